/*
 * Builds the Dagger graph that injects BlockListActivity. create() first assembles a dependency
 * object from DaggerSettingsComponent, filled with CoreDependencies and ProfileDependencies from
 * GlobalComponentRegistry, then passes it to DaggerBlockListComponent. The registry factory makes
 * each global dependency only when its class key is absent, so no Context is needed and later
 * calls reuse the stored instances.
 */
package com.velvabex.settings.presentation.di

import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.settings.presentation.di2.SettingsBaseDependencies
import com.velvabex.settings.presentation.view.screens.BlockListActivity

interface BlockListComponent : Component {

    companion object FACTORY {

        /**
         * Each call builds a new component, yet its global dependencies are the same objects that
         * earlier calls received.
         */
        fun create(): BlockListComponent {
            val builder = DaggerBlockListComponent.builder()
            builder.dependencies(buildComponent())
            return builder.build()
        }

        private fun buildComponent(): BlockListSubcomponent {
            val builder = DaggerSettingsComponent.builder()
            // Global components are created once through the registry factory and reused afterwards
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // The cast throws if the registry holds null or another type under this key.
            builder.coreDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.profileDependencies(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)
            return builder.build()
        }
    }

    fun inject(activity: BlockListActivity)

    interface BlockListSubcomponent : SettingsBaseDependencies
}
