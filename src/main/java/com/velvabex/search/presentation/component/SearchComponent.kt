/*
 * Builds the dependency graph for the search screens and injects it into the suggestions and
 * results fragments. create asks createDependencies for the twelve collaborators that
 * SearchDependencyAccessor needs, then wraps them in a new SearchComponentImpl on each call. Four
 * of them are tied to the given Context and come from ActivityComponentRegistry, which must
 * already hold a factory for that context. The other eight come from GlobalComponentRegistry and
 * are shared by all callers. Both registries are mutable shared state: a first call fills them,
 * and later calls read cached entries instead of calling factories.
 */
package com.velvabex.search.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.search.presentation.injector.SearchResultsFragment
import com.velvabex.search.presentation.view.SearchSuggestionsFragment
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface SearchComponent : Component {

    /**
     * Adds no members to SearchDependencies; it is the type createDependencies returns and create
     * passes to setComponent.
     */
    interface DependenciesComponent : com.velvabex.search.presentation.di.SearchDependencies

    fun inject(view: SearchSuggestionsFragment)

    fun inject(view: SearchResultsFragment)

    companion object SearchComponentFactory {

        // Returns a new component on every call, while its dependencies are reused through the
        // registries. Example: two calls with the same activity context give two components, but
        // if the first succeeded the second finds all twelve dependencies cached and calls no
        // factory. A call with another context reuses the eight global entries and builds four new
        // context-bound ones through that context's own factory.
        fun create(context: Context): SearchComponent {
            return SearchComponentImpl.builder()
                    .setComponent(createDependencies(context))
                    .build()
        }

        // Context-bound components are cached per context and created through its factory;
        // global ones are created once and kept in the global registry.
        private fun createDependencies(context: Context): SearchComponent.DependenciesComponent {
            val builder = SearchDependencyAccessor.builder()

            // Cache lookup first: if nothing has been stored for this context yet,
            // components[context] is null and the ?. chain yields null, so the creation branch
            // runs.
            var contextProvider = ActivityComponentRegistry.components[context]
                    ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Creating needs a factory registered for this exact context, and that factory
                // must return non-null. Otherwise throwIllegalArgument is called with "Init
                // ComponentFactory first". Entries stored earlier in this call stay in the
                // registries.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only when absent, so entries already stored for
                // this context, by this call or earlier ones, are kept. It is keyed by the
                // requested class.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // Stored under the interface class, so the next lookup for the same context and
                // type hits the cache.
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                // created is non-null here, so a non-null cast suffices. The same lookup, factory,
                // map and store sequence repeats below for NavigatorProvider, WindowBoundsProvider
                // and PermissionComponent.
                contextProvider = created as ContextProvider
            }
            builder.setContextComponent(contextProvider)

            var navigatorProvider = ActivityComponentRegistry.components[context]
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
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
            builder.setNavigatorComponent(navigatorProvider)

            // Global dependencies are keyed only by class, never by context. The check is
            // containsKey rather than a null test, so if the factory returns null, that null is
            // stored once. Every later call then passes it to the builder without calling the
            // factory again.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setCoreComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(ChatProvider::class.java)) {
                GlobalComponentRegistry.components[ChatProvider::class.java] =
                        GlobalComponentRegistry.factory.create(ChatProvider::class.java)
            }
            builder.setChatComponent(GlobalComponentRegistry.components[ChatProvider::class.java] as ChatProvider?)

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(RepositoryProvider::class.java)
            }
            builder.setTransactionComponent(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)

            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            // Resolved after several global entries. If this context has no factory and no cached
            // WindowBoundsProvider, those global entries remain in GlobalComponentRegistry
            // although the call fails.
            var windowBoundsProvider = ActivityComponentRegistry.components[context]
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, created)
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.setBaseHelperComponent(windowBoundsProvider)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(SearchComponentProvider::class.java)) {
                GlobalComponentRegistry.components[SearchComponentProvider::class.java] =
                        GlobalComponentRegistry.factory.create(SearchComponentProvider::class.java)
            }
            builder.setSearchComponent(GlobalComponentRegistry.components[SearchComponentProvider::class.java] as SearchComponentProvider?)

            if (!GlobalComponentRegistry.components.containsKey(GdprDependencies::class.java)) {
                GlobalComponentRegistry.components[GdprDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(GdprDependencies::class.java)
            }
            builder.setGdprComponent(GlobalComponentRegistry.components[GdprDependencies::class.java] as GdprDependencies?)

            var permissionComponent = ActivityComponentRegistry.components[context]
                    ?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponent == null) {
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(PermissionComponent::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(PermissionComponent::class.java, created)
                permissionComponent = created as PermissionComponent
            }
            builder.setLocationAccessComponent(permissionComponent)

            // Fully qualified because this RepositoryProvider, from the location provider package,
            // shares its simple name with the imported transaction RepositoryProvider. The two are
            // separate registry keys.
            if (!GlobalComponentRegistry.components.containsKey(com.velvabex.locationprovider.component.RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[com.velvabex.locationprovider.component.RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(com.velvabex.locationprovider.component.RepositoryProvider::class.java)
            }
            builder.setLocationComponent(GlobalComponentRegistry.components[com.velvabex.locationprovider.component.RepositoryProvider::class.java]
                    as com.velvabex.locationprovider.component.RepositoryProvider?)

            // Runs only after all twelve setters. Every context-bound value passed is non-null,
            // while a global one can be null as described for CoreDependencies.
            return builder.build()
        }
    }

}
