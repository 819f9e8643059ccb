/*
 * Stand-in for the MoPub native ads SDK, which is not served here: an ad network client is not
 * rebuilt. It loads no ads over the network; a request answers on the main thread with a blank ad.
 */
package com.mopub.nativeads;

/**
 * Renders static ads with its ViewBinder's layout.
 */
public class MoPubStaticNativeAdRenderer {
    final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
