/*
 * Assembles the push dependency graph in two stages inside a WeakLazy holder. Nine app-wide
 * dependency interfaces are fetched from GlobalComponentRegistry and combined into one
 * intermediate dependencies object. That object is then handed to the outer component as its
 * single dependency, and getPushComponent returns the result.
 */
package com.velvabex.push.component

import com.velvabex.base.di.component4.WeakLazy
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.ServiceDependencies
import com.velvabex.base.di.component.dependency.WorkDependency
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.profile.di.ProfileDependencies

// Builds the push component from the dependencies held in the global registry
object PushComponentProvider : WeakLazy<PushComponent2>({
    /**
     * Each lookup uses the Class-keyed index operator, and its result goes straight to the
     * matching setter, so whatever the registry holds for a key becomes that dependency of the
     * intermediate graph.
     */
    val dependencies = PushServiceComponent.builder()
        .profileDependencies(GlobalComponentRegistry[ProfileDependencies::class.java])
        .contextDependency(GlobalComponentRegistry[ContextDependency::class.java])
        .coreDependencies(GlobalComponentRegistry[CoreDependencies::class.java])
        .preferenceDependencies(GlobalComponentRegistry[PreferenceDependencies::class.java])
        .networkDependencies(GlobalComponentRegistry[NetworkDependencies::class.java])
        .clientProvider(GlobalComponentRegistry[ClientProvider::class.java])
        .jsonDependencies(GlobalComponentRegistry[JsonDependencies::class.java])
        .serviceDependencies(GlobalComponentRegistry[ServiceDependencies::class.java])
        .workDependency(GlobalComponentRegistry[WorkDependency::class.java])
        .build()
    /**
     * This last expression is the lambda's value, so the holder stores it. Every injection the
     * workers receive is served through the intermediate object built above.
     */
    PushComponent.builder()
        .component(dependencies)
        .build()
})

/**
 * Callers get the component through PushComponentProvider. The builder block above runs only when
 * the holder creates an instance.
 */
fun getPushComponent(): PushComponent2 = PushComponentProvider.get()
