package com.velvabex.camera.core

import com.velvabex.base.util3.logException

/**
 * Runs [initCallback] once the camera is ready and logs camera errors.
 *
 * @see CameraLifecycleManager
 * @see CameraHelper
 */
class CameraReadyCallback(private val initCallback: () -> Unit) : CameraHelper.CameraInitCallback {
    override fun onCameraReady2() {
        initCallback()
    }

    /**
     * Errors are only logged; initCallback is not invoked on failure.
     */
    override fun onError(e: Throwable) {
        logException(e)
    }
}
