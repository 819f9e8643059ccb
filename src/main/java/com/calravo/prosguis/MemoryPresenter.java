/*
 * Drives the memory scan screen: start() shows the ratio from the launching intent, loads running
 * or installed apps by mode, hands the list and its total to the view, then applies a first
 * BoosterState. The constructor registers on the bus, and onStateChanged reads the items that
 * start() stored, so start() must run first.
 */
package com.calravo.prosguis;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Memory booster scan: the ratio it was handed, then the list with its total in MB, the selected
 * size and whether the boost button shows, kept up to date from the list's checkboxes.
 */
public class MemoryPresenter extends BasePresenter<MemoryView> {

    /**
     * Set by start(); onStateChanged sums its checked rows.
     */
    private List<? extends MemoryItem> items;

    public MemoryPresenter(MemoryView view) {
        super(view);
        MessageBus.getInstance().register(this);
    }

    public void start() {
        view.showMemoryRatio(view.getActivity().getIntent().getIntExtra("memoryRatio", 0) + "%");
        view.startRotiaAnimation();
        Context context = getContext();
        boolean isAppInfoList = isAppInfoList();
        if (isAppInfoList) {
            List<AppInfo> apps = AppInfo.loadRunning(context);
            items = apps;
            view.onMemoryLoaded(apps, totalMb(apps));
        } else {
            ArrayList<MemoryItem> installed = MemoryItem.loadInstalled(context);
            items = installed;
            view.onInstallMemoryLoaded(installed, totalMb(installed));
        }
        // At most one flag is true, chosen by mode; both are false for an empty or fully unchecked
        // list.
        boolean anyChecked = MemoryItem.anyChecked(items);
        onStateChanged(new BoosterState(isAppInfoList && anyChecked, !isAppInfoList && anyChecked));
    }

    private static double totalMb(List<? extends MemoryItem> items) {
        long sum = 0;
        for (MemoryItem item : items) {
            sum += item.size;
        }
        // Decimal MB to one place: 12,345,678 bytes gives 123.45678, which rounds to 123, then
        // 12.3.
        return Math.round(sum * 10.0 / (1000 * 1000)) / 10.0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChanged(BoosterState state) {
        view.showSelectedSize(MemoryItem.selectedSize(getContext(), items));
        view.updateBoosterState(state);
    }
}
