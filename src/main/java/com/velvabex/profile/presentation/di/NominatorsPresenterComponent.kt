/*
 * Assembles the dependencies for NominationsFragment: create(context) builds a Subcomponent from
 * eleven providers and returns what ProfileComponent's builder makes from it. Five of those
 * providers are tied to the context and live in ActivityComponentRegistry, keyed first by context
 * and then by class; on a miss, the factory registered for that context creates one and it is
 * stored. The other six live in GlobalComponentRegistry, keyed by class alone and made by its
 * single factory on first request. Both registries are shared with the other builders in this
 * package, so one context gets the same NavigatorProvider or WindowBoundsProvider from each of
 * them.
 */
package com.velvabex.profile.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.RxPermissionsProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.profile.presentation.screen.ProfileScreenDependencies
import com.velvabex.profile.presentation.injection.nominators.NominationsFragment
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface NominatorsPresenterComponent : Component {

    /**
     * Takes the fragment to populate from a component returned by create, which resolves every
     * provider up front, so a missing activity factory fails inside create rather than here.
     */
    fun inject(target: NominationsFragment)

    /**
     * This is the type buildComponent returns and create passes to setDependencies; by extending
     * ProfileScreenDependencies it offers that contract to ProfileComponent.
     */
    interface Subcomponent : ProfileScreenDependencies

    companion object {

        /**
         * Precondition: unless all five context-scoped providers are already cached for this
         * context, a factory for this exact context must be in
         * ActivityComponentRegistry.factoriesByActivity, or buildComponent stops with "Init
         * ComponentFactory first". Repeated calls with the same context pass the same cached
         * provider instances.
         */
        fun create(context: Context): NominatorsPresenterComponent {
            return com.velvabex.profile.presentation.di.ProfileComponent.builder()
                .setDependencies(buildComponent(context))
                .build()
        }

        // Activity-scoped providers are cached per context, global dependencies per class.
        private fun buildComponent(context: Context): Subcomponent {

            // The fully qualified name reaches the presentation-level ProfileDependencies, not the
            // imported com.velvabex.profile.di.ProfileDependencies that serves as a global
            // registry key further down.
            val builder = com.velvabex.profile.presentation.di.ProfileDependencies.builder()

            // Read-through cache, where a hit skips the factory entirely. On the first call for
            // activity A, componentsByActivity[A] is absent, the safe call gives null, and the
            // branch below creates and stores the provider; a second create(A) finds it and goes
            // straight to setContextModule.
            var cachedContextModule: ContextProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (cachedContextModule == null) {
                // A missing factory and a null result from createComponent both end in
                // throwIllegalArgument with the same message, so the message alone does not show
                // which of the two happened.
                val contextModuleFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = contextModuleFactory.createComponent(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                // The per-context map has to exist before the put, because that put goes through
                // ?. and would store nothing on a missing map, leaving the provider uncached and
                // recreated on every create. Only the first provider stored for a context creates
                // the map; later ones find it.
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(ContextProvider::class.java, runtimeComponent)
                // The cast relies on the factory returning an instance of the class it was asked
                // for; any other object makes this line throw ClassCastException.
                cachedContextModule = runtimeComponent as ContextProvider
            }
            builder.setContextModule(cachedContextModule)

            var cachedNavigatorProvider: NavigatorProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (cachedNavigatorProvider == null) {
                val navigatorModuleFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = navigatorModuleFactory.createComponent(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, runtimeComponent)
                cachedNavigatorProvider = runtimeComponent as NavigatorProvider
            }
            builder.setNavigatorModule(cachedNavigatorProvider)

            var cachedPermissionsProvider: RxPermissionsProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(RxPermissionsProvider::class.java) as RxPermissionsProvider?
            if (cachedPermissionsProvider == null) {
                val rxPermissionsProviderFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = rxPermissionsProviderFactory.createComponent(RxPermissionsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(RxPermissionsProvider::class.java, runtimeComponent)
                cachedPermissionsProvider = runtimeComponent as RxPermissionsProvider
            }
            builder.setSettingsModule(cachedPermissionsProvider)

            // PermissionComponent is cached under its own class key, separate from
            // RxPermissionsProvider, so each one is looked up and created independently.
            var cachedPermissionComponent: PermissionComponent? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(PermissionComponent::class.java) as PermissionComponent?
            if (cachedPermissionComponent == null) {
                val locationModuleFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = locationModuleFactory.createComponent(PermissionComponent::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(PermissionComponent::class.java, runtimeComponent)
                cachedPermissionComponent = runtimeComponent as PermissionComponent
            }
            builder.setLocationModule(cachedPermissionComponent)

            // containsKey, not a null test, guards creation, so whatever the global factory
            // returned on the first request, null included, stays under the key and is reused, and
            // the nullable cast passes it on as is. No context is involved, so every activity
            // receives the same PreferenceDependencies.
            if (!GlobalComponentRegistry.instancesByClass.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[PreferenceDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(PreferenceDependencies::class.java)
            }
            val cachedPreferenceDependencies =
                GlobalComponentRegistry.instancesByClass[PreferenceDependencies::class.java] as PreferenceDependencies?
            builder.setCacheModule(cachedPreferenceDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            val cachedAnalyticsProvider =
                GlobalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?
            builder.setAnalyticsModule(cachedAnalyticsProvider)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            val cachedCoreDependencies =
                GlobalComponentRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?
            builder.setStorageModule(cachedCoreDependencies)

            // The key here is the imported com.velvabex.profile.di.ProfileDependencies, a
            // different class from the one whose builder this method fills.
            if (!GlobalComponentRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            val cachedProfileDependencies =
                GlobalComponentRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?
            builder.setProfileModule(cachedProfileDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(GdprDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[GdprDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(GdprDependencies::class.java)
            }
            val cachedGdprDependencies =
                GlobalComponentRegistry.instancesByClass[GdprDependencies::class.java] as GdprDependencies?
            builder.setGdprModule(cachedGdprDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.instancesByClass[RepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(RepositoryProvider::class.java)
            }
            val cachedRepositoryProvider =
                GlobalComponentRegistry.instancesByClass[RepositoryProvider::class.java] as RepositoryProvider?
            builder.setTransactionModule(cachedRepositoryProvider)

            // This one is context-scoped again, so a different activity gets its own
            // WindowBoundsProvider while the globals above are shared.
            var cachedWindowBoundsProvider: WindowBoundsProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (cachedWindowBoundsProvider == null) {
                val dependenciesFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = dependenciesFactory.createComponent(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, runtimeComponent)
                cachedWindowBoundsProvider = runtimeComponent as WindowBoundsProvider
            }
            builder.setObserverModule(cachedWindowBoundsProvider)

            // build runs only after every setter above has been called; its result is the
            // Subcomponent that create hands to setDependencies.
            return builder.build()
        }
    }
}
