/*
 * Builds the graph that injects a CashoutErrorController. It needs only two providers tied to the
 * context, NavigatorProvider and WindowBoundsProvider. Each is read from ActivityComponentRegistry
 * or, on a miss, created through that context's ComponentFactory and cached there. They feed
 * NavigationObserverComponent's builder, whose result create passes to CurrencyListComponent's
 * builder. GlobalComponentRegistry is not used.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.currency.presentation.dependencies.RouterObserverDependencies
import com.velvabex.currency.presentation.dominim.cashout.CashoutErrorController
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface CashoutErrorComponent : Component {

    // controllers
    fun inject(cashoutErrorController: CashoutErrorController)

    interface Builder : RouterObserverDependencies

    companion object {
        fun create(context: Context): CashoutErrorComponent {
            return CurrencyListComponent.builder()
                    .component(buildComponent(context))
                    .build()
        }

        /**
         * If both providers are already cached for the context, no ComponentFactory is needed.
         * Otherwise, a missing factory or a null result from its create call ends the build with
         * the "Init ComponentFactory first" message.
         */
        private fun buildComponent(context: Context): Builder {
            val builder = NavigationObserverComponent.builder()
            // Context-scoped providers are cached per context; missing ones come from the context's ComponentFactory
            val navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
                    ?: run {
                        val factory = ActivityComponentRegistry.factories[context]
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        val component = factory.create(NavigatorProvider::class.java)
                                ?: throwIllegalArgument("Init ComponentFactory first")
                        // The inner map for this context is created only when absent, so entries
                        // cached by earlier calls or other components are kept.
                        if (!ActivityComponentRegistry.components.containsKey(context)) {
                            ActivityComponentRegistry.components[context] = WeakHashMap()
                        }
                        ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                        // A factory result that is not a NavigatorProvider throws
                        // ClassCastException here, and nothing is passed to the builder.
                        component as NavigatorProvider
                    }
            builder.navigatorComponent(navigatorProvider)
            // NavigatorProvider is already cached by this point. If creating WindowBoundsProvider
            // fails, that entry stays and is reused on the next call.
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
            // WindowBoundsProvider is handed to this builder through observerComponent.
            builder.observerComponent(windowBoundsProvider)
            return builder.build()
        }
    }
}
