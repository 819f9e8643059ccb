/*
 * Stand-in for the MoPub native ads SDK, which is not served here: an ad network client is not
 * rebuilt. It loads no ads over the network; a request answers on the main thread with a blank ad.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Requests an ad for an ad unit: fails for an empty ad unit id, else loads a blank ad.
 */
public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer staticRenderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        staticRenderer = renderer;
    }

    public void registerAdRenderer(MoPubVideoNativeAdRenderer renderer) {
    }

    /**
     * Answers on the main thread, after the caller's current work.
     */
    public void makeRequest() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onNativeFail(NativeErrorCode.EMPTY_AD_UNIT_ID);
                } else {
                    listener.onNativeLoad(new NativeAd(staticRenderer));
                }
            }
        });
    }

    /**
     * Drops an answer not given yet.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
