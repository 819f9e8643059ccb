package com.calravo.prosguis;

/**
 * What MainPresenter reports to the home screen.
 */
public interface MainView extends ActivityHost {

    void onMemoryRatioChanged(double usedSize, double totalSize);

    void onCpuUsageChanged(double usage, double currentRate);

    void onAppInfoListChanged(boolean isAppInfoList);

    void registerEventBus();
}
