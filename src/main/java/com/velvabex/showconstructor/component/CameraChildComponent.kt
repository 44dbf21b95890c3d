package com.velvabex.showconstructor.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.camera.api.CameraProvider
import com.velvabex.showconstructor.camera.CameraController
import com.velvabex.showconstructor.dependencies.CameraDependencies

/**
 * Injects the camera child screen of the show constructor (ShowConstructorInjector) from the
 * camera of its activity and the app analytics (CameraAnalyticsComponent).
 */
interface CameraChildComponent : Component {

    fun inject(cameraController: CameraController)

    interface CameraChildSubcomponent : CameraDependencies

    companion object {

        fun create(context: Context): CameraChildComponent =
            ShowConstructorInjector.builder()
                .setDependencies(
                    CameraAnalyticsComponent.builder()
                        .setCameraModule(ActivityComponentRegistry.getComponent(context, CameraProvider::class.java))
                        .setAnalyticsModule(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                        .build()
                )
                .build()
    }
}
