package com.calravo.prosguis;

/**
 * Receives the ad that a slot's request loaded.
 */
public interface AdCallback {

    void onAdLoaded(AdComponent adComponent);
}
