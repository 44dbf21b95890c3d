/*
 * Builds the component that injects GalleryScreen: create passes the result of buildDependencies
 * to PublicApiGalleryComponent's builder. buildDependencies gives GalleryDependencyComponent's
 * builder one context-scoped RxPermissionsProvider from ActivityComponentRegistry and two
 * application-wide entries from GlobalComponentRegistry. Those two entries are GalleryDependencies
 * and CoreDependencies, and each of the three is created and cached the first time it is needed.
 */
package com.velvabex.qrscanner.presentation.di

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.RxPermissionsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.gallery.di.dependency.GalleryDependencies
import com.velvabex.qrscanner.presentation.dependencies.ScannerGalleryDependencies
import com.velvabex.qrscanner.presentation.view.screen.GalleryScreen
import java.util.WeakHashMap

interface GalleryComponent: Component {
    fun inject(screen: GalleryScreen)

    companion object {
        fun create(context: Context): GalleryComponent {
            return PublicApiGalleryComponent.builder()
                .setDependencies(buildDependencies(context))
                .build()
        }

        // The RxPermissionsProvider cached here under the context uses the same key that
        // CameraScanComponent reads, so whichever screen builds first creates it and the other
        // reuses it for that context.
        private fun buildDependencies(context: Context): GalleryScreenDependencies {
            val builder = GalleryDependencyComponent.builder()

            // Context-scoped components are created by the context's factory once and cached afterwards
            var rxPermissionsProvider = ActivityComponentRegistry.components[context]
                ?.get(RxPermissionsProvider::class.java) as RxPermissionsProvider?
            if (rxPermissionsProvider == null) {
                // On a cache miss, either a context with no registered factory or a null result
                // from create reaches throwIllegalArgument.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(RxPermissionsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // Creating the inner map first keeps the safe-call put from dropping the provider;
                // if it were dropped, every later build would call the factory again.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(RxPermissionsProvider::class.java, component)
                rxPermissionsProvider = component as RxPermissionsProvider
            }
            builder.setBaseDependency(rxPermissionsProvider)

            // Application-wide components are created on first access and shared afterwards
            if (!GlobalComponentRegistry.components.containsKey(GalleryDependencies::class.java)) {
                // This runs only while the key is absent; later gallery builds reuse the stored
                // GalleryDependencies.
                GlobalComponentRegistry.components[GalleryDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(GalleryDependencies::class.java)
            }
            builder.setGalleryDependency(GlobalComponentRegistry.components[GalleryDependencies::class.java] as GalleryDependencies?)

            // This is the same CoreDependencies key the camera and purchase details components
            // use, so all three share one instance.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setBaseModule(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            return builder.build()
        }
    }

    interface GalleryScreenDependencies: ScannerGalleryDependencies
}
