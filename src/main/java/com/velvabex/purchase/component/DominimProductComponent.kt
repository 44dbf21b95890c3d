/*
 * Builds the DI component that injects DominimPurchaseFragment. create hands the result of
 * buildDependencies to a generated builder. buildDependencies gathers each provider by
 * lookup-or-create: the navigator, context and window-bounds providers come from a per-Context
 * cache in ActivityComponentRegistry, and the purchase, core, profile and analytics ones come from
 * the process-wide GlobalComponentRegistry. Anything created is written back, so later calls reuse
 * it. A factory must be registered for the Context before the first call, or the activity-level
 * steps stop at throwIllegalArgument with "Init ComponentFactory first".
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
import com.velvabex.purchase.dependencies.ProductPurchaseDependencies
import com.velvabex.purchase.view2.DominimPurchaseFragment
import java.util.WeakHashMap

interface DominimProductComponent : Component {

    fun inject(fragment : DominimPurchaseFragment)

    /**
     * Dependencies type that the generated component consumes; only buildDependencies produces it.
     */
    interface Dependencies : ProductPurchaseDependencies

    companion object Factory {

        /**
         * Each provider is resolved in three steps: read the cache, create it through the
         * registered factory on a miss, then store it back so the next call with the same Context
         * finds it.
         */
        private fun buildDependencies(context: Context): Dependencies {
            val dependenciesBuilder = DependenciesComponent.builder()

            //ActivityDependencies
            val activityComponentRegistry: ActivityComponentRegistry = ActivityComponentRegistry
            // Null both when this Context has no cache map yet and when its map has no
            // NavigatorProvider entry.
            var navigatorModule = activityComponentRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorModule == null) {
                // A miss with no factory registered for this Context is treated as a setup error,
                // not something to recover from.
                val factory = activityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // A factory that returns null for the requested type ends the same way.
                val component = factory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner map is created only when it is missing, so providers already cached
                // for this Context survive.
                if (!activityComponentRegistry.components.containsKey(context)) {
                    activityComponentRegistry.components[context] = WeakHashMap()
                }
                activityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                // This cast throws ClassCastException if the factory returns an object of another
                // type.
                navigatorModule = component as NavigatorProvider
            }
            dependenciesBuilder.navigatorModule(navigatorModule)

            // Same lookup-or-create pattern as the navigator, keyed by ContextProvider.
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
            dependenciesBuilder.contextModule(contextModule)

            val globalComponentRegistry: GlobalComponentRegistry = GlobalComponentRegistry
            // Global providers are created once and then shared whatever Context is passed. A
            // second create call finds the key and skips the factory.
            if (!globalComponentRegistry.components.containsKey(PurchaseComponentApi::class.java)) {
                globalComponentRegistry.components[PurchaseComponentApi::class.java] = globalComponentRegistry.factory.createComponent(PurchaseComponentApi::class.java)
            }
            // The nullable cast lets a stored null pass through to the builder instead of failing
            // here.
            dependenciesBuilder.settingsModule(globalComponentRegistry.components[PurchaseComponentApi::class.java] as PurchaseComponentApi?)
            if (!globalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                globalComponentRegistry.components[CoreDependencies::class.java] = globalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            dependenciesBuilder.purchaseModule(globalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)
            if (!globalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                globalComponentRegistry.components[ProfileDependencies::class.java] = globalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            dependenciesBuilder.profileModule(globalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)
            if (!globalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                globalComponentRegistry.components[AnalyticsProvider::class.java] = globalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            dependenciesBuilder.analyticsModule(globalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            // Window bounds are also cached per Context, and they go to the builder method named
            // preferencesModule.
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
            dependenciesBuilder.preferencesModule(windowBoundsProviderModule)

            val d = dependenciesBuilder.build()
            return d
        }

        /**
         * Each call returns a fresh component. The providers inside it come from the caches above,
         * so two calls with the same Context share them.
         */
        fun create(context: Context): DominimProductComponent {
            val builder = DaggerPurchaseComponent.builder()
            builder.dependencies(buildDependencies(context))
            return builder.build()
        }
    }

}
