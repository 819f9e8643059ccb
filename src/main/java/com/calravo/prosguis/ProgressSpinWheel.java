package com.calravo.prosguis;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while a list loads.
 */
public class ProgressSpinWheel extends ProgressBar {

    public ProgressSpinWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
