/*
 * Builds the dependency graph that injects a LocationAccessController, using the same two
 * registries as CosmosComponent. buildComponent takes analytics, repository and core providers
 * from GlobalComponentRegistry. It takes router, navigator, permission and window-bounds providers
 * from ActivityComponentRegistry under the given context. create then wraps the resulting
 * CosmosLocationChildComponent in CosmosPresentationComponent. Providers already cached by
 * CosmosComponent under the same keys are reused, not recreated; activity-scoped ones must also
 * share the context. A factory must be registered for the context before create is called.
 */
package com.velvabex.cosmos.presentation.injection

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.cosmos.presentation.injection2.LocationDependencies
import com.velvabex.cosmos.presentation.location.LocationAccessController
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import java.util.WeakHashMap

interface CosmosLocationComponent : Component {


    /**
     * Fills the location access controller's injected members; call it on a graph returned by
     * create.
     */
    fun inject(controller: LocationAccessController)

    companion object CosmosLocationComponentFactory {



        // Produces a new graph on each call; the providers inside come from the shared registries.
        fun create(context: Context): CosmosLocationComponent{
            return CosmosPresentationComponent
                .builder()
                .setDependencies(buildComponent(context))
                .build()
        }

        // Global dependencies are created once per class; activity-scoped ones are cached per context.
        private fun buildComponent(context: Context): CosmosLocationChildComponent {
            // Builder for the intermediate child component; each set call below supplies one
            // dependency before build.
            val builder = CosmosSubcomponent.builder()

            val globalRegistry = GlobalComponentRegistry
            val activityRegistry = ActivityComponentRegistry


            // Unlike CosmosComponent, the first lookup here is activity-scoped, so a missing
            // factory for the context aborts before any global provider is created.
            var routerProviderCompanion: RouterProvider? =
                activityRegistry.components[context]?.get(RouterProvider::class.java) as RouterProvider?
            if (routerProviderCompanion == null) {
                // Precondition: the context must have a registered factory; otherwise
                // throwIllegalArgument stops the build with "Init ComponentFactory first".
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(RouterProvider::class.java)
                // A null result from the factory fails the same way, so activity-scoped entries
                // are not cached as null.
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                // Creates the per-context map on first use; later blocks add their entries to it.
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(RouterProvider::class.java, component)
                routerProviderCompanion = component as RouterProvider
            }
            builder.setNavigatorDeps(routerProviderCompanion)


            // Created only if the key is absent; a null factory result is stored as well and then
            // reused on later calls.
            if (!globalRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry.components.put(
                    AnalyticsProvider::class.java,
                    globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
                )
            }
            // The nullable cast passes a stored null to the builder; a stored value of another
            // type would throw ClassCastException.
            builder.setAnalyticsDeps(globalRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)


            // Shares the RepositoryProvider key with CosmosComponent, so whichever builder runs
            // first creates the single instance.
            if (!globalRegistry.components.containsKey(RepositoryProvider::class.java)) {
                globalRegistry.components.put(
                    RepositoryProvider::class.java,
                    globalRegistry.factory.createComponent(RepositoryProvider::class.java)
                )
            }
            builder.setLocationProviderDeps(globalRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)


            if (!globalRegistry.components.containsKey(CoreDependencies::class.java)) {
                globalRegistry.components.put(
                    CoreDependencies::class.java,
                    globalRegistry.factory.createComponent(CoreDependencies::class.java)
                )
            }
            builder.setBaseDeps(globalRegistry.components[CoreDependencies::class.java] as CoreDependencies?)


            // Cached per context next to RouterProvider, under its own class key.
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



            // CosmosComponent does not request PermissionComponent; here it is created from the
            // context's factory on first use and cached for that context.
            var permissionComponentCompanion: PermissionComponent? =
                activityRegistry.components[context]?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponentCompanion == null) {
                val factory = activityRegistry.factories[context]
                if (factory == null) throwIllegalArgument("Init ComponentFactory first")
                val component = factory.createComponent(PermissionComponent::class.java)
                if (component == null) throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.components.containsKey(context)) {
                    activityRegistry.components.put(context, WeakHashMap())
                }
                activityRegistry.components[context]?.put(PermissionComponent::class.java, component)
                permissionComponentCompanion = component as PermissionComponent
            }
            // The cached or newly created PermissionComponent is passed in as the location access
            // dependency.
            builder.setLocationAccessDeps(permissionComponentCompanion)



            // Same WindowBoundsProvider entry CosmosComponent uses for this context, so both
            // graphs on one activity share an instance.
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




            // Returns the child component that create wraps in CosmosPresentationComponent.
            return builder.build()
        }
    }


    /**
     * Type returned by buildComponent; as a LocationDependencies it satisfies setDependencies on
     * CosmosPresentationComponent's builder.
     */
    interface CosmosLocationChildComponent : LocationDependencies


}
