/*
 * Assembles the feed dependency graph. create() takes eight dependency objects from
 * GlobalComponentRegistry's process-wide instancesByClass map, creating each through
 * registry.factory only when its class is missing, so later calls reuse the same instances. Each
 * object is cast to its type and passed to a FeedComponent builder setter. The builder's result is
 * fed to DaggerFeedComponent as its coreDependencies, and the built component is returned as
 * FeedComponent2.
 */
package com.velvabex.feed.component

import com.velvabex.base.di.component.dependency.CoreDependencies as CommonDependencies
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.WorkDependency
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.profile.di.ProfileDependencies

interface FeedComponent2 : FeedDependencies {
    companion object Factory {

        /**
         * Each call builds a new Dagger component, but the dependency objects inside it are the
         * cached registry instances.
         */
        fun create(): FeedComponent2 {
            // Collects all eight dependency objects; build() runs only after every setter below
            // has been called.
            val builder = FeedComponent.builder()

            // Each dependency is taken from the global registry and created there on first use.
            var registry = GlobalComponentRegistry

            // The map is checked before the factory runs, so on a second create() call
            // ContextDependency is already present and factory.create is skipped.
            if (!registry.instancesByClass.containsKey(ContextDependency::class.java)) {
                registry.instancesByClass.put(ContextDependency::class.java, registry.factory.create(ContextDependency::class.java))
            }
            run {
                // The cast holds only if the registry stored an instance of ContextDependency
                // under that key; any other object makes it throw ClassCastException.
                builder.setBaseComponent(registry.instancesByClass.get(ContextDependency::class.java) as ContextDependency)
            }

            if (!registry.instancesByClass.containsKey(CommonDependencies::class.java)) {
                registry.instancesByClass.put(CommonDependencies::class.java, registry.factory.create(CommonDependencies::class.java))
            }
            run {
                // CommonDependencies is the base module's CoreDependencies under an import alias,
                // a different type from the feed package's CoreDependencies.
                builder.setCommonComponent(registry.instancesByClass.get(CommonDependencies::class.java) as CommonDependencies)
            }

            if (!registry.instancesByClass.containsKey(ClientProvider::class.java)) {
                registry.instancesByClass.put(ClientProvider::class.java, registry.factory.create(ClientProvider::class.java))
            }
            run {
                // The setter names do not follow the types: ClientProvider goes to
                // setNetworkComponent, and the next blocks pass NetworkDependencies to
                // setErrorsComponent and PreferenceDependencies to setCoreComponent.
                builder.setNetworkComponent(registry.instancesByClass.get(ClientProvider::class.java) as ClientProvider)
            }

            if (!registry.instancesByClass.containsKey(NetworkDependencies::class.java)) {
                registry.instancesByClass.put(NetworkDependencies::class.java, registry.factory.create(NetworkDependencies::class.java))
            }
            run {
                builder.setErrorsComponent(registry.instancesByClass.get(NetworkDependencies::class.java) as NetworkDependencies)
            }

            if (!registry.instancesByClass.containsKey(PreferenceDependencies::class.java)) {
                registry.instancesByClass.put(PreferenceDependencies::class.java, registry.factory.create(PreferenceDependencies::class.java))
            }
            run {
                builder.setCoreComponent(registry.instancesByClass.get(PreferenceDependencies::class.java) as PreferenceDependencies)
            }

            if (!registry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                registry.instancesByClass.put(ProfileDependencies::class.java, registry.factory.create(ProfileDependencies::class.java))
            }
            run {
                builder.setProfileComponent(registry.instancesByClass.get(ProfileDependencies::class.java) as ProfileDependencies)
            }

            if (!registry.instancesByClass.containsKey(ContainerDependencies::class.java)) {
                registry.instancesByClass.put(ContainerDependencies::class.java, registry.factory.create(ContainerDependencies::class.java))
            }
            run {
                builder.setContainerComponent(registry.instancesByClass.get(ContainerDependencies::class.java) as ContainerDependencies)
            }

            if (!registry.instancesByClass.containsKey(WorkDependency::class.java)) {
                registry.instancesByClass.put(WorkDependency::class.java, registry.factory.create(WorkDependency::class.java))
            }
            run {
                // WorkDependency is passed to setHandlerComponent, the last of the eight setters.
                builder.setHandlerComponent(registry.instancesByClass.get(WorkDependency::class.java) as WorkDependency)
            }

            // The FeedComponent built from the registry objects becomes the coreDependencies input
            // of the Dagger-generated component.
            return DaggerFeedComponent.builder()
                .coreDependencies(builder.build()).build()
        }
    }
    /**
     * Extends the same-package CoreDependencies, because the base one is only reachable here as
     * CommonDependencies.
     */
    interface Dependencies:CoreDependencies
}
