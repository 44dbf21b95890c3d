/*
 * Builds the NewcomerDescriptionFragment injector by gathering three per-Context providers
 * (context, navigator, window bounds) into a settings navigation builder. The builder's result
 * becomes the screen dependency of SettingsFragmentComponentImpl. Each provider is first looked up
 * in ActivityComponentRegistry.componentsByActivity under the given Context. Only when it is
 * absent is it made by that Context's entry in factoriesByActivity and stored back, so later calls
 * for the same Context reuse it. A factory must therefore be registered for the Context before
 * create runs; otherwise the step reaches throwIllegalArgument with "Init ComponentFactory first".
 */
package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.settings.presentation.di2.SettingsNavigatorDependencies
import com.velvabex.settings.presentation.view.screens.NewcomerDescriptionFragment
import java.util.WeakHashMap

interface NewcomerDescriptionComponent : Component {
    fun inject(screen: NewcomerDescriptionFragment)

    interface NewcomerDescriptionDependencies : SettingsNavigatorDependencies

    companion object FACTORY {
        /**
         * Each call builds a new component, but the providers inside it are the ones cached for
         * this Context, so two calls with the same Context share them.
         */
        fun create(context: Context): NewcomerDescriptionComponent {
            return SettingsFragmentComponentImpl.builder().setScreenComponent(buildDependencies(context)).build()
        }

        // Resolves activity-scoped components, creating and caching them through the activity's factory when missing
        private fun buildDependencies(context: Context): SettingsNavigatorDependencies {
            val builder = SettingsNavigationComponentImpl.builder()
            val registry = ActivityComponentRegistry
            // Null until some factory has stored a component for this Context; the safe calls
            // below then yield null and send the lookup to the factory.
            var componentsByClass: WeakHashMap<Class<*>, Any>? = registry.componentsByActivity[context]
            // A cached entry of another type under this key fails this cast with
            // ClassCastException instead of being replaced.
            var contextProvider = componentsByClass?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                var factory = registry.factoriesByActivity[context]
                if (factory != null) {
                    // The cast has no '?', so a null from createComponent fails here rather than
                    // at the null check below.
                    contextProvider = factory!!.createComponent(ContextProvider::class.java) as ContextProvider
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (contextProvider != null) {
                    // The per-Context map is created by whichever provider is missing first. For
                    // example, on a first call with an empty registry, the ContextProvider step
                    // creates it and the next two steps only add to it.
                    if (!registry.componentsByActivity.containsKey(context)) {
                        registry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = registry.componentsByActivity[context]
                    componentsByClass?.put(ContextProvider::class.java, contextProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            builder.setAppComponent(contextProvider)
            componentsByClass = registry.componentsByActivity[context]
            var navigatorProvider = componentsByClass?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                var factory = registry.factoriesByActivity[context]
                if (factory != null) {
                    navigatorProvider = factory!!.createComponent(NavigatorProvider::class.java) as NavigatorProvider
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (navigatorProvider != null) {
                    if (!registry.componentsByActivity.containsKey(context)) {
                        registry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = registry.componentsByActivity[context]
                    componentsByClass?.put(NavigatorProvider::class.java, navigatorProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            // Worked example: two calls with the same Context call the factory three times on the
            // first pass and not at all on the second, because all three providers are in the map
            // by then.
            builder.setNavigatorComponent(navigatorProvider)
            componentsByClass = registry.componentsByActivity[context]
            var windowBoundsProvider = componentsByClass?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                var factory = registry.factoriesByActivity[context]
                if (factory != null) {
                    windowBoundsProvider = factory!!.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
                if (windowBoundsProvider != null) {
                    if (!registry.componentsByActivity.containsKey(context)) {
                        registry.componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByClass = registry.componentsByActivity[context]
                    componentsByClass?.put(WindowBoundsProvider::class.java, windowBoundsProvider)
                } else {
                    throwIllegalArgument("Init ComponentFactory first")
                }
            }
            // setPresentationComponent receives the WindowBoundsProvider, just as setAppComponent
            // received the ContextProvider above; the value passed is what matters, not the setter
            // name.
            builder.setPresentationComponent(windowBoundsProvider)
            // No lookup reads another's result, so reordering the three steps only changes which
            // one creates the Context's map.
            return builder.build()
        }
    }
}
