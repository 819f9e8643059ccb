/*
 * Stand-in for the MoPub native ads SDK, which is not served here: an ad network client is not
 * rebuilt. It loads no ads over the network; a request answers on the main thread with a blank ad.
 */
package com.mopub.nativeads;

import android.view.View;

/**
 * A loaded ad, rendered by the static renderer it was loaded with.
 */
public class NativeAd {

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    final MoPubStaticNativeAdRenderer renderer;
    MoPubNativeEventListener eventListener;

    NativeAd(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        eventListener = listener;
    }

    /**
     * Drops the event listener: a destroyed ad reports no more clicks.
     */
    public void destroy() {
        eventListener = null;
    }
}
