package com.calravo.prosguis;

import com.bazze.tuber.cleaner.R;

/**
 * Serves every ad slot with a BatteryAdLoader and hands the loaded ad to the screen in the form
 * that its slot expects.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads an ad for the slot; the callback gets it once loaded, and nothing when it fails.
     */
    public AdHolder loadAd(final int slotId, final AdCallback callback) {
        String adUnitId = AppGlobals.appContext.getString(R.string.ad_unit_id);
        final BatteryAdLoader loader = new BatteryAdLoader(new TaskHost(slotId, adUnitId));
        loader.adCallback = new ScanTask.Listener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onLoaded() {
                callback.onAdLoaded(componentFor(slotId, loader));
            }

            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onClicked() {
            }
        };
        loader.loadAd();
        return loader;
    }

    private static AdComponent componentFor(int slotId, ScanTask task) {
        switch (slotId) {
            case 600005:
            case 600007:
                return new BannerAdView(task.getView());
            case 600014:
                return new BannerAdItem(task.getView());
            default:
                return task;
        }
    }
}
