/*
 * Builds the injector for DominimCashoutSuspendedController. buildComponent takes ContextProvider
 * from the per-context cache in ActivityComponentRegistry, creating and caching it through the
 * context's factory on a miss. It takes CoreDependencies, PushDependencies and AnalyticsProvider
 * from GlobalComponentRegistry, creating each once per process. All four go into a PushComponent
 * builder, and create passes the resulting aggregate to a CurrencyComponent builder. The context's
 * component factory must be registered first, or the ContextProvider step fails.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.PushDependencies as ContextPushAnalyticsDependencies
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutSuspendedController
import com.velvabex.push.dependencies.PushDependencies
import java.util.WeakHashMap

interface CashoutSuspendedComponent : Component {

    fun inject(view: DominimCashoutSuspendedController)

    /**
     * Through the import alias, this Builder extends the currency module's PushDependencies. The
     * plain name PushDependencies below refers to the push module's type.
     */
    interface Builder : ContextPushAnalyticsDependencies

    companion object {

        private fun buildComponent(context: Context): Builder {
            val builder = PushComponent.builder()
            // ContextProvider is the only activity-scoped dependency here. Null after the lookup
            // means nothing is cached yet for this context.
            var instance: ContextProvider?

            instance = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (instance == null) {
                // The call aborts through throwIllegalArgument in three cases: no factory is
                // registered for this context, the factory returns null, or the factory returns
                // something that is not a ContextProvider.
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                instance = factory.createComponent(ContextProvider::class.java) as ContextProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The map for this context is added only if absent, which keeps providers that
                // other components have already cached for it.
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(ContextProvider::class.java, instance)
            }
            builder.baseComponent(instance)
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(CoreDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(CoreDependencies::class.java))
            }
            builder.coreComponent(GlobalComponentRegistry.instance.instancesByClass.get(CoreDependencies::class.java) as CoreDependencies)
            // This is the push module's type, cached globally under its own class key and distinct
            // from the aliased Builder type.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(PushDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(PushDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(PushDependencies::class.java))
            }
            builder.pushComponent(GlobalComponentRegistry.instance.instancesByClass.get(PushDependencies::class.java) as PushDependencies)
            // AnalyticsProvider is created on the first call in the process. Every later component
            // that needs it gets the same stored instance.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(AnalyticsProvider::class.java, GlobalComponentRegistry.instance.factory.createComponent(AnalyticsProvider::class.java))
            }
            builder.analyticsComponent(GlobalComponentRegistry.instance.instancesByClass.get(AnalyticsProvider::class.java) as AnalyticsProvider)
            return builder.build()
        }

        /**
         * Returns a new component per call. The dependencies inside are shared through the two
         * registries.
         */
        fun create(context: Context): CashoutSuspendedComponent {
            val builder = CurrencyComponent.builder()
            builder.component(buildComponent(context))

            return builder.build()
        }
    }
}
