/*
 * Builds the graph that injects a CashoutLockedController. buildComponent fills
 * ExchangeOptionsComponent's builder with NavigatorProvider and WindowBoundsProvider, which are
 * tied to the context and cached in ActivityComponentRegistry. It then adds
 * ExchangeRepositoryProvider and CoreDependencies, which are shared application-wide through
 * GlobalComponentRegistry. create wraps the result in ExchangeFormComponent. Context-scoped
 * providers are resolved before global ones here, so a missing ComponentFactory makes this call
 * fail before it creates any global provider.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.BaseDependencies
import com.velvabex.currency.presentation.dominim.cashout.CashoutLockedController
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface CashoutLockComponent : Component {

    // controllers
    fun inject(cashoutLockedController: CashoutLockedController)

    interface Builder : BaseDependencies

    companion object {
        fun create(context: Context): CashoutLockComponent {
            // The only inputs are the context and the registries. Repeated calls for one context
            // reuse the cached providers but build new component objects each time.
            return ExchangeFormComponent.builder()
                    .component(buildComponent(context))
                    .build()
        }

        /**
         * The result is typed as Builder. Each provider is set on the builder as soon as it is
         * resolved, and build runs only after all four are in place.
         */
        private fun buildComponent(context: Context): Builder {
            val builder = ExchangeOptionsComponent.builder()
            // Context-scoped providers are cached per context; missing ones come from the context's ComponentFactory
            val navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
                    ?: run {
                        // This is reached only on a cache miss for the context. A missing factory
                        // and a null create result give the same message.
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(NavigatorProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // The map for this context is created lazily, so the put below is never
                        // skipped.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                        component as NavigatorProvider
                    }
            builder.navigatorComponent(navigatorProvider)
            // This lookup runs after NavigatorProvider is already cached for the context. A
            // failure here leaves that entry in place.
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
            builder.viewComponent(windowBoundsProvider)
            // Application-wide providers are created once and shared
            if (!GlobalComponentRegistry.components.containsKey(ExchangeRepositoryProvider::class.java)) {
                // The containsKey guard makes creation happen once per key, even if
                // componentFactory.create returned null. Whichever component runs first for a key
                // decides when its provider is created, and later components reuse the stored
                // value.
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ExchangeRepositoryProvider::class.java)
            }
            builder.exchangeComponent(GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] as ExchangeRepositoryProvider?)
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(CoreDependencies::class.java)
            }
            // CoreDependencies is set after the exchange provider. A stored null reaches
            // baseDependencies unchanged, through the nullable cast.
            builder.baseDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)
            // The built ExchangeOptionsComponent becomes the component that create passes to
            // ExchangeFormComponent's builder.
            return builder.build()
        }
    }
}
