/*
 * Single-method callback that receives a camera event with no payload.
 */
package com.velvabex.camera.core

interface CameraCallback {
    fun onCameraEvent()
}
