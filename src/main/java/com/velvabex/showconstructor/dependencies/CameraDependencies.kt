/*
 * Declares the two providers a camera screen needs: an analytics tracker and a camera lifecycle
 * manager.
 */
package com.velvabex.showconstructor.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.camera.core.CameraLifecycleManager

interface CameraDependencies {
    fun analyticsTracker(): AnalyticsKit
    fun cameraFeature(): CameraLifecycleManager
}
