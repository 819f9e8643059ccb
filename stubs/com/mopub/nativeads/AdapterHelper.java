/*
 * Stand-in for the MoPub native ads SDK, which is not served here: an ad network client is not
 * rebuilt. It loads no ads over the network; a request answers on the main thread with a blank ad.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Turns a loaded ad into a view whose clicks reach the ad's event listener.
 */
public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, final NativeAd nativeAd, ViewBinder viewBinder) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(nativeAd.renderer.viewBinder.layoutId, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nativeAd.eventListener != null) {
                    nativeAd.eventListener.onClick(v);
                }
            }
        });
        return view;
    }
}
