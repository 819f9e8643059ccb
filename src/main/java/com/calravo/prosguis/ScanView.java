package com.calravo.prosguis;

/**
 * The battery scan: the battery level, then the list.
 */
public interface ScanView extends AppListView {

    void onProgress(int level);
}
