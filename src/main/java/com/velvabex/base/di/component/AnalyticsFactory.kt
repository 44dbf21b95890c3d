package com.velvabex.base.di.component

import com.velvabex.base.di.component.dependency.NetworkDependencies

/**
 * The component that CoreServiceFactory serves NetworkDependencies with: NetworkErrorComponent.
 */
interface AnalyticsFactory : NetworkDependencies {
    companion object {
        fun create(): AnalyticsFactory = NetworkErrorComponent.builder().build()
    }
}
