/*
 * Stand-in for the MoPub native ads SDK, which is not served here: an ad network client is not
 * rebuilt. It loads no ads over the network; a request answers on the main thread with a blank ad.
 */
package com.mopub.nativeads;

/**
 * Why an ad request failed.
 */
public enum NativeErrorCode {
    EMPTY_AD_UNIT_ID
}
