package com.velvabex.camera.core

import android.hardware.Camera
import android.os.Handler
import android.os.Looper

/**
 * Finds the device's cameras and keeps one CameraConfig for each, for CameraLifecycleManager.
 */
class CameraHelper private constructor() {

    interface CameraInitCallback {
        fun onCameraReady2()
        fun onError(e: Throwable)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val callbacks = ArrayList<CameraCallback>()
    val cameras = ArrayList<CameraConfig>()

    fun cameraExists(): Boolean = cameras.isNotEmpty()

    /**
     * Reads the camera list; the callback gets onError when the device has no camera.
     */
    fun initCamera(callback: CameraInitCallback) {
        try {
            cameras.clear()
            for (id in 0 until Camera.getNumberOfCameras()) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(id, info)
                cameras.add(CameraConfig(id, info))
            }
            if (cameras.isEmpty()) throw IllegalStateException("No camera on this device")
            callback.onCameraReady2()
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    /**
     * The callback hears on the main thread that the camera can be set up.
     */
    fun register(callback: CameraCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
        mainHandler.post { if (callbacks.contains(callback)) callback.onCameraEvent() }
    }

    fun unregister(callback: CameraCallback) {
        callbacks.remove(callback)
    }

    fun releaseCamera() {
        cameras.forEach {
            it.camera?.release()
            it.camera = null
        }
        cameras.clear()
    }

    companion object {
        val instance: CameraHelper by lazy { CameraHelper() }
    }
}
