/*
 * Builds the injector for DominimCashoutPendingFragment from a subcomponent that mixes per-context
 * and app-wide pieces. The navigator and observer pieces come from the registry entry for the
 * given Context, while the base and profile pieces come from the global registry. Both lookups
 * create an instance only on first request and return the cached one afterwards. A
 * ComponentFactory must already be registered for the context, or building the subcomponent throws
 * before the outer builder runs.
 */
package com.velvabex.currency.presentation.component

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.currency.presentation.dependencies.NavigationObserverDependencies
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutPendingFragment
import java.util.WeakHashMap

interface CashoutPendingComponent : Component {

    companion object {
        val FACTORY = CashoutPendingComponentHolder
    }

    fun inject(fragment: DominimCashoutPendingFragment)

    interface CashoutPendingSubcomponent : NavigationObserverDependencies

    object CashoutPendingComponentHolder {
        fun create(context: Context): CashoutPendingComponent {
            return DaggerCashoutOptionsComponent.builder()
                    .setComponent(buildSubcomponent(context))
                    .build()
        }

        private fun buildSubcomponent(context: Context): CashoutPendingSubcomponent {
            return DaggerCashoutOptionsDependencies.builder()
                    .setNavigatorComponent(context.provide())
                    .setObserverComponent(context.provide())
                    .setBaseComponent(core())
                    .setProfileComponent(core())
                    .build()
        }

        // Looks up a component bound to this context, creating it with the context's factory on first use.
        private inline fun <reified T : Any> Context.provide(): T {
            val registry = ActivityComponentRegistry
            // The cast is unchecked, so a stored object of the wrong type would only fail where
            // the caller uses it.
            var component = registry.components[this]?.get(T::class.java) as T?
            if (component == null) {
                val factory = registry.factories[this] ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(T::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                // Example: the first lookup, for NavigatorComponent, finds no map for this context
                // and creates one. The ObserverComponent lookup that follows then reuses that map
                // and only adds its own entry.
                if (!registry.components.containsKey(this)) {
                    registry.components[this] = WeakHashMap()
                }
                // The entry is stored before it is returned, so the next lookup of the same type
                // in this context skips the factory.
                registry.components[this]?.put(T::class.java, created)
                component = created as T
            }
            return component
        }

        // Returns the app-wide component, creating it on first use.
        private inline fun <reified T : Any> core(): T {
            val registry = GlobalComponentRegistry
            if (!registry.components.containsKey(T::class.java)) {
                registry.components[T::class.java] = registry.factory.create(T::class.java)
            }
            // This read works only because of the insert above, which guarantees the key is
            // present.
            return registry.components[T::class.java] as T
        }
    }
}
