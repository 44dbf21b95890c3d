/*
 * Builds the graph that injects a CashoutController. buildComponent fills
 * ProfileCurrencyComponent's builder, and create passes the built result into
 * CurrencyViewComponent's builder as its component. NavigatorProvider and WindowBoundsProvider are
 * tied to the context and come from ActivityComponentRegistry. CoreDependencies,
 * ExchangeRepositoryProvider and the profile module's ProfileDependencies are application-wide and
 * come from GlobalComponentRegistry. Each is created once on a miss and cached in the shared
 * registry. Two different types are named ProfileDependencies: Builder extends the presentation
 * one, while the aliased import ProfileRepositoryProvider refers to the profile module's.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.ProfileDependencies
import com.velvabex.currency.presentation.dominim.cashout.CashoutController
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies as ProfileRepositoryProvider
import java.util.WeakHashMap

interface CashoutCompositionComponent : Component {

    fun inject(cashoutController: CashoutController)

    interface Builder : ProfileDependencies

    companion object {
        /**
         * Nothing is built if buildComponent throws for a missing ComponentFactory.
         */
        fun create(context: Context): CashoutCompositionComponent {
            return CurrencyViewComponent.builder()
                    .component(buildComponent(context))
                    .build()
        }

        /**
         * The result is typed as Builder. A ComponentFactory must be registered for the context
         * unless both NavigatorProvider and WindowBoundsProvider are already cached there, for
         * example by another component built earlier for the same context.
         */
        private fun buildComponent(context: Context): Builder {
            val builder = ProfileCurrencyComponent.builder()
            // Context-scoped providers are cached per context; missing ones come from the context's ComponentFactory
            val navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
                    ?: run {
                        // This is reached only when no NavigatorProvider is cached for the
                        // context. Either a missing factory or a null from its create call ends
                        // the whole build with the same message.
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(NavigatorProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // The per-context map must exist before the put, because the safe-call put
                        // silently skips a missing map.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                        component as NavigatorProvider
                    }
            builder.navigatorComponent(navigatorProvider)
            // Application-wide providers are created once and shared
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                // A null returned here is still stored under the key, so containsKey stays true
                // and creation is never retried.
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(CoreDependencies::class.java)
            }
            // The value is read back after the guard, so a cached instance and a newly created one
            // take the same path. A stored null is passed as is.
            builder.baseDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)
            if (!GlobalComponentRegistry.components.containsKey(ExchangeRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ExchangeRepositoryProvider::class.java)
            }
            builder.exchangeComponent(GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] as ExchangeRepositoryProvider?)
            // This lookup runs after the global providers above were created. A failure here
            // leaves them cached, and also leaves the NavigatorProvider stored a few lines
            // earlier.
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
            // WindowBoundsProvider is handed to this builder through viewComponent.
            builder.viewComponent(windowBoundsProvider)
            // The profile provider is resolved last, so it is not created at all when the
            // WindowBoundsProvider step throws.
            if (!GlobalComponentRegistry.components.containsKey(ProfileRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[ProfileRepositoryProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ProfileRepositoryProvider::class.java)
            }
            builder.profileComponent(GlobalComponentRegistry.components[ProfileRepositoryProvider::class.java] as ProfileRepositoryProvider?)
            return builder.build()
        }
    }
}
