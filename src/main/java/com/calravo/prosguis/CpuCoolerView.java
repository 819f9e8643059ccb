package com.calravo.prosguis;

/**
 * The CPU cooler scan: the temperature, then the list.
 */
public interface CpuCoolerView extends AppListView {

    void showTemperature(double temperature);
}
