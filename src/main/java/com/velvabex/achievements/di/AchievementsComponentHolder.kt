/*
 * Builds the achievements component lazily. Three shared dependencies are looked up in the global
 * registry, or added to it first, and are fed into a base Dagger component. That base is then
 * handed to the achievements component builder. The order matters, since the achievements builder
 * takes the finished base component. A registry entry of the wrong type under any of these keys
 * makes its cast throw.
 */
package com.velvabex.achievements.di

import com.velvabex.base.di.component4.WeakLazy
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

internal object AchievementsComponentHolder : WeakLazy<AchievementsComponent>({
    val base = DaggerBaseComponent.builder()

    // Each dependency is created and registered once, then taken from the registry
    if (!GlobalComponentRegistry.components.containsKey(ContextDependency::class.java)) {
        GlobalComponentRegistry.components[ContextDependency::class.java] =
                GlobalComponentRegistry.componentFactory.create(ContextDependency::class.java)
    }
    base.setBaseComponent(GlobalComponentRegistry.components[ContextDependency::class.java] as ContextDependency)

    if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
        GlobalComponentRegistry.components[ClientProvider::class.java] =
                GlobalComponentRegistry.componentFactory.create(ClientProvider::class.java)
    }
    /**
     * The ClientProvider feeds setNetworkComponent here, while NetworkDependencies feeds
     * setErrorsComponent below.
     */
    base.setNetworkComponent(GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)

    if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
        GlobalComponentRegistry.components[NetworkDependencies::class.java] =
                GlobalComponentRegistry.componentFactory.create(NetworkDependencies::class.java)
    }
    base.setErrorsComponent(GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies)

    /**
     * This runs only after all three setters, so the base component gets every dependency it is
     * given.
     */
    val dependency = base.build()
    val builder = DaggerAchievementsComponent.builder()
    builder.setComponent(dependency)
    builder.build()
})
