/*
 * Holds one camera's id, its optional Camera handle and three listener lists that start empty.
 * Only the facing is kept from the info, so any facing other than back counts as front.
 */
package com.velvabex.camera.core

import android.hardware.Camera
import com.velvabex.camerakit.CameraListener

class CameraConfig(var cameraId: Int, info: Camera.CameraInfo) {
    var camera: Camera? = null
    private val facing: Int = info.facing
    val isFrontFacing: Boolean
        get() = facing != Camera.CameraInfo.CAMERA_FACING_BACK
    val previewCallbacks: ArrayList<CameraListener>
    val listeners: ArrayList<CameraListener>
    var callbacks: ArrayList<CameraListener>

    init {
        previewCallbacks = ArrayList()
        listeners = ArrayList()
        callbacks = ArrayList()
    }
}
