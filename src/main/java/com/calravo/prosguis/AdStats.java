/*
 * Keeps a running request count per slot id in private SharedPreferences.
 */
package com.calravo.prosguis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the ad requests of each slot.
 */
public final class AdStats {

    private AdStats() {
    }

    public static void recordRequest(Context context, int slotId) {
        SharedPreferences prefs = context.getSharedPreferences("ad_stats", Context.MODE_PRIVATE);
        // A first call for slot 600005 reads the default 0 and stores 1 under requests600005.
        String key = "requests" + slotId;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
