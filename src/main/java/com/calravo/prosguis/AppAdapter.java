package com.calravo.prosguis;

import android.content.Context;

import java.util.List;

/**
 * A scan list of running apps; its checkbox changes post the state of the apps.
 */
public class AppAdapter extends MemoryAdapter {

    public AppAdapter(Context context, List<AppInfo> items, String header) {
        super(context, items, header);
    }

    @Override
    protected BoosterState stateOf(boolean anyChecked) {
        return new BoosterState(anyChecked, false);
    }
}
