package com.velvabex.base.di.component3

import com.velvabex.base.AuthProviderService
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.PreferenceDependencies

/**
 * Injects AuthProviderService, which the system creates.
 */
interface AuthProviderServiceComponent {

    fun inject(service: AuthProviderService)

    companion object FACTORY {
        fun builder(): AuthProviderServiceComponent = AuthProviderServiceInjector.builder()
            .setDependencies(GlobalComponentRegistry.get<PreferenceDependencies>())
            .build()
    }
}
