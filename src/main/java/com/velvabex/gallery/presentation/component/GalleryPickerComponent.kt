/*
 * Builds the Dagger graph that injects GalleryPickerFragment. create passes the dependency set
 * from buildComponent to the generated builder. buildComponent gathers that set from two
 * registries: the context, permission and navigator providers are found through the given context,
 * while core and gallery dependencies come from the global registry.
 */
package com.velvabex.gallery.presentation.component

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.gallery.di.dependency.GalleryDependencies
import com.velvabex.gallery.presentation.dependencies.GalleryPickerDependencies
import com.velvabex.gallery.presentation.injection.GalleryPickerFragment
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider

@dagger.Component(dependencies = [GalleryPickerDependencies::class])
interface GalleryPickerComponent : Component {

    companion object GalleryPickerComponentFactory {
        fun create(context: Context): GalleryPickerComponent = DaggerGalleryPresentationComponent.builder()
                .setComponent(buildComponent(context))
                .build()

        private fun buildComponent(context: Context): GalleryPickerDependencies {
            val builder = GalleryPresentationDependencies.builder()
            builder.setContextComponent(ActivityComponentRegistry.findComponent(context, ContextProvider::class.java))
            builder.setLocationComponent(ActivityComponentRegistry.findComponent(context, PermissionComponent::class.java))
            // Core and gallery dependencies are fetched with addGlobalComponent instead of a
            // context lookup, so they do not vary with the context passed to create.
            builder.setBaseDependencies(GlobalComponentRegistry.addGlobalComponent(CoreDependencies::class.java))
            builder.setGalleryDependencies(GlobalComponentRegistry.addGlobalComponent(GalleryDependencies::class.java))
            builder.setNavigatorDependencies(ActivityComponentRegistry.findComponent(context, NavigatorProvider::class.java))
            return builder.build()
        }
    }

    /**
     * Exposes the same provisions as GalleryPickerDependencies under the component's own name.
     */
    interface ExposedDependencies : GalleryPickerDependencies

    fun inject(fragment: GalleryPickerFragment)
}
