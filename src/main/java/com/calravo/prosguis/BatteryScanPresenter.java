package com.calravo.prosguis;

import android.os.BatteryManager;

/**
 * Battery scan: the battery level in percent, then the list.
 */
public class BatteryScanPresenter extends AppListPresenter<ScanView> {

    public BatteryScanPresenter(ScanView view) {
        super(view);
    }

    public void start() {
        int level = batteryExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / batteryExtra(BatteryManager.EXTRA_SCALE, 100);
        view.onProgress(level);
    }

    public void showResults() {
        showList();
    }
}
