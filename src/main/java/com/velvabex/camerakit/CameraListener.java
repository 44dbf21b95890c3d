package com.velvabex.camerakit;

import android.graphics.YuvImage;

import java.io.File;

/**
 * Callback for monitoring events triggered about the camera.
 */
@SuppressWarnings("unused")
public abstract class CameraListener {

    /**
     * Called with the auto-focus result.
     *
     * @param success true if focus was successful, false otherwise
     */
    public void onAutoFocus(boolean success) {
    }

    /**
     * Called when the camera is opened.
     */
    public void onCameraOpened() {
    }

    /**
     * Called when the camera is closed.
     */
    public void onCameraClosed() {
    }

    /**
     * Called when a picture is taken.
     *
     * @param picture picture data.
     */
    public void onPictureTaken(byte[] picture) {
    }

    /**
     * Called with the recorded video file.
     */
    public void onVideoRecorded(File file) {
    }

    /**
     * Called when a frame becomes available.
     *
     * @param image YuvImage data.
     *
     */
    public void onPreviewFrame(YuvImage image) {
    }
}
