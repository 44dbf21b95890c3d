/*
 * Builds the injector for ZeroDominimExchangeView. buildComponent fetches ContextProvider from the
 * per-context cache in ActivityComponentRegistry, building and caching it through the registered
 * factory when it is missing. It then takes CoreDependencies, ProfileDependencies and
 * ExchangeRepositoryProvider from GlobalComponentRegistry, creating each only on first use in the
 * process. These feed a ContextComponent builder, whose result create hands to a
 * CurrencyFragmentComponent builder.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.ContextDependencies
import com.velvabex.currency.presentation.dominim.cashout.ZeroDominimExchangeView
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface CashoutZeroComponent : Component {

    fun inject(view: ZeroDominimExchangeView)

    /**
     * The dependency aggregate returned by buildComponent and passed into create's
     * contextDependencies.
     */
    interface Builder : ContextDependencies

    companion object {

        private fun buildComponent(context: Context): Builder {
            val builder = ContextComponent.builder()
            // Starts as the cached ContextProvider for this context, or null if the context has no
            // map or no entry for it yet.
            var instance: ContextProvider?

            instance = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (instance == null) {
                // On a miss, a factory must already be registered for this context. Otherwise,
                // throwIllegalArgument ends the call with "Init ComponentFactory first".
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                instance = factory.createComponent(ContextProvider::class.java) as ContextProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The map is created only if absent, so providers other components cached for this
                // context are not dropped.
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(ContextProvider::class.java, instance)
            }
            builder.baseComponent(instance)
            // CoreDependencies is created through the global factory only when it is not yet
            // stored, then read back and cast.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(CoreDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(CoreDependencies::class.java))
            }
            builder.coreComponent(GlobalComponentRegistry.instance.instancesByClass.get(CoreDependencies::class.java) as CoreDependencies)
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(ProfileDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(ProfileDependencies::class.java))
            }
            builder.profileDependencies(GlobalComponentRegistry.instance.instancesByClass.get(ProfileDependencies::class.java) as ProfileDependencies)
            // ExchangeRepositoryProvider follows the same put-if-absent step, so every screen
            // shares one instance per process.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(ExchangeRepositoryProvider::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(ExchangeRepositoryProvider::class.java, GlobalComponentRegistry.instance.factory.createComponent(ExchangeRepositoryProvider::class.java))
            }
            builder.exchangeRepositoryProvider(GlobalComponentRegistry.instance.instancesByClass.get(ExchangeRepositoryProvider::class.java) as ExchangeRepositoryProvider)
            return builder.build()
        }

        /**
         * A new component is built per call, but it wraps the cached dependencies.
         */
        fun create(context: Context): CashoutZeroComponent {
            val builder = CurrencyFragmentComponent.builder()
            builder.contextDependencies(buildComponent(context))

            return builder.build()
        }
    }
}
