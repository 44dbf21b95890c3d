/*
 * Declares the single accessor that hands out a CameraLifecycleManager.
 */
package com.velvabex.camera.api

import com.velvabex.camera.core.CameraLifecycleManager

interface CameraProvider {
    fun getCamera(): CameraLifecycleManager
}
