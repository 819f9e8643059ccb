package com.calravo.prosguis;

import android.view.View;

/**
 * A loaded ad that gives its view to whoever shows it.
 */
public class BannerAdItem implements AdComponent {
    private final View view;

    public BannerAdItem(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
