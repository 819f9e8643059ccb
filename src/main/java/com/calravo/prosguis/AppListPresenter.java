package com.calravo.prosguis;

import android.content.Intent;
import android.content.IntentFilter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the battery and CPU scans: reads the battery broadcast, loads the list for the mode and
 * hands the list's state from MessageBus to the screen.
 */
public abstract class AppListPresenter<V extends AppListView> extends BasePresenter<V> {

    public AppListPresenter(V view) {
        super(view);
        MessageBus.getInstance().register(this);
    }

    /**
     * An int extra of the sticky battery broadcast, or defValue without one.
     */
    protected int batteryExtra(String name, int defValue) {
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? defValue : battery.getIntExtra(name, defValue);
    }

    protected void showList() {
        if (isAppInfoList()) {
            view.onAppsLoaded(AppInfo.loadRunning(getContext()));
        } else {
            view.onMemoryLoaded(MemoryItem.loadInstalled(getContext()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateChanged(BoosterState state) {
        view.onStateChanged(state);
    }
}
