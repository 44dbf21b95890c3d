package com.velvabex.base.di.component

import com.velvabex.base.di.component.dependency.CoreDependencies

/**
 * The component that CoreServiceFactory serves CoreDependencies with: DataProvidersComponent.
 */
interface DatabaseFactory : CoreDependencies {
    companion object {
        fun create(): DatabaseFactory = DataProvidersComponent.builder().build()
    }
}
