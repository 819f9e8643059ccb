package com.calravo.prosguis;

/**
 * An ad request that a screen releases when it goes.
 */
public interface AdHolder {

    void release();
}
