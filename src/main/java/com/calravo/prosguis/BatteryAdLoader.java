/*
 * Requests a MoPub native ad for the host's ad unit, puts the returned ad view into a new
 * AdContainer and reports each stage through adCallback. start() only registers this loader in
 * AdRegistry under the host's slot id and counts a request in AdStats; the network request itself
 * is made in loadAd(). loadAd() sets up the container, a static and a video view binder that share
 * the same icon, title, text, call-to-action and privacy ids, the network listener and both
 * renderers, then sends the request. release() destroys the request object and any loaded ad
 * before the base class cleans up.
 */
package com.calravo.prosguis;

import android.view.View;

import com.bazze.tuber.cleaner.R;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

/**
 * Loads a MoPub native ad (static or video) into an ad container.
 */
public class BatteryAdLoader extends ScanTask {

    /**
     * Created in loadAd(); release() destroys it only when loadAd() has run.
     */
    private MoPubNative moPubNative;
    private AdapterHelper adapterHelper;
    /**
     * Set only in onNativeLoad, so it stays null if the request fails or release() runs first,
     * which is why release() checks it.
     */
    private NativeAd loadedAd;

    public BatteryAdLoader(TaskHost task) {
        super(task);
    }

    @Override
    public void start() {
        // No ad is fetched here: this registers the loader under the host's slot id and records
        // one request before loadAd() is called.
        AdRegistry.getInstance().register(host.getSlotId(), this);
        AdStats.recordRequest(AppGlobals.appContext, host.getSlotId());
    }

    @Override
    public void loadAd() {
        // The container is handed to setContainer before the request goes out, so it exists empty
        // while loading; onNativeLoad later adds the ad view into this same captured instance.
        final AdContainer container = new AdContainer(AppGlobals.appContext);
        setContainer(container);
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mp_native_interstitial_layout)
                .iconImageId(R.id.native_ad_icon_image)
                .callToActionId(R.id.native_install_dl)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .privacyInformationIconImageId(R.id.native_corner_img)
                .mainImageId(R.id.native_ad_main_image)
                .build();

        // Video layout binder; it has a media layout slot where the static binder has a main image
        // id.
        MediaViewBinder mediaViewBinder  = new MediaViewBinder.Builder(R.layout.mp_native_video_interstitial_layout)
                .mediaLayoutId(R.id.native_ad_media)
                .iconImageId(R.id.native_ad_icon_image)
                .callToActionId(R.id.native_install_dl)
                .privacyInformationIconImageId(R.id.native_corner_img)
                 .titleId(R.id.native_ad_title)
                 .textId(R.id.native_ad_text)
                .build();


        adapterHelper = new AdapterHelper(AppGlobals.appContext, 0, 3);
        moPubNative = new MoPubNative(AppGlobals.appContext, host.getAdUnitId(), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                loadedAd = nativeAd;
                // A null view leaves the container empty, but onLoaded is still reported below.
                View adView = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                if (adView != null) {
                    container.addView(adView);
                }
                if (adCallback != null) {
                    adCallback.onLoaded();
                }
                // The event listener is attached only after onLoaded has been reported; clicks are
                // forwarded to adCallback.onClicked and impressions do nothing.
                nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {

                    }

                    @Override
                    public void onClick(View view) {
                        if (adCallback != null) {
                            adCallback.onClicked();
                        }
                    }

                });
            }

            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
                if (adCallback != null) {
                    // Every failure is reported with this one fixed value; the NativeErrorCode is
                    // not passed on.
                    adCallback.onFailed(-5000);
                }
            }

        });
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer = new MoPubVideoNativeAdRenderer(mediaViewBinder);
        // Both renderers are registered before makeRequest() so either a video or a static ad in
        // the response can be rendered.
        moPubNative.registerAdRenderer(moPubVideoNativeAdRenderer);
        moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
        moPubNative.makeRequest();
        // onStarted means the request has been sent, not that an ad is ready.
        if (adCallback != null) {
            adCallback.onStarted();
        }
    }

    @Override
    public void release() {
        if (moPubNative != null) {
            moPubNative.destroy();
        }
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        // adapterHelper is only dropped, not destroyed; super.release() runs last, after both ad
        // objects are gone.
        adapterHelper = null;
        super.release();
    }
}
