package com.calravo.prosguis;

/**
 * CPU cooler result: stops the listed apps' background processes.
 */
public class CpuCoolerResultPresenter extends BasePresenter<CpuCoolerResultView> {

    public CpuCoolerResultPresenter(CpuCoolerResultView view) {
        super(view);
    }

    public void startLoad() {
        AppInfo.stopBackground(getContext());
    }
}
