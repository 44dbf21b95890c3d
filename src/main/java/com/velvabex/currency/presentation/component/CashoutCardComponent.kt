/*
 * Builds the dependency graph that injects a CashoutCardBlankController. create hands the result
 * of buildComponent to the generated Dagger builder, so every provider is resolved before the
 * component exists. buildComponent gathers three providers tied to the given context
 * (ContextProvider, NavigatorProvider, WindowBoundsProvider) from ActivityComponentRegistry and
 * three application-wide ones (CoreDependencies, ExchangeRepositoryProvider, RepositoryProvider)
 * from GlobalComponentRegistry, creating and caching any that are absent. Both registries are
 * shared, so a provider cached here is reused by any other component that looks up the same key
 * for the same context, or the same global key.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.ExchangeTransactionDependencies
import com.velvabex.currency.presentation.di.component.DaggerCashoutCardComponent
import com.velvabex.currency.presentation.dominim.cashout.CashoutCardBlankController
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface CashoutCardComponent : Component {

    // controllers
    fun inject(cashoutController: CashoutCardBlankController)

    interface Builder : ExchangeTransactionDependencies

    companion object {
        /**
         * Any failure happens inside buildComponent, before the Dagger builder is touched. A
         * context with no registered ComponentFactory works only if all three context-scoped
         * providers are already cached for it.
         */
        fun create(context: Context): CashoutCardComponent {
            return DaggerCashoutCardComponent.builder()
                    .setComponent(buildComponent(context))
                    .build()
        }

        /**
         * Each provider is passed to the CurrencyDependencyComponent builder right after it is
         * resolved. If a later lookup throws, the providers created earlier stay cached in the
         * registries, and a retry reuses them instead of creating them again.
         */
        private fun buildComponent(context: Context): ExchangeTransactionDependencies {
            val builder = CurrencyDependencyComponent.builder()
            // Context-scoped providers are cached per context; missing ones come from the context's ComponentFactory
            val contextProvider = ActivityComponentRegistry.components[context]
                    ?.get(ContextProvider::class.java) as ContextProvider?
                    ?: run {
                        // The factory is consulted only on a cache miss. A missing factory and a
                        // null result from create raise the same message, so the message alone
                        // does not show which step failed.
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(ContextProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // The inner per-context map is created lazily on the first miss, so the
                        // put below has a map to write into. Without it, the ?.put would do
                        // nothing and the provider would be recreated on every call.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, component)
                        // This cast throws ClassCastException if the factory returns another type.
                        // A cached entry of the wrong type fails the same way in the nullable cast
                        // at the top of this chain.
                        component as ContextProvider
                    }
            builder.baseComponent(contextProvider)
            val navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(NavigatorProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                        component as NavigatorProvider
                    }
            builder.navigatorComponent(navigatorProvider)
            // Application-wide providers are created once and shared
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                // The guard uses containsKey, not a null check, so a null returned by
                // componentFactory.create is stored and counts as present. The factory is
                // therefore asked at most once per key, even if it returned null.
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(CoreDependencies::class.java)
            }
            // The nullable cast passes a stored null to the builder unchanged.
            builder.baseDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)
            if (!GlobalComponentRegistry.components.containsKey(ExchangeRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ExchangeRepositoryProvider::class.java)
            }
            // This follows the same create-once pattern as CoreDependencies. Any null stored for
            // this key also reaches exchangeComponent as it is.
            builder.exchangeComponent(GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] as ExchangeRepositoryProvider?)
            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(RepositoryProvider::class.java)
            }
            builder.transactionComponent(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)
            // WindowBoundsProvider is resolved last. If its creation fails, the three global
            // providers have already been created and remain in GlobalComponentRegistry.
            val windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(WindowBoundsProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                        component as WindowBoundsProvider
                    }
            builder.windowBoundsProvider(windowBoundsProvider)
            // Only the fully populated builder is built. The returned object is typed as
            // ExchangeTransactionDependencies, which Builder extends.
            return builder.build()
        }
    }
}
