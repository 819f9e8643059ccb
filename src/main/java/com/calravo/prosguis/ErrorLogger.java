package com.calravo.prosguis;

import android.util.Log;

/**
 * Logs errors that the app handles without stopping.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Exception e) {
        Log.e("ErrorLogger", String.valueOf(e.getMessage()), e);
    }
}
