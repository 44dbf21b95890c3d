/*
 * Builds the injector for OfferErrorFragment by wrapping the context's navigator provider in a
 * navigator component and passing that to the generated screen component builder. The provider is
 * kept in ActivityComponentRegistry under the context and then its class, so calls with the same
 * context share one instance and a new context gets its own. A factory must be registered for the
 * context before the first call.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.goods.presentation.dependencies.NavigatorHolder
import com.velvabex.goods.presentation.view.screens.OfferErrorFragment
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface EmptyErrorComponent : Component {
    fun inject(fragment: OfferErrorFragment)

    interface EmptyErrorSubcomponent: NavigatorHolder

    companion object {
        // The navigator component is cached per context and created by its factory on first use.
        private fun buildComponent(context: Context): EmptyErrorSubcomponent {
            val builder = DaggerNavigatorComponent.builder()

            // Example: on the first call for a context the lookup misses, so the factory creates
            // the provider and it is stored; a second call with that context hits here and never
            // reaches the factory.
            var navigatorProvider = ActivityComponentRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.setComponent(navigatorProvider)

            return builder.build()
        }

        fun create(context: Context): EmptyErrorComponent {
            return DaggerGoodsScreenComponent.builder()
                .setComponent(buildComponent(context))
                .build()
        }
    }
}
