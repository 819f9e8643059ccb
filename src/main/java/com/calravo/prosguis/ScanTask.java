package com.calravo.prosguis;

import android.view.View;

/**
 * An ad task of one slot: loadAd() fills its container, start() registers it for its slot.
 */
public abstract class ScanTask implements AdComponent, AdHolder {

    /**
     * What happens to a task's ad.
     */
    public interface Listener {
        void onStarted();

        void onLoaded();

        void onFailed(int errorCode);

        void onClicked();
    }

    protected TaskHost host;
    protected Listener adCallback;
    private AdContainer container;

    public ScanTask(TaskHost host) {
        this.host = host;
    }

    public void setContainer(AdContainer container) {
        this.container = container;
    }

    @Override
    public View getView() {
        return container;
    }

    public abstract void start();

    public abstract void loadAd();

    public boolean isStarted() {
        return AdRegistry.getInstance().get(host.getSlotId()) == this;
    }

    @Override
    public void release() {
        adCallback = null;
        if (container != null) {
            container.removeAllViews();
        }
    }
}
