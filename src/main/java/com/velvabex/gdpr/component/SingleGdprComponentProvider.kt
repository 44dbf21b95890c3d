/*
 * Builds the dependency graph for the single-consent fragment. create wraps the
 * SingleGdprComponent from buildComponent in GdprSubComponentImpl. buildComponent needs fewer
 * inputs than ConsentComponentProvider: a per-context NavigatorProvider plus global core and GDPR
 * dependencies. The NavigatorProvider is cached in ActivityComponentRegistry, so both providers
 * share one instance per context. The other two are cached in GlobalComponentRegistry and shared
 * app-wide.
 */
package com.velvabex.gdpr.component

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.gdpr.di.component.GdprNavigationDependencies
import com.velvabex.gdpr.di.injector.SingleGdprFragment
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface SingleGdprComponentProvider : Component {

    companion object SingleGdprComponentFactory {
        /**
         * Every call creates new component objects around the cached navigator and global
         * dependencies.
         */
        fun create(context: Context): SingleGdprComponentProvider {
            return GdprSubComponentImpl
                    .builder()
                    .gdprNavigationDependencies(buildComponent(context))
                    .build()
        }

        /**
         * Fills navigator, core and GDPR dependencies in that order; preferences, session and
         * window bounds are not set here.
         */
        private fun buildComponent(context: Context): SingleGdprComponent {
            val builder = GdprSubDependencyComponent
                    .builder()


            val activityComponentRegistry = ActivityComponentRegistry
            val componentsForActivity = activityComponentRegistry.componentsByActivity[context]
            // If nothing is cached for this context yet, the safe call yields null and the block
            // below creates the provider.
            var navigationProvider = componentsForActivity?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigationProvider == null) {
                // Requires a factory already registered for this exact context; otherwise
                // throwIllegalArgument is reached with the same message as below.
                val componentFactory = activityComponentRegistry.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                    // The per-context map is created on the first provider stored for this
                    // context.
                    activityComponentRegistry.componentsByActivity[context] = WeakHashMap<Class<*>, Any>()
                }
                // Caching makes repeated create calls for the same context return components that
                // share this navigator.
                activityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, component)
                navigationProvider = component as NavigatorProvider
            }
            builder.navigatorProvider(navigationProvider)

            val globalComponentRegistry = GlobalComponentRegistry
            // The factory runs only while the class key is absent; any later caller, in this file
            // or the other provider, gets the stored instance.
            if (!globalComponentRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalComponentRegistry.instancesByClass[CoreDependencies::class.java] = globalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.coreDependencies(globalComponentRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies)

            val globalComponentRegistry1 = GlobalComponentRegistry
            // Same get-or-create step for GdprDependencies, under the key ConsentComponentProvider
            // also uses.
            if (!globalComponentRegistry1.instancesByClass.containsKey(GdprDependencies::class.java)) {
                globalComponentRegistry1.instancesByClass[GdprDependencies::class.java] = globalComponentRegistry1.factory.createComponent(GdprDependencies::class.java)
            }
            builder.gdprDependencies(globalComponentRegistry1.instancesByClass[GdprDependencies::class.java] as GdprDependencies)

            return builder.build()
        }
    }

    /**
     * Builder output whose GdprNavigationDependencies values are handed to GdprSubComponentImpl.
     */
    interface SingleGdprComponent : GdprNavigationDependencies

    //Fragments
    fun inject(fragment: SingleGdprFragment)
}
