package com.calravo.prosguis;

import android.content.Context;

/**
 * Holds the view of a screen. Also counts feature uses, which both home and the battery result
 * record.
 */
public class BasePresenter<V extends ActivityHost> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    protected Context getContext() {
        return view.getActivity();
    }

    /**
     * Whether the screen lists running apps (else installed ones): its intent's extra.
     */
    public boolean isAppInfoList() {
        return view.getActivity().getIntent().getBooleanExtra("isAppInfoList", false);
    }

    /**
     * Counts one more use of the feature with this code in CacheStore.
     */
    public void recordFeatureUse(int code) {
        String key = "featureUse" + code;
        Object count = CacheStore.get(key);
        CacheStore.put(key, count == null ? 1 : (Integer) count + 1);
    }
}
