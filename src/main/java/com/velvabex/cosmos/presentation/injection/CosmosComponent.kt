/*
 * Assembles the dependency graph for the cosmos screen's controller from shared provider
 * registries. create builds an intermediate CosmosChildComponent through DaggerCosmosComponent2
 * and hands it to DaggerCosmosComponent as its dependencies. buildComponent gets each provider
 * from one of two places. Global providers come from GlobalComponentRegistry, which creates them
 * on first use. Activity-scoped providers come from ActivityComponentRegistry under the given
 * context, created with that context's registered factory and then cached. Both registries are
 * shared objects, so any other builder that asks the same registry reuses these providers; for
 * activity-scoped ones it must also pass the same context. A factory must be registered for the
 * context before create is called.
 */
package com.velvabex.cosmos.presentation.injection

import android.content.Context
import com.velvabex.ads.di.AdsComponentProvider
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.LifecycleObserverProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.container.di2.ContainerComponentProvider
import com.velvabex.cosmos.presentation.injection2.CosmosDependencies
import com.velvabex.cosmos.presentation.location.CosmosController
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

/**
 * Graph whose one declared job is injecting a CosmosController; obtain it through create in the
 * companion.
 */
interface CosmosComponent : Component {

    /**
     * Fills the controller's injected members from this graph; call it on an instance returned by
     * create.
     */
    fun inject(controller: CosmosController)

    companion object CosmosComponentFactory {


        // Builds a new graph on every call, though the providers inside are reused from the
        // registries. It fails through throwIllegalArgument when the context has no registered
        // factory, or when that factory yields null for an activity-scoped provider.
        fun create(context: Context): CosmosComponent {
            return DaggerCosmosComponent
                .builder()
                .dependencies(buildComponent(context))
                .build()
        }

        // Global dependencies are created once per class; activity-scoped ones are cached per context.
        private fun buildComponent(context: Context): CosmosChildComponent {
            // Every set call below feeds this builder, and nothing is built until the final build.
            // A failure partway therefore leaves no graph, but providers created before it stay
            // cached in the registries.
            val builder = DaggerCosmosComponent2.builder()

            val globalRegistry = GlobalComponentRegistry
            val activityRegistry = ActivityComponentRegistry


            // containsKey, not a null check, decides creation: if the factory returns null, that
            // null is stored under the key, and later calls pass the stored null on instead of
            // asking the factory again.
            if (!globalRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry.components.put(
                    AnalyticsProvider::class.java,
                    globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
                )
            }
            // The nullable cast lets a stored null through; a stored value of another type would
            // raise ClassCastException here.
            builder.setAnalyticsDeps(globalRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)


            if (!globalRegistry.components.containsKey(CoreDependencies::class.java)) {
                globalRegistry.components.put(
                    CoreDependencies::class.java,
                    globalRegistry.factory.createComponent(CoreDependencies::class.java)
                )
            }
            builder.setBaseDeps(globalRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            // Activity-scoped lookup has two levels: the context selects an inner map, and the
            // class selects the provider inside it. For example, the first create(a) on activity a
            // finds no entry, asks a's factory and caches the result. A second create(a) reuses
            // it, while create(b) for another activity gets its own map and its own provider.
            var contextProviderCompanion: ContextProvider? =
                activityRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProviderCompanion == null) {
                // Precondition: a factory must already be registered for this exact context
                // object, otherwise throwIllegalArgument aborts the build with "Init
                // ComponentFactory first".
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ContextProvider::class.java)
                // A registered factory that returns null for this class fails with the same
                // message, so activity-scoped entries are not cached as null.
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                // The inner WeakHashMap is created only for the first activity-scoped provider of
                // a context; later blocks and later calls add to the same map.
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(ContextProvider::class.java, component)
                contextProviderCompanion = component as ContextProvider
            }
            // Whether freshly created or cached, the same ContextProvider instance reaches the
            // builder for every build on this context.
            builder.setContextDeps(contextProviderCompanion)


            // Same lookup-or-create steps as ContextProvider; the per-context map made there is
            // already present, so only the RouterProvider entry is added.
            var routerProviderCompanion: RouterProvider? =
                activityRegistry.components[context]?.get(RouterProvider::class.java) as RouterProvider?
            if (routerProviderCompanion == null) {
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(RouterProvider::class.java)
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(RouterProvider::class.java, component)
                routerProviderCompanion = component as RouterProvider
            }
            builder.setNavigatorDeps(routerProviderCompanion)



            // Global providers need no context, so their blocks do not depend on a registered
            // factory for it; only the activity-scoped blocks enforce that precondition.
            if (!globalRegistry.components.containsKey(AdsComponentProvider::class.java)) {
                globalRegistry.components.put(
                    AdsComponentProvider::class.java,
                    globalRegistry.factory.createComponent(AdsComponentProvider::class.java)
                )
            }
            builder.setAdsDeps(globalRegistry.components[AdsComponentProvider::class.java] as AdsComponentProvider?)



            // RepositoryProvider is created once globally and shared with CosmosLocationComponent,
            // which reads and fills the same registry key.
            if (!globalRegistry.components.containsKey(RepositoryProvider::class.java)) {
                globalRegistry.components.put(
                    RepositoryProvider::class.java,
                    globalRegistry.factory.createComponent(RepositoryProvider::class.java)
                )
            }
            builder.setLocationProviderDeps(globalRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)


            if (!globalRegistry.components.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.components.put(
                    ProfileDependencies::class.java,
                    globalRegistry.factory.createComponent(ProfileDependencies::class.java)
                )
            }
            builder.setProfileDeps(globalRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)


            if (!globalRegistry.components.containsKey(FeedDependencies::class.java)) {
                globalRegistry.components.put(
                    FeedDependencies::class.java,
                    globalRegistry.factory.createComponent(FeedDependencies::class.java)
                )
            }
            builder.setFeedDeps(globalRegistry.components[FeedDependencies::class.java] as FeedDependencies?)


            if (!globalRegistry.components.containsKey(GdprDependencies::class.java)) {
                globalRegistry.components.put(
                    GdprDependencies::class.java,
                    globalRegistry.factory.createComponent(GdprDependencies::class.java)
                )
            }
            builder.setGdprDeps(globalRegistry.components[GdprDependencies::class.java] as GdprDependencies?)


            // NavigatorProvider is cached per context like RouterProvider; each class gets its own
            // entry in the context's map.
            var navigatorProviderCompanion: NavigatorProvider? =
                activityRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProviderCompanion == null) {
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(NavigatorProvider::class.java)
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(NavigatorProvider::class.java, component)
                navigatorProviderCompanion = component as NavigatorProvider
            }
            builder.setRouterDeps(navigatorProviderCompanion)



            // Same per-context caching for ContainerComponentProvider, which is a separate entry
            // from the global ContainerDependencies set further down.
            var containerComponentProviderCompanion: ContainerComponentProvider? =
                activityRegistry.components[context]?.get(ContainerComponentProvider::class.java) as ContainerComponentProvider?
            if (containerComponentProviderCompanion == null) {
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(ContainerComponentProvider::class.java)
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(ContainerComponentProvider::class.java, component)
                containerComponentProviderCompanion = component as ContainerComponentProvider
            }
            builder.setContainerDataDeps(containerComponentProviderCompanion)



            // ContainerDependencies comes from the global registry, so one instance serves every
            // context.
            if (!globalRegistry.components.containsKey(ContainerDependencies::class.java)) {
                globalRegistry.components.put(
                    ContainerDependencies::class.java,
                    globalRegistry.factory.createComponent(ContainerDependencies::class.java)
                )
            }
            builder.setContainerDeps(globalRegistry.components[ContainerDependencies::class.java] as ContainerDependencies?)


            // WindowBoundsProvider is cached per context, so each activity context keeps its own
            // instance.
            var windowBoundsProviderCompanion: WindowBoundsProvider? =
                activityRegistry.components[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProviderCompanion == null) {
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(WindowBoundsProvider::class.java)
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProviderCompanion = component as WindowBoundsProvider
            }
            builder.setViewDeps(windowBoundsProviderCompanion)



            // After this block the context's map holds all six activity-scoped providers this
            // method uses, so repeated calls on the same context reach no factory for them.
            var lifecycleObserverProviderCompanion: LifecycleObserverProvider? =
                activityRegistry.components[context]?.get(LifecycleObserverProvider::class.java) as LifecycleObserverProvider?
            if (lifecycleObserverProviderCompanion == null) {
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(LifecycleObserverProvider::class.java)
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(LifecycleObserverProvider::class.java, component)
                lifecycleObserverProviderCompanion = component as LifecycleObserverProvider
            }
            builder.setObserverDeps(lifecycleObserverProviderCompanion)




            // Returns the filled child component, which create passes to DaggerCosmosComponent as
            // its dependencies.
            return builder.build()
        }
    }


    /**
     * Bridges the two builders: DaggerCosmosComponent2 produces it, and because it is a
     * CosmosDependencies it can be supplied to DaggerCosmosComponent.
     */
    interface CosmosChildComponent : CosmosDependencies


}
