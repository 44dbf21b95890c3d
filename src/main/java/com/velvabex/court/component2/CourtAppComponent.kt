/*
 * Builds the app-level court graph in two steps. createDependencies wraps the registry's
 * ContextDependency in a small component implementing ContextProvider, and create passes that as
 * the dependency of the CourtAppComponent builder. The result exposes the CourtBaseDependencies
 * bindings. ContextDependency must already be registered in GlobalComponentRegistry when create
 * runs.
 */
package com.velvabex.court.component2

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.court.component.ContextProvider
import com.velvabex.court.component.CourtBaseDependencies
import dagger.Component

@Component(dependencies = [CourtAppComponent.CourtAppComponentDependencies::class])
interface CourtAppComponent : CourtBaseDependencies {

    @Component(dependencies = [ContextDependency::class])
    interface CourtAppComponentDependencies : ContextProvider

    companion object CourtAppComponentFactory {
        fun create(): CourtAppComponent =
            CourtAppComponent2.builder().apply {
                contextProvider(createDependencies())
            }.build()

        private fun createDependencies(): CourtAppComponentDependencies =
            CourtContextComponent
                .builder()
                .contextDependency(GlobalComponentRegistry.get(ContextDependency::class.java))
                .build()
    }
}
