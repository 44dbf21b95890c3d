package com.velvabex.camera.core

import android.hardware.Camera

/**
 * One open camera that a CameraPreviewView shows, with the flash mode its pictures use.
 */
class CameraSession(val cameraConfig: CameraConfig, val camera: Camera, flashMode: String) {

    val isFrontFacing: Boolean get() = cameraConfig.isFrontFacing

    /**
     * "off", "on" or "auto"; a mode the camera lacks is left unset.
     */
    var flashMode: String = flashMode
        set(value) {
            field = value
            applyFlashMode()
        }

    init {
        applyFlashMode()
    }

    private fun applyFlashMode() {
        val parameters = camera.parameters
        if (parameters.supportedFlashModes?.contains(flashMode) == true) {
            parameters.flashMode = flashMode
            camera.parameters = parameters
        }
    }
}
