package com.calravo.prosguis;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps its context for the code that has no activity at hand.
 */
public class AppGlobals extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
