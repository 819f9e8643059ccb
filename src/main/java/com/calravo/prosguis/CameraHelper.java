/*
 * Declares a camera contract: open and start a preview, both of which may throw
 * CameraAccessException, check whether it is open, and release it.
 */
package com.calravo.prosguis;

import android.hardware.camera2.CameraAccessException;

public interface CameraHelper {

    void open()
            throws CameraAccessException;

    /**
     *  检测相机是够已经开启
     * @return true 已经打开
     */
    boolean isOpen();

    void startPreview()
            throws CameraAccessException;

    void release();

}
