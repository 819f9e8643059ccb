package com.calravo.prosguis;

import java.util.ArrayList;
import java.util.List;

/**
 * The memory booster scan: the memory ratio, then the list with its sizes.
 */
public interface MemoryView extends ActivityHost {

    void onMemoryLoaded(List<AppInfo> items, double totalSize);

    void onInstallMemoryLoaded(ArrayList<MemoryItem> items, double totalSize);

    void showMemoryRatio(String ratio);

    void startRotiaAnimation();

    void showSelectedSize(String memorySize);

    void updateBoosterState(BoosterState state);
}
