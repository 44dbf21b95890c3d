package com.velvabex.showconstructor.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.gallery.di.dependency.ContextDependencies
import com.velvabex.gallery.di.dependency.GalleryDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.media.di.MediaComponent
import com.velvabex.showconstructor.camera.GalleryChildController

/**
 * Injects the gallery child screen of the show constructor. ShowConstructorFragmentComponent is
 * built from the gallery, media and permission components that ShowConstructorModuleDependencies
 * gathers.
 */
interface GalleryChildComponent : Component {

    fun inject(fragment: GalleryChildController)

    companion object {

        fun create(context: Context): GalleryChildComponent =
            ShowConstructorFragmentComponent.builder()
                .setComponent(
                    ShowConstructorModuleDependencies.builder()
                        .setContextModule(ActivityComponentRegistry.getComponent(context, ContextDependencies::class.java))
                        .setLocationAccessComponent(ActivityComponentRegistry.getComponent(context, PermissionComponent::class.java))
                        .setBaseComponent(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                        .setGalleryComponent(GlobalComponentRegistry.getComponent(GalleryDependencies::class.java))
                        .setMediaComponent(MediaComponent.create())
                        .build()
                )
                .build()
    }
}
