package com.velvabex.base.di.component

import com.velvabex.base.di.component.dependency.JsonDependencies

/**
 * The component that CoreServiceFactory serves JsonDependencies with: GsonComponent.
 */
interface ChatFactory : JsonDependencies {
    companion object {
        fun create(): ChatFactory = GsonComponent.builder().build()
    }
}
