/*
 * Hands the camera to a stack of holders in step with activity lifecycle events. Holders are kept
 * as weak references and the last one added is the active one: adding a holder pauses the others,
 * and releasing the last hands the camera back to the one below. Resuming either signals readiness
 * at once when CameraHelper already has a camera, or registers a callback that calls
 * CameraHelper.initCamera and signals afterwards. Readiness reaches only the active holder,
 * through a 10 ms delayed post that pausing or a newer readiness signal cancels.
 */
package com.velvabex.camera.core

import android.os.Handler
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.LifecycleSubscriber
import java.lang.ref.WeakReference

class CameraLifecycleManager(lifecycleObserver: ActivityLifecycleObserver) : LifecycleSubscriber {

    /**
     * Created with the no-argument constructor, so it binds to the looper of the constructing
     * thread, which must have one.
     */
    private val handler = Handler()
    private val restartHandler = Handler()
    private val holders: MutableList<WeakReference<CameraHolder>> = ArrayList()

    private val cameraCallback: CameraCallback = object : CameraCallback {
        override fun onCameraEvent() {
            CameraHelper.instance.initCamera(CameraReadyCallback(this@CameraLifecycleManager::cameraReady))
        }
    }

    init {
        lifecycleObserver.addSubscriber(this)
    }

    override fun onResume() {
        resumeCamera()
    }

    override fun onRestart() {
        // ignore
    }

    override fun onPause() {
        // drop a pending ready post and a pending init; onResume starts them again
        handler.removeCallbacksAndMessages(null)
        CameraHelper.instance.unregister(cameraCallback)
        // pause all holders
        holders.forEach { it.get()?.onCameraPaused() }
        stopCamera()
    }

    override fun onLowMemory() {
        releaseCamera(true)
    }

    /**
     * Pause and release all holders
     */
    private fun releaseHolders() {
        holders.forEach {
            it.get()?.onCameraPaused()
        }
        holders.clear()
    }

    /**
     * Pause and release last holder
     */
    private fun releaseLastHolder() {
        holders.lastOrNull()?.let {
            it.get()?.onCameraPaused()
            holders.remove(it)
        }
    }

    private fun resumeCamera() {
        if (holders.isEmpty()) return
        if (CameraHelper.instance.cameraExists()) {
            cameraReady()
        } else {
            CameraHelper.instance.register(cameraCallback)
        }
    }

    private fun cameraReady() {
        CameraHelper.instance.unregister(cameraCallback)
        // remove other callbacks from queue
        handler.removeCallbacksAndMessages(null)
        // Example: with holders A then B, only B gets onCameraReady, 10 ms later; a holder already
        // garbage-collected gets nothing.
        handler.postDelayed({ holders.lastOrNull()?.get()?.onCameraReady() }, READY_DELAY_MS)
    }

    /**
     * @see releaseLastHolder
     * @param all - pause and release all holders
     */
    fun releaseCamera(all: Boolean = false) {
        if (all) releaseHolders() else releaseLastHolder()
        // Example: with holders A and B, releaseCamera() pauses and drops B; A remains, so
        // resumeCamera signals A instead of stopping the camera.
        if (holders.isEmpty()) {
            stopCamera()
        } else {
            // resume camera for the remaining holder
            resumeCamera()
        }
    }

    private fun stopCamera() {
        CameraHelper.instance.releaseCamera()
    }

    fun addHolder(cameraHolder: CameraHolder) {
        restartHandler.removeCallbacksAndMessages(null)
        holders.forEach {
            it.get()?.onCameraPaused()
        }
        holders.add(WeakReference(cameraHolder))
        resumeCamera()
    }

    companion object {
        private const val READY_DELAY_MS = 10L
    }

}
