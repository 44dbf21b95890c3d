/*
 * Builds the DI component that injects DominimSubscriptionFragment, using the same assembly as the
 * product component but a different dependencies builder and builder method names. Activity-scoped
 * providers (navigator, context, window bounds) are read from ActivityComponentRegistry for the
 * given Context and created through that Context's factory on a miss. Global providers (purchase,
 * core, profile, analytics) are read from GlobalComponentRegistry and created on first use.
 * Everything created is cached, so later calls reuse it. Calling create before a factory exists
 * for the Context ends in throwIllegalArgument.
 */
package com.velvabex.purchase.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.purchase.di.PurchaseComponentApi
import com.velvabex.purchase.dependencies.SubscriptionPurchaseDependencies
import com.velvabex.purchase.view2.DominimSubscriptionFragment
import java.util.WeakHashMap

interface DominimSubscriptionComponent : Component {

    fun inject(fragment: DominimSubscriptionFragment)

    /**
     * Dependency contract built by buildDependencies and handed to the generated component in
     * create.
     */
    interface Dependencies : SubscriptionPurchaseDependencies

    companion object Factory {

        /**
         * Resolves seven providers and passes each to a differently named method of
         * PurchaseDependenciesComponent's builder, then builds the result.
         */
        private fun buildDependencies(context: Context): Dependencies {

            val dependenciesBuilder = PurchaseDependenciesComponent.builder()

            //ActivityDependencies
            val activityComponentRegistry: ActivityComponentRegistry = ActivityComponentRegistry
            // Returns null if the Context has no cache map or the map lacks a NavigatorProvider.
            var navigatorModule = activityComponentRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorModule == null) {
                // No registered factory for this Context means setup has not run, so resolution
                // stops with an error.
                val factory = activityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // A null result from the factory is rejected with the same message.
                val component = factory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The map for this Context is created only when absent, so other cached entries
                // are kept.
                if (!activityComponentRegistry.components.containsKey(context)) {
                    activityComponentRegistry.components[context] = WeakHashMap()
                }
                activityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                // Fails with ClassCastException if the factory returned some other type.
                navigatorModule = component as NavigatorProvider
            }
            dependenciesBuilder.navigatorComponent(navigatorModule)

            // ContextProvider follows the same cache, create and store steps and goes to
            // baseComponent.
            var contextModule = activityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextModule == null) {
                val factory = activityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityComponentRegistry.components.containsKey(context)) {
                    activityComponentRegistry.components[context] = WeakHashMap()
                }
                activityComponentRegistry.components[context]?.put(ContextProvider::class.java, component)
                contextModule = component as ContextProvider
            }
            dependenciesBuilder.baseComponent(contextModule)

            val globalComponentRegistry: GlobalComponentRegistry = GlobalComponentRegistry
            // Created only on the first request. For example, the product component may have
            // stored it already, in which case this branch is skipped and the same instance is
            // reused.
            if (!globalComponentRegistry.components.containsKey(PurchaseComponentApi::class.java)) {
                globalComponentRegistry.components[PurchaseComponentApi::class.java] = globalComponentRegistry.factory.createComponent(PurchaseComponentApi::class.java)
            }
            // The cast is nullable, so a null entry reaches the builder rather than failing here.
            dependenciesBuilder.purchaseDependencies(globalComponentRegistry.components[PurchaseComponentApi::class.java] as PurchaseComponentApi?)
            if (!globalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                globalComponentRegistry.components[CoreDependencies::class.java] = globalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            dependenciesBuilder.dataComponent(globalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)
            if (!globalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                globalComponentRegistry.components[ProfileDependencies::class.java] = globalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            dependenciesBuilder.profileComponent(globalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)
            if (!globalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                globalComponentRegistry.components[AnalyticsProvider::class.java] = globalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            dependenciesBuilder.analyticsComponent(globalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            // Window bounds are cached per Context and passed to observerComponent.
            var windowBoundsProviderModule = activityComponentRegistry.components[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProviderModule == null) {
                val factory = activityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityComponentRegistry.components.containsKey(context)) {
                    activityComponentRegistry.components[context] = WeakHashMap()
                }
                activityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProviderModule = component as WindowBoundsProvider
            }
            dependenciesBuilder.observerComponent(windowBoundsProviderModule)

            val d = dependenciesBuilder.build()
            return d
        }

        /**
         * Builds a new component on every call, while its providers come from the shared caches.
         */
        fun create(context: Context): DominimSubscriptionComponent {
            val builder = PurchaseComponent.builder()
            builder.dependencies(buildDependencies(context))
            return builder.build()
        }
    }

}
