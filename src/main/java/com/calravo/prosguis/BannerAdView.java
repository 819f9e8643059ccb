package com.calravo.prosguis;

import android.view.View;
import android.view.ViewGroup;

/**
 * A loaded ad that shows its view in a container.
 */
public class BannerAdView extends BannerAdItem {

    public BannerAdView(View view) {
        super(view);
    }

    public void show(ViewGroup container) {
        container.removeAllViews();
        container.addView(getView());
    }
}
