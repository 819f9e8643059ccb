package com.calravo.prosguis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches, in the application's SharedPreferences.
 */
public final class CacheStore {

    private CacheStore() {
    }

    private static SharedPreferences prefs() {
        return AppGlobals.appContext.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    /**
     * The stored value of any type, or null when the key is missing.
     */
    public static Object get(String key) {
        return prefs().getAll().get(key);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
