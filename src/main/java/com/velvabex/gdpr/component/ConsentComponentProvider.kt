/*
 * Builds the dependency graph for the GDPR web fragment. create wraps the ConsentComponent from
 * buildComponent in GdprComponentImpl. buildComponent gets two kinds of values. NavigatorProvider
 * and WindowBoundsProvider are per-context: they are looked up in ActivityComponentRegistry and
 * created through that context's factory on first use. Preference, core, GDPR and session
 * dependencies are app-wide: they come from GlobalComponentRegistry, each created once and then
 * shared. A factory must be registered for the context before create runs, or lookup falls through
 * to throwIllegalArgument.
 */
package com.velvabex.gdpr.component

import android.content.Context
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.SessionDependency
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.gdpr.di.component.GdprCoreDependencies
import com.velvabex.gdpr.di.injector.GdprWebFragment
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface ConsentComponentProvider : Component {

    companion object ConsentComponentFactory {
        /**
         * Each call builds a new outer and inner component, but the providers and dependencies
         * inside them are the cached registry instances.
         */
        fun create(context: Context): ConsentComponentProvider {
            return GdprComponentImpl
                    .builder()
                    .gdprModule(buildComponent(context))
                    .build()
        }

        /**
         * Fills the builder in a fixed order: navigator, preferences, core, GDPR, session, window
         * bounds. Only the two per-context steps can fail when no factory is registered.
         */
        private fun buildComponent(context: Context): ConsentComponent {
            val builder = GdprDependencyComponent
                    .builder()


            val activityComponentRegistry = ActivityComponentRegistry
            // The map is keyed by the Context itself, so a different Activity instance gets its
            // own providers. If nothing is stored yet, the safe call below yields null and leads
            // to creation.
            val componentsForActivity = activityComponentRegistry.componentsByActivity[context]
            var navigationProvider = componentsForActivity?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigationProvider == null) {
                // Only reached when no NavigatorProvider is cached; a missing factory for this
                // context ends in throwIllegalArgument.
                val componentFactory = activityComponentRegistry.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // A factory that returns null for this class gives the same message as a missing
                // factory.
                val component = componentFactory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created lazily, on the first provider stored for this
                // context.
                if (!activityComponentRegistry.componentsByActivity.containsKey(context)) {
                    activityComponentRegistry.componentsByActivity[context] = WeakHashMap<Class<*>, Any>()
                }
                // Caching here lets later calls with the same context reuse this navigator instead
                // of asking the factory again.
                activityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, component)
                navigationProvider = component as NavigatorProvider
            }
            builder.navigatorProvider(navigationProvider)

            val globalComponentRegistry = GlobalComponentRegistry
            // Get-or-create by class: the factory runs only while the key is absent, so every
            // provider built afterwards receives the same PreferenceDependencies object.
            if (!globalComponentRegistry.instancesByClass.containsKey(PreferenceDependencies::class.java)) {
                globalComponentRegistry.instancesByClass[PreferenceDependencies::class.java] = globalComponentRegistry.factory.createComponent(PreferenceDependencies::class.java)
            }
            builder.preferenceDependencies(globalComponentRegistry.instancesByClass[PreferenceDependencies::class.java] as PreferenceDependencies)

            val globalComponentRegistry1 = GlobalComponentRegistry
            // Same get-or-create pattern for CoreDependencies; SingleGdprComponentProvider reads
            // and fills the same entry.
            if (!globalComponentRegistry1.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalComponentRegistry1.instancesByClass[CoreDependencies::class.java] = globalComponentRegistry1.factory.createComponent(CoreDependencies::class.java)
            }
            builder.coreDependencies(globalComponentRegistry1.instancesByClass[CoreDependencies::class.java] as CoreDependencies)

            val globalComponentRegistry2 = GlobalComponentRegistry
            // GdprDependencies is shared with SingleGdprComponentProvider through this same
            // registry key.
            if (!globalComponentRegistry2.instancesByClass.containsKey(GdprDependencies::class.java)) {
                globalComponentRegistry2.instancesByClass[GdprDependencies::class.java] = globalComponentRegistry2.factory.createComponent(GdprDependencies::class.java)
            }
            builder.gdprDependencies(globalComponentRegistry2.instancesByClass[GdprDependencies::class.java] as GdprDependencies)

            val globalComponentRegistry3 = GlobalComponentRegistry
            // SessionDependency is needed only by this provider, not by the single-consent one.
            if (!globalComponentRegistry3.instancesByClass.containsKey(SessionDependency::class.java)) {
                globalComponentRegistry3.instancesByClass[SessionDependency::class.java] = globalComponentRegistry3.factory.createComponent(SessionDependency::class.java)
            }
            builder.sessionDependency(globalComponentRegistry3.instancesByClass[SessionDependency::class.java] as SessionDependency)

            val activityComponentRegistry1 = ActivityComponentRegistry
            val componentsForActivity1 = activityComponentRegistry1.componentsByActivity[context]
            // Same lookup, create and cache sequence as for NavigatorProvider, applied to
            // WindowBoundsProvider under its own class key.
            var windowBoundsProvider = componentsForActivity1?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val componentFactory1 = activityComponentRegistry1.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component1 = componentFactory1.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityComponentRegistry1.componentsByActivity.containsKey(context)) {
                    activityComponentRegistry1.componentsByActivity[context] = WeakHashMap<Class<*>, Any>()
                }
                activityComponentRegistry1.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, component1)
                windowBoundsProvider = component1 as WindowBoundsProvider
            }
            builder.windowBoundsProvider(windowBoundsProvider)

            return builder.build()
        }
    }

    /**
     * The type returned by GdprDependencyComponent's builder; through GdprCoreDependencies it
     * exposes the values set above to GdprComponentImpl.
     */
    interface ConsentComponent : GdprCoreDependencies

    //Fragments
    fun inject(fragment: GdprWebFragment)
}
