/*
 * Builds the gallery's dependency graph in two stages. create first assembles a
 * BaseGalleryComponent from the context, core and preference components looked up in
 * GlobalComponentRegistry. It then hands that object to the generated DaggerGalleryComponent as
 * its single dependency. Each call builds a new graph.
 */
package com.velvabex.gallery.component

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.gallery.di.dependency.ContextDependencies
import com.velvabex.gallery.di.dependency.GalleryDependencies

interface GalleryComponent : GalleryDependencies {

    /**
     * Adds nothing beyond ContextDependencies.
     */
    interface Dependencies : ContextDependencies {
    }

    companion object {

        fun create(): GalleryComponent {
            val dependencies = BaseGalleryComponent.builder()
                .setBaseComponent(GlobalComponentRegistry.getComponent<ContextDependency>())
                .setAppDependencies(GlobalComponentRegistry.getComponent<CoreDependencies>())
                .setGalleryModule(GlobalComponentRegistry.getComponent<PreferenceDependencies>())
                .build()
            val builder = DaggerGalleryComponent.builder()
            builder.setComponent(dependencies)
            return builder.build()
        }
    }
}
