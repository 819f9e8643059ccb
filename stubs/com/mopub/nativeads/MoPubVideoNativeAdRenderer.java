/*
 * Stand-in for the MoPub native ads SDK, which is not served here: an ad network client is not
 * rebuilt. It loads no ads over the network; a request answers on the main thread with a blank ad.
 */
package com.mopub.nativeads;

/**
 * Renders video ads with its MediaViewBinder's layout; a blank ad is never a video.
 */
public class MoPubVideoNativeAdRenderer {
    final MediaViewBinder mediaViewBinder;

    public MoPubVideoNativeAdRenderer(MediaViewBinder mediaViewBinder) {
        this.mediaViewBinder = mediaViewBinder;
    }
}
