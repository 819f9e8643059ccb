package com.calravo.prosguis;

/**
 * The memory booster result: shows the selected size that the scan handed it.
 */
public class MemoryResultActivity extends PageActivity {

    @Override
    protected String getLine() {
        boolean isAppInfoList = getIntent().getBooleanExtra("isAppInfoList", false);
        return getIntent().getStringExtra(isAppInfoList ? "selectMemorySize" : "selectInstallMemorySize");
    }
}
