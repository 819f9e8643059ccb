package com.calravo.prosguis;

import java.util.ArrayList;
import java.util.List;

/**
 * A scan screen that shows running or installed apps and a button while any is checked.
 */
public interface AppListView extends ActivityHost {

    void onAppsLoaded(List<AppInfo> appInfos);

    void onMemoryLoaded(ArrayList<MemoryItem> data);

    void onStateChanged(BoosterState state);
}
