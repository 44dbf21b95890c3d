/*
 * Builds the Dagger component that injects MyProfileView. createComponent first assembles a
 * ProfileComponentDependencies through DaggerProfileDependenciesComponent, then passes it to
 * DaggerProfileComponent's builder. Each provider comes from retrieveDependency. Some are looked
 * up per context in ActivityComponentRegistry and others in GlobalComponentRegistry. Both
 * registries cache what their factories create, so later components reuse those instances.
 */
package com.velvabex.profile.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.blockchain.di.BlockchainDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.profile.presentation.dependencies.FullDependencies
import com.velvabex.profile.presentation.details.MyProfileView
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface ProfileComponent2 : Component {

    fun inject(view: MyProfileView)

    companion object {

        // Each call builds a fresh component; only the provider instances cached in the registries
        // are reused.
        fun createComponent(context: Context): ProfileComponent2 {
            val initialBuilder = DaggerProfileComponent.builder()
            val dependencies = buildDependencies(context)

            // The dependencies are set before build() because the component takes its providers
            // from them.
            initialBuilder.dependencies(dependencies)
            return initialBuilder.build()
        }

        private fun buildDependencies(context: Context): ProfileComponentDependencies {
            val builder = DaggerProfileDependenciesComponent.builder()

            // These four lookups and the one at the end resolve against the given context, so that
            // context needs a factory registered in ActivityComponentRegistry.
            builder.httpClientProvider(retrieveDependency(context, ContextProvider::class.java))
            builder.permissionComponent(retrieveDependency(context, PermissionComponent::class.java))
            builder.navigatorProvider(retrieveDependency(context, RouterProvider::class.java))
            builder.navigatorRouterProvider(retrieveDependency(context, NavigatorProvider::class.java))


            // A null context sends these seven lookups to GlobalComponentRegistry, so every
            // context gets the same instances.
            builder.analyticsProvider(retrieveDependency(null, AnalyticsProvider::class.java))
            builder.resourceProvider(retrieveDependency(null, CoreDependencies::class.java))
            builder.profileProvider(retrieveDependency(null, ProfileDependencies::class.java))
            builder.feedProvider(retrieveDependency(null, FeedDependencies::class.java))
            builder.gdprDependencies(retrieveDependency(null, GdprDependencies::class.java))
            builder.transactionProvider(retrieveDependency(null, RepositoryProvider::class.java))
            builder.blockchainProvider(retrieveDependency(null, BlockchainDependencies::class.java))
            builder.observerProvider(retrieveDependency(context, WindowBoundsProvider::class.java))

            return builder.build()
        }

        // Uses the per-context registry, or the global registry when no context is given;
        // a per-context dependency is created by the context's factory and cached on first use.
        @Suppress("UNCHECKED_CAST")
        private fun <T> retrieveDependency(context: Context?, type: Class<T>): T {
            if (context == null) {
                val registry = GlobalComponentRegistry
                // The factory runs only on the first request; a second FeedDependencies lookup
                // finds the key and returns the cached value.
                if (!registry.components.containsKey(type)) {
                    registry.components[type] = registry.factory.create(type)
                }
                return registry.components[type] as T
            }
            val registry = ActivityComponentRegistry
            // This is null when the context has no map yet or its map lacks this type; both cases
            // fall through to creation below.
            var dependency = registry.components[context]?.get(type) as T?
            if (dependency == null) {
                // A missing factory and a factory returning null produce the same message, so the
                // factory must be registered before createComponent runs.
                val factory = registry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(type)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!registry.components.containsKey(context)) {
                    registry.components[context] = WeakHashMap()
                }
                // Once cached, the next lookup for the same context and type skips the factory and
                // returns this instance.
                registry.components[context]?.put(type, created)
                dependency = created as T
            }
            return dependency as T
        }
    }

    interface ProfileComponentDependencies : FullDependencies
}
