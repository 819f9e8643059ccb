package com.calravo.prosguis;

/**
 * Battery result: stops the listed apps' background processes.
 */
public class BatteryPresenter extends BasePresenter<ActivityHost> {

    public BatteryPresenter(ActivityHost view) {
        super(view);
    }

    public void start() {
        AppInfo.stopBackground(getContext());
    }

    /**
     * Records the use of the feature that the screen moves on to.
     */
    public void setMode(int code) {
        recordFeatureUse(code);
    }
}
