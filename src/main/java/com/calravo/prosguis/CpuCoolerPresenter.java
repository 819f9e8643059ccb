package com.calravo.prosguis;

import android.os.BatteryManager;

/**
 * CPU cooler scan: the battery temperature in °C, then the list.
 */
public class CpuCoolerPresenter extends AppListPresenter<CpuCoolerView> {

    public CpuCoolerPresenter(CpuCoolerView view) {
        super(view);
    }

    public void startScan() {
        // The broadcast gives tenths of a degree.
        view.showTemperature(batteryExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0);
        showList();
    }
}
