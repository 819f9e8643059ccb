package com.calravo.prosguis;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the bindings: ButterKnife's, which drops a second click in the same frame.
 * Subclasses write doClick(View).
 */
public abstract class ClickHandler extends DebouncingOnClickListener {
}
