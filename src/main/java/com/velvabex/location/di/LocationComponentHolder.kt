/*
 * Builds the location module's Dagger graph inside the lambda passed to WeakLazy. A base component
 * is assembled first from the context and core dependencies registered in GlobalComponentRegistry,
 * plus getLocationComponent(). The service component is then built on top of that base component.
 */
package com.velvabex.location.di

import com.velvabex.base.di.component4.WeakLazy
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.location2.getLocationComponent

internal object LocationComponentHolder : WeakLazy<LocationServiceComponent>({
    val dependencies = DaggerBaseComponent.builder()
        .setFirstModule(GlobalComponentRegistry.provideDependencies(ContextDependency::class.java))
        .setSecondModule(GlobalComponentRegistry.provideDependencies(CoreDependencies::class.java))
        .setDependencies(getLocationComponent())
        .build()
    DaggerLocationServiceComponent.builder()
        .setComponent(dependencies)
        .build()
})
