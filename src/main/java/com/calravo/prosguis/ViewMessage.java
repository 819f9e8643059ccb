package com.calravo.prosguis;

import android.view.View;

/**
 * A view to show on the home page: the home banner.
 */
public class ViewMessage {
    public final View view;

    public ViewMessage(View view) {
        this.view = view;
    }
}
