/*
 * Assembles a CameraComponent by wrapping a LifecycleObserverProvider in an ObserverComponent and
 * passing that to the CameraLifecycleComponent builder as the camera lifecycle module. The
 * provider is looked up per Context in ActivityComponentRegistry. A ComponentFactory must
 * therefore be registered for that Context before create is called.
 */
package com.velvabex.camera.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.ComponentFactory
import com.velvabex.base.di.provider.LifecycleObserverProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.camera.api.CameraProvider
import java.util.WeakHashMap

interface CameraComponent : CameraProvider{
    companion object CameraComponentFactory{
        fun create(context: Context): CameraComponent = CameraLifecycleComponent.builder()
                .cameraLifecycleModule(buildComponent(context))
                .build()

        private fun buildComponent(context: Context): CameraLifecycle = ObserverComponent.builder()
                .provider(
                        // cached per context, created through the registered factory on first use
                        ActivityComponentRegistry.components[context]
                                ?.get(LifecycleObserverProvider::class.java) as LifecycleObserverProvider?
                                ?: run {
                                    // A missing factory, or one that returns null, fails through
                                    // throwIllegalArgument instead of building a component without
                                    // an observer provider.
                                    val factory: ComponentFactory = ActivityComponentRegistry.factories[context]
                                            ?: throwIllegalArgument("Init ComponentFactory first")
                                    val component = factory.create(LifecycleObserverProvider::class.java)
                                            ?: throwIllegalArgument("Init ComponentFactory first")
                                    // The inner map is created only when it is absent, so
                                    // providers already cached for this Context under other
                                    // classes are kept.
                                    if (!ActivityComponentRegistry.components.containsKey(context)) {
                                        ActivityComponentRegistry.components[context] = WeakHashMap()
                                    }
                                    ActivityComponentRegistry.components[context]
                                            ?.put(LifecycleObserverProvider::class.java, component)
                                    // Later calls with the same Context find this cached instance
                                    // and skip the factory.
                                    component as LifecycleObserverProvider
                                }
                )
                .build()
    }

    interface CameraComponentScope: CameraLifecycle
}
