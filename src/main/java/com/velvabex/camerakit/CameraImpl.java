/*
 * Defines the contract a camera backend must meet: setters that take int codes, lifecycle calls
 * such as start, stop, pause and release, picture capture, and size queries. Subclasses share the
 * listener that reports events and the preview they render into, and both are fixed at
 * construction.
 */
package com.velvabex.camerakit;

import android.util.Size;

abstract class CameraImpl {

    protected final CameraListener listener;
    protected final PreviewImpl preview;

    CameraImpl(CameraListener callback, PreviewImpl preview) {
        this.listener = callback;
        this.preview = preview;
    }

    abstract void setFacing(int facing);

    abstract void setZoom(int zoom);

    abstract void setFlash(int flash);

    abstract void setAutoFocus(int focus);

    abstract void setPreviewFormat(int format);

    abstract void setPictureFormat(int format);

    abstract void setDisplayOrientation(int displayOrientation);

    abstract boolean isCameraOpened();

    abstract void start();

    abstract void stop();

    abstract void release();

    abstract void takePicture();

    abstract void pause();

    abstract Size getPreviewSize();

    abstract Size getPictureSize();
}
