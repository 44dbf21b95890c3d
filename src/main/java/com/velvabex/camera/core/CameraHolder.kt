/*
 * Notified when the camera becomes ready for it or is paused.
 */
package com.velvabex.camera.core

interface CameraHolder {
    fun onCameraReady()
    fun onCameraPaused()
}
