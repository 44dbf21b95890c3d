/*
 * Builds the show feature's Dagger graph for an Android Context. createComponent calls
 * buildComponent, which collects fourteen providers into a ShowDependenciesComponent builder, and
 * then hands the result to the DaggerShowComponent builder. Six providers are tied to the context
 * through ActivityComponentRegistry and are made on first request by that context's registered
 * factory. The other eight live in GlobalComponentRegistry, keyed only by class, and are reused
 * across contexts. A factory must be registered for the context before createComponent runs, or
 * the first activity-scoped lookup fails.
 */
package com.velvabex.show.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ConductorChangeProvider
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.show.presentation.di.dependencies.ShowDependencies
import com.velvabex.show.presentation.ui.show.ShowView
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

/**
 * DaggerShowComponent implements this, and it takes all its dependencies as one
 * ShowComponentDependencies object through setShowDependencies.
 */
interface ShowComponent : Component {

    /**
     * ShowView here is the type imported from the ui.show package, not the presenter interface of
     * the same name in the contract package.
     */
    fun inject(showView: ShowView)

    /**
     * Dagger builds this from fourteen providers, all set in buildComponent. The generated builder
     * throws on build() if any component dependency is left unset, so a provider added here needs
     * a matching setter call there.
     */
    interface ShowComponentDependencies : ShowDependencies

    /**
     * Because this is a companion object, its members are called on the interface itself, as
     * ShowComponent.createComponent(context).
     */
    companion object ShowComponentProvider {
        // Collects activity-scoped dependencies (created on demand per context) and global ones (cached per class).
        private fun buildComponent(context: Context): ShowComponentDependencies {
            // Builder for the intermediate component that implements ShowComponentDependencies;
            // each setter below supplies one provider.
            val builder = ShowDependenciesComponent.builder()
            // Both registries are objects referenced directly, and these locals only shorten the
            // lookups.
            val activityRegistry = ActivityComponentRegistry
            val globalRegistry = GlobalComponentRegistry

            // Activity-scoped lookup: a component cached for this context and class is reused.
            // Otherwise the context's factory makes one, and it is stored in a per-context
            // WeakHashMap keyed by class. A missing factory and a factory returning null both end
            // in throwIllegalArgument with the same message. The nullable cast still throws
            // ClassCastException if the entry under this key has another type.
            var navigatorProviderComp = activityRegistry.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProviderComp == null) {
                val factory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(NavigatorProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    // The inner map must exist before the put below, because the ?. on put would
                    // otherwise skip storing without any error.
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                activityRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, component)
                navigatorProviderComp = component as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProviderComp)

            var routerProviderComp = activityRegistry.componentsByActivity[context]?.get(RouterProvider::class.java) as RouterProvider?
            if (routerProviderComp == null) {
                val factory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(RouterProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                activityRegistry.componentsByActivity[context]?.put(RouterProvider::class.java, component)
                routerProviderComp = component as RouterProvider
            }
            // RouterProvider goes to setNavigatorFactory. Setter names don't follow the provider
            // types, so when adding a provider, match it by parameter type, not by name.
            builder.setNavigatorFactory(routerProviderComp)

            // Global lookup: the map is keyed by class alone, so the first context to get here
            // creates ProfileDependencies, and later calls from any context reuse it while it
            // stays in the registry. Presence is decided by containsKey, so a key already stored
            // is never rebuilt. The non-null cast below fails if the stored value is null or of
            // another type.
            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                val component = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = component
            }
            val componentProfileDependencies = globalRegistry.instancesByClass[ProfileDependencies::class.java]
            builder.setProfileComponent(componentProfileDependencies as ProfileDependencies)

            // SearchComponentProvider follows the same global create-once steps and goes to
            // setSearchComponent.
            if (!globalRegistry.instancesByClass.containsKey(SearchComponentProvider::class.java)) {
                val component = globalRegistry.factory.createComponent(SearchComponentProvider::class.java)
                globalRegistry.instancesByClass[SearchComponentProvider::class.java] = component
            }
            val componentSearchComponentProvider = globalRegistry.instancesByClass[SearchComponentProvider::class.java]
            builder.setSearchComponent(componentSearchComponentProvider as SearchComponentProvider)

            if (!globalRegistry.instancesByClass.containsKey(FeedDependencies::class.java)) {
                val component = globalRegistry.factory.createComponent(FeedDependencies::class.java)
                globalRegistry.instancesByClass[FeedDependencies::class.java] = component
            }
            val componentFeedDependencies = globalRegistry.instancesByClass[FeedDependencies::class.java]
            builder.setFeedComponent(componentFeedDependencies as FeedDependencies)

            // CoreDependencies goes to setBaseComponent.
            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                val component = globalRegistry.factory.createComponent(CoreDependencies::class.java)
                globalRegistry.instancesByClass[CoreDependencies::class.java] = component
            }
            val componentCoreDependencies = globalRegistry.instancesByClass[CoreDependencies::class.java]
            builder.setBaseComponent(componentCoreDependencies as CoreDependencies)

            // RepositoryProvider goes to setTransactionComponent.
            if (!globalRegistry.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                val component = globalRegistry.factory.createComponent(RepositoryProvider::class.java)
                globalRegistry.instancesByClass[RepositoryProvider::class.java] = component
            }
            val componentRepositoryProvider = globalRegistry.instancesByClass[RepositoryProvider::class.java]
            builder.setTransactionComponent(componentRepositoryProvider as RepositoryProvider)

            // ConductorChangeProvider is activity-scoped, like the navigator and router above, and
            // goes to setBaseRepositoryComponent.
            var conductorChangeProviderComp = activityRegistry.componentsByActivity[context]?.get(ConductorChangeProvider::class.java) as ConductorChangeProvider?
            if (conductorChangeProviderComp == null) {
                val factory = activityRegistry.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ConductorChangeProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                activityRegistry.componentsByActivity[context]?.put(ConductorChangeProvider::class.java, component)
                conductorChangeProviderComp = component as ConductorChangeProvider
            }
            builder.setBaseRepositoryComponent(conductorChangeProviderComp)

            if (!globalRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                val component = globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
                globalRegistry.instancesByClass[AnalyticsProvider::class.java] = component
            }
            val componentAnalyticsProvider = globalRegistry.instancesByClass[AnalyticsProvider::class.java]
            builder.setAnalyticsComponent(componentAnalyticsProvider as AnalyticsProvider)

            // ContextProvider is resolved per context and passed to setBaseDataComponent.
            var contextProviderComp = activityRegistry.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProviderComp == null) {
                val factory = activityRegistry.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                activityRegistry.componentsByActivity[context]?.put(ContextProvider::class.java, component)
                contextProviderComp = component as ContextProvider
            }
            builder.setBaseDataComponent(contextProviderComp)

            // GdprDependencies is global and created once per class, like the profile and feed
            // providers.
            if (!globalRegistry.instancesByClass.containsKey(GdprDependencies::class.java)) {
                val component = globalRegistry.factory.createComponent(GdprDependencies::class.java)
                globalRegistry.instancesByClass[GdprDependencies::class.java] = component
            }
            val componentGdprDependencies = globalRegistry.instancesByClass[GdprDependencies::class.java]
            builder.setGdprComponent(componentGdprDependencies as GdprDependencies)


            // A throw in this block or a later one leaves every provider resolved before it
            // already stored in the registries, because each block caches its component as soon as
            // it is made.
            var locationPermissionComp = activityRegistry.componentsByActivity[context]?.get(PermissionComponent::class.java) as PermissionComponent?
            if (locationPermissionComp == null) {
                val factory = activityRegistry.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(PermissionComponent::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                activityRegistry.componentsByActivity[context]?.put(PermissionComponent::class.java, component)
                locationPermissionComp = component as PermissionComponent
            }
            builder.setPermissionComponent(locationPermissionComp)

            // WindowBoundsProvider is activity-scoped and goes to setBaseObserverComponent.
            var windowBoundsProviderComp = activityRegistry.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProviderComp == null) {
                val factory = activityRegistry.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                activityRegistry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProviderComp = component as WindowBoundsProvider
            }
            builder.setBaseObserverComponent(windowBoundsProviderComp)

            // ContainerDependencies is the last global provider; it is held in
            // componentAppearancePropertyProvider and then passed to setContainerComponent.
            if(!globalRegistry.instancesByClass.containsKey(ContainerDependencies::class.java)){
                val component = globalRegistry.factory.createComponent(ContainerDependencies::class.java)
                globalRegistry.instancesByClass[ContainerDependencies::class.java] = component
            }
            val componentAppearancePropertyProvider = globalRegistry.instancesByClass[ContainerDependencies::class.java]
            builder.setContainerComponent(componentAppearancePropertyProvider as ContainerDependencies)

            // Reaching here means all fourteen providers were supplied; the Dagger builder validates
            // that on build().
            return builder.build()
        }

        /**
         * Each call builds a new ShowComponent and a new ShowDependenciesComponent; only the
         * providers inside them are reused through the registries.
         */
        fun createComponent(context: Context): ShowComponent {
            val builder = DaggerShowComponent.builder()
            // buildComponent runs before the outer build, so any registry failure surfaces here,
            // before a ShowComponent exists.
            builder.setShowDependencies(buildComponent(context))
            return builder.build()
        }
    }
}
