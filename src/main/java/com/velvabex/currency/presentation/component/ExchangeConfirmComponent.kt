/*
 * Builds the injector for DominimExchangeConfirmView. buildComponent interleaves two kinds of
 * lookup. NavigatorProvider and WindowBoundsProvider come from the per-context cache in
 * ActivityComponentRegistry, and each is created through the context's factory and stored on a
 * miss. CoreDependencies, ExchangeRepositoryProvider, ProfileDependencies and RepositoryProvider
 * come from GlobalComponentRegistry, each created once per process. All six reach an
 * ExchangeConfirmDependencyComponent builder, and create passes that aggregate to a
 * DaggerCurrencyScreenComponent builder. The context's factory must be registered beforehand.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.NavigatorProfileTransactionDependencies
import com.velvabex.currency.presentation.misc.injection.DominimExchangeConfirmView
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface ExchangeConfirmComponent : Component {

    fun inject(dominimComponent: DominimExchangeConfirmView)

    /**
     * The aggregate of six dependencies that buildComponent returns for create.
     */
    interface Builder : NavigatorProfileTransactionDependencies

    companion object {

        private fun buildComponent(context: Context): Builder {
            val builder = ExchangeConfirmDependencyComponent.builder()
            // Holds the cached NavigatorProvider for this context, or null if the context has no
            // map or no entry yet.
            var instance: NavigatorProvider?

            instance = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (instance == null) {
                // On a miss, a missing factory for this context ends the call through
                // throwIllegalArgument with "Init ComponentFactory first".
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The safe cast gives null for a wrong type, so a null or mistyped factory result
                // fails the same way.
                instance = factory.createComponent(NavigatorProvider::class.java) as NavigatorProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The map is added only if absent, so providers already cached for this context by
                // other components stay in place.
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(NavigatorProvider::class.java, instance)
            }
            builder.setNavigatorProvider(instance)
            // The first call in the process creates CoreDependencies through the global factory,
            // and every later call reads the stored instance.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(CoreDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(CoreDependencies::class.java))
            }
            builder.setCoreDependencies(GlobalComponentRegistry.instance.instancesByClass.get(CoreDependencies::class.java) as CoreDependencies)
            // ExchangeRepositoryProvider is cached globally in the same way, between the two
            // activity-scoped lookups.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(ExchangeRepositoryProvider::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(ExchangeRepositoryProvider::class.java, GlobalComponentRegistry.instance.factory.createComponent(ExchangeRepositoryProvider::class.java))
            }
            builder.setExchangeRepositoryProvider(GlobalComponentRegistry.instance.instancesByClass.get(ExchangeRepositoryProvider::class.java) as ExchangeRepositoryProvider)
            // WindowBoundsProvider repeats the miss, create and cache steps. A failure here throws
            // after the earlier dependencies have already been created and cached.
            var instance2: WindowBoundsProvider?

            instance2 = ActivityComponentRegistry.instance.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (instance2 == null) {
                val factory = ActivityComponentRegistry.instance.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                instance2 = factory.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // This check matters only if the context had no map yet, which cannot happen after
                // the NavigatorProvider step stored one.
                if (!ActivityComponentRegistry.instance.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.instance.componentsByActivity.put(context, WeakHashMap())
                }
                ActivityComponentRegistry.instance.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, instance2)
            }
            builder.setWindowBoundsProvider(instance2)
            // ProfileDependencies and then RepositoryProvider follow the same put-if-absent step.
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(ProfileDependencies::class.java, GlobalComponentRegistry.instance.factory.createComponent(ProfileDependencies::class.java))
            }
            builder.setProfileDependencies(GlobalComponentRegistry.instance.instancesByClass.get(ProfileDependencies::class.java) as ProfileDependencies)
            if (!GlobalComponentRegistry.instance.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.instance.instancesByClass.put(RepositoryProvider::class.java, GlobalComponentRegistry.instance.factory.createComponent(RepositoryProvider::class.java))
            }
            builder.setRepositoryProvider(GlobalComponentRegistry.instance.instancesByClass.get(RepositoryProvider::class.java) as RepositoryProvider)
            // Returns the aggregate with all six setters applied.
            return builder.build()
        }

        /**
         * Builds a new component per call, backed by the shared cached dependencies.
         */
        fun create(context: Context): ExchangeConfirmComponent {
            val builder = DaggerCurrencyScreenComponent.builder()
            builder.setComponent(buildComponent(context))

            return builder.build()
        }
    }
}
