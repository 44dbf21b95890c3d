/*
 * Builds the Branch dependency graph from the three branch modules, taking its Gson converter
 * factory and error handler from a BranchDependencies instance. Callers use createComponent, which
 * first builds an intermediate component from two components looked up in the global registry,
 * then hands it to the generated Dagger builder as that dependency.
 */
package com.velvabex.branch.di

import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import dagger.Component

/**
 * Interface of Branch component
 */
@Component(
        modules = [
            BranchModule::class,
            BranchRepositoryModule::class,
            BranchInteractorModule::class],
        dependencies = [BranchComponent.BranchDependencies::class])
interface BranchComponent: BranchComponentProvider {

    interface BranchDependencies : BranchNetworkDependencies

    companion object {
        fun createComponent(): BranchComponent {
            val networkDependencies = BranchComponentImpl.builder()
                    .setNetworkComponent(GlobalComponentRegistry.getComponent<JsonDependencies>())
                    .setBaseComponent(GlobalComponentRegistry.getComponent<NetworkDependencies>())
                    .build()
            return DaggerBranchComponent.builder()
                    .setComponent(networkDependencies)
                    .build()
        }
    }
}
