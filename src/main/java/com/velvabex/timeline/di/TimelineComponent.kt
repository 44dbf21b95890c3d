/*
 * Builds the timeline component in two stages. First it fetches five dependency objects from
 * GlobalComponentRegistry, creating any that are missing through the registry's componentFactory,
 * and passes each one to a setter on DependencyComponentImpl's builder. Then it wraps the built
 * dependency component in TimelineComponentImpl. The registry is shared state: objects stored
 * there outlive a single build, so repeated calls reuse them, but each call still runs both
 * builders.
 */
package com.velvabex.timeline.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependencies.ResourceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface TimelineComponent : TimelineDependencies {

    /**
     * ComponentDependencies adds no members to CoreDependencies; it only gives that contract a
     * name nested inside this component.
     */
    interface ComponentDependencies : CoreDependencies

    companion object {
        fun buildComponent(): TimelineComponent {
            // The five setter calls below fill this builder, and it is built only after all of
            // them have run.
            val depBuilder = DependencyComponentImpl.builder()
            // Each dependency is created once and then reused from the global registry
            if (!GlobalComponentRegistry.components.containsKey(ContextDependency::class.java)) {
                GlobalComponentRegistry.components[ContextDependency::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ContextDependency::class.java)
            }
            // The cast throws ClassCastException if the registry holds an object of another type
            // under this key.
            depBuilder.setBaseModule(GlobalComponentRegistry.components[ContextDependency::class.java] as ContextDependency)
            if (!GlobalComponentRegistry.components.containsKey(ResourceDependencies::class.java)) {
                GlobalComponentRegistry.components[ResourceDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ResourceDependencies::class.java)
            }
            depBuilder.setResourceModule(GlobalComponentRegistry.components[ResourceDependencies::class.java] as ResourceDependencies)
            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(PreferenceDependencies::class.java)
            }
            depBuilder.setDataModule(GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies)
            if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.components[NetworkDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(NetworkDependencies::class.java)
            }
            depBuilder.setErrorModule(GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies)
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components[ClientProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ClientProvider::class.java)
            }
            depBuilder.setNetworkModule(GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)
            // The dependency component is built first because the timeline builder takes it as its
            // only input through setComponent.
            val dependencies = depBuilder.build()
            val builder = TimelineComponentImpl.builder()
            builder.setComponent(dependencies)
            return builder.build()
        }
    }
}
