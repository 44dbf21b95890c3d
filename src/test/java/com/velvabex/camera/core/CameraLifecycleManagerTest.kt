package com.velvabex.camera.core

import android.hardware.Camera
import android.os.Looper
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraLifecycleManagerTest {

    private class Holder : CameraHolder {
        val events = ArrayList<String>()
        override fun onCameraReady() { events += "ready" }
        override fun onCameraPaused() { events += "paused" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Only the last holder gets the camera; releasing it hands the camera back to the one before. */
    @Test
    fun cameraGoesToTheLastHolder() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val manager = CameraLifecycleManager(ActivityLifecycleObserver())
        val first = Holder()
        val second = Holder()

        manager.addHolder(first)
        idle()
        manager.addHolder(second)
        idle()
        assertEquals(listOf("ready", "paused"), first.events)
        assertEquals(listOf("ready"), second.events)

        manager.releaseCamera()
        idle()
        assertEquals(listOf("ready", "paused"), second.events)
        assertEquals(listOf("ready", "paused", "ready"), first.events)
    }

    /** Without a camera on the device no holder is told the camera is ready. */
    @Test
    fun noCameraNoReady() {
        ShadowCamera.clearCameraInfo()
        CameraHelper.instance.releaseCamera()
        val manager = CameraLifecycleManager(ActivityLifecycleObserver())
        val holder = Holder()
        manager.addHolder(holder)
        idle()
        assertEquals(emptyList<String>(), holder.events)
    }
}
