package com.velvabex.showconstructor.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di2.Component
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.showconstructor.camera.PostConstructorController
import com.velvabex.showconstructor.dependencies.CommonDependencies

/**
 * Injects the post constructor screen (LocationComponent) from the dependencies that
 * DependencyComponent gathers for its activity.
 */
interface CreatePostChildComponent : Component {

    fun inject(postConstructorController: PostConstructorController)

    interface CreatePostChildSubcomponent : CommonDependencies

    companion object {

        fun provider(context: Context): CreatePostChildComponent =
            LocationComponent.builder()
                .setDependencies(
                    DependencyComponent.builder()
                        .setBaseModule(ActivityComponentRegistry.getComponent(context, ContextProvider::class.java))
                        .setLocationAccessModule(ActivityComponentRegistry.getComponent(context, PermissionComponent::class.java))
                        .setPresentationModule(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                        .setNavigatorModule(ActivityComponentRegistry.getComponent(context, NavigatorProvider::class.java))
                        .setResourceModule(ActivityComponentRegistry.getComponent(context, WindowBoundsProvider::class.java))
                        .setAnalyticsModule(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                        .build()
                )
                .build()
    }
}
