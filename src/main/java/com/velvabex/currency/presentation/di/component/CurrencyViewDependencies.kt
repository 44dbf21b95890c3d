/*
 * Builds the component that injects DominimExchangeSuccessView. create assembles a
 * CurrencyObserverComponent from a NavigatorProvider and a WindowBoundsProvider, each looked up
 * per Context in ActivityComponentRegistry, and passes the result as the parent of
 * CurrencyViewComponent.
 */
package com.velvabex.currency.presentation.di.component

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.currency.presentation.dependencies.NavigatorObserverDependencies
import com.velvabex.currency.presentation.misc.injection.DominimExchangeSuccessView
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface CurrencyViewDependencies : Component {

    /**
     * Parent requirements are those of NavigatorObserverDependencies: a router and a window-bounds
     * dispatcher.
     */
    interface ComponentDependencies:
            NavigatorObserverDependencies

    fun inject(injectionView: DominimExchangeSuccessView)

    companion object ComponentHolder {

        // Builds a fresh component on every call, though the two providers behind it are reused
        // for the same Context once cached.
        fun create(context: Context): CurrencyViewDependencies =
                CurrencyViewComponent
                .builder()
                .setComponent(buildDependencies(context))
                .build()

        // Each provider is taken from the activity's cached components, or created by its factory and cached.
        private fun buildDependencies(context: Context): ComponentDependencies {
            val builder = CurrencyObserverComponent.builder()

            val registry = ActivityComponentRegistry
            var activityComponents = registry.componentsByActivity
            var componentTypeToComponent = activityComponents.get(context)
            // A cache hit skips the factory; the cast fails if something other than a
            // NavigatorProvider is stored under that key.
            val component = componentTypeToComponent?.get(NavigatorProvider::class.java) as NavigatorProvider? ?: run {
                // With no factory registered for this Context the lookup falls to
                // throwIllegalArgument, so the activity's factory must be set up before create is
                // called.
                val newComponent = registry.factoriesByActivity[context]?.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // Adds an empty WeakHashMap only when this Context has none, so providers cached
                // earlier for it stay in place.
                registry.componentsByActivity.takeUnless { it.containsKey(context) }?.put(context, WeakHashMap<Class<*>, Any>())
                registry.componentsByActivity[context]?.put(NavigatorProvider::class.java, newComponent)
                newComponent as NavigatorProvider
            }
            builder.setNavigatorComponent(component)

            // Re-read because the block above may have just created this Context's map.
            activityComponents = registry.componentsByActivity
            componentTypeToComponent = activityComponents.get(context)
            val component2 = componentTypeToComponent?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider? ?: run {
                val newComponent = registry.factoriesByActivity[context]?.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                registry.componentsByActivity.takeUnless { it.containsKey(context) }?.put(context, WeakHashMap<Class<*>, Any>())
                registry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, newComponent)
                newComponent as WindowBoundsProvider
            }
            builder.setObserverComponent(component2)

            return builder.build()
        }
    }
}
