/*
 * Declares the Dagger component that exposes an InstallReferrerHandler. It is built on a nested
 * dependency component that gathers analytics and preference providers from the global registry.
 */
package com.velvabex.base.presentation.referrer.di

import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import dagger.Component

@Component(dependencies = [ReferrerComponent.ReferrerDependencyProvider::class])
interface ReferrerComponent : ReferrerComponentProvider {

    @Component(dependencies = [
        AnalyticsProvider::class,
        PreferenceDependencies::class])
    interface ReferrerDependencyProvider : ReferrerDependencies

    companion object {
        /**
         * Builds the inner dependency component from the registry's AnalyticsProvider and
         * PreferenceDependencies, then passes it as the only dependency of the outer component;
         * each call builds new components.
         */
        fun create(): ReferrerComponent {
            // Shared components are taken from the registry, which creates them on first use
            val dependencies = ReferrerSubcomponentImpl.builder()
                    .setAnalyticsModule(GlobalComponentRegistry.getComponent<AnalyticsProvider>())
                    .setConfigDependencies(GlobalComponentRegistry.getComponent<PreferenceDependencies>())
                    .build()
            return ReferrerComponentImpl.builder()
                    .setDependencies(dependencies)
                    .build()
        }
    }
}
