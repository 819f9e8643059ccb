package com.calravo.prosguis;

import android.view.View;

/**
 * A loaded ad as a screen receives it.
 */
public interface AdComponent {

    View getView();
}
