/*
 * Builds the dependency graph for the container screen in two stages. buildComponent gathers each
 * dependency from a component registry into a Builder, and create hands that Builder to
 * ContainerViewComponentImpl's builder through setComponent. The finished component is used to
 * inject a TempleMasterScreen. The Context passed to create decides which activity's components
 * the activity-scoped lookups return.
 */
package com.velvabex.container.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.container.dependencies.ContainerDependencies as ContainerViewDependencies
import com.velvabex.container.di.injectors.TempleMasterScreen
import com.velvabex.container.presentation.di.component.ContainerViewComponentImpl
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider

interface ContainerViewComponent : Component {


    /**
     * Builder inherits every dependency accessor from the aliased ContainerViewDependencies. That
     * is a different type from the ContainerDependencies pulled from the global registry.
     */
    interface Builder : ContainerViewDependencies

    companion object {
        /**
         * Each call assembles a fresh graph and keeps nothing, so repeated calls repeat every
         * registry lookup.
         */
        fun create(context: Context): ContainerViewComponent {
            return ContainerViewComponentImpl.builder()
                .setComponent(buildComponent(context))
                .build()

        }

        // Context-scoped components come from the activity registry, the rest from the global one
        private fun buildComponent(context: Context): Builder {
            // Go by the argument types, not the setter names, when tracing where each dependency
            // comes from; for example, setExchangeComponent receives ProfileDependencies.
            return DaggerContainerViewComponent_Builder.builder()
                .setAppComponent(ActivityComponentRegistry.getFromParent(context, ContextProvider::class.java))
                .setNavigatorComponent(ActivityComponentRegistry.getFromParent(context, NavigatorProvider::class.java))
                .setContainerDependencies(GlobalComponentRegistry.getFromParent(ContainerDependencies::class.java))
                .setBaseComponent(GlobalComponentRegistry.getFromParent(CoreDependencies::class.java))
                .setProfileModule(GlobalComponentRegistry.getFromParent(PreferenceDependencies::class.java))
                .setExchangeComponent(GlobalComponentRegistry.getFromParent(ProfileDependencies::class.java))
                .setTransactionComponent(GlobalComponentRegistry.getFromParent(RepositoryProvider::class.java))
                .setAnalyticsComponent(GlobalComponentRegistry.getFromParent(AnalyticsProvider::class.java))
                .setExchangeRepositoryProvider(GlobalComponentRegistry.getFromParent(ExchangeRepositoryProvider::class.java))
                .setGdprDependencies(GlobalComponentRegistry.getFromParent(GdprDependencies::class.java))
                .setPermissionComponent(ActivityComponentRegistry.getFromParent(context, PermissionComponent::class.java))
                .setWindowBoundsProvider(ActivityComponentRegistry.getFromParent(context, WindowBoundsProvider::class.java))
                .build()
        }

    }

    /**
     * Fills the screen's injectable members from this graph, so call it only after create has
     * returned.
     */
    fun inject(context: TempleMasterScreen)

}
