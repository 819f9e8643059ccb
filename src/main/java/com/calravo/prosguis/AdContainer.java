package com.calravo.prosguis;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame that a loaded ad's view is put in.
 */
public class AdContainer extends FrameLayout {

    public AdContainer(Context context) {
        super(context);
    }
}
