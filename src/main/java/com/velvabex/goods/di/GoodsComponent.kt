/*
 * Assembles the goods dependency graph from globally registered pieces. create first builds a
 * GoodsDependencyComponent from five shared dependencies fetched through getDependency, then feeds
 * it as the core dependencies into GoodsComponentImpl, whose result exposes the GoodsProvider
 * members.
 */
package com.velvabex.goods.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.locationprovider.component.RepositoryProvider

interface GoodsComponent : GoodsProvider {

    interface GoodsDependencies : CoreDependencies

    companion object {

        /**
         * Each call builds a fresh component pair, while the fetched dependencies are reused from
         * the registry.
         */
        fun create(): GoodsComponent {
            val builder = GoodsDependencyComponent.builder()
            builder.contextDependency(getDependency(ContextDependency::class.java))
            builder.preferenceDependencies(getDependency(PreferenceDependencies::class.java))
            builder.networkDependencies(getDependency(NetworkDependencies::class.java))
            builder.clientProvider(getDependency(ClientProvider::class.java))
            builder.repositoryProvider(getDependency(RepositoryProvider::class.java))
            return GoodsComponentImpl
                    .builder()
                    .coreDependencies(builder.build())
                    .build()
        }
    }
}

// Returns the registered dependency, creating and registering it on first request
@Suppress("UNCHECKED_CAST")
private inline fun <T> getDependency(type: Class<T>): T {
    val registry = GlobalComponentRegistry
    if (!registry.components.containsKey(type)) {
        registry.components.put(type, registry.componentFactory.create(type))
    }
    // The unchecked cast relies on the registry mapping each class key to an instance of that
    // class.
    return registry.components.get(type) as T
}
