package com.calravo.prosguis;

import android.app.Activity;

/**
 * A view that a presenter talks to: the base of every screen's view interface.
 */
public interface ActivityHost {

    Activity getActivity();
}
