/*
 * Builds, for one Android context, the component whose inject overloads take the base screen
 * activity and the main activity. getComponent is the entry point: it asks buildComponent for a
 * parent component and passes it to the BaseComponentImpl builder. buildComponent resolves a fixed
 * sequence of dependency types and hands each to one setter on an AppComponentImpl builder.
 * Activity-scoped types come from ActivityComponentRegistry, looked up first by context and then
 * by class; app-wide types come from GlobalComponentRegistry, looked up by class alone. Each type
 * is created on first request and cached, so later calls reuse the same instances.
 */
package com.velvabex.base.di.component3

import android.content.Context
import com.velvabex.base.di.activity.AppComponent
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.presentation.view.screens.BaseScreenActivity
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
import java.util.WeakHashMap

/**
 * Dagger component injecting the base screen activity and the main activity.
 */
interface BaseActivityComponent {


    /**
     * One of the two injection entry points. Its implementation comes from BaseComponentImpl,
     * built in getComponent, so what it can supply depends on the parent component assembled in
     * buildComponent.
     */
    fun inject(screen: BaseScreenActivity)

    /**
     * Same as the overload above, but for MainActivity. Both overloads share the one parent
     * component built on each call to getComponent.
     */
    fun inject(screen: MainActivity)

    /**
     * Type returned by buildComponent. It declares nothing beyond AppComponent, so the object that
     * AppComponentImpl's builder returns from build must be assignable to it for that return to
     * compile.
     */
    interface ComponentParent: AppComponent

    /**
     * Named companion object holding no fields. All caching lives in the two registries, so any
     * number of getComponent calls share state only through them.
     */
    companion object Holder {

        // Collects activity-scoped and global dependency components into the parent component builder.
        private fun buildComponent(context: Context): ComponentParent {
            // One builder collects every dependency. Each with block below resolves exactly one
            // dependency and passes it to one setter on this builder, and build runs only after
            // the last block.
            val builder = AppComponentImpl.builder()
            // Each block is self-contained: it reads the registry itself, resolves one component
            // and calls one setter. Moving or removing a block only changes which setter has been
            // called when build runs.
            with(builder) {

                // Registry singleton, read again in every block. componentsByActivity maps a
                // context to an inner map from dependency class to the component already created
                // for it.
                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                // The key is the context object passed in. Context does not override equals, so an
                // application context or a wrapper around the activity is a different key from the
                // activity itself. On the first request for a context this is null, because no
                // inner map exists yet.
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // On a cache hit the stored component is used as it is. The run block executes
                // only when this context has no inner map or the map has no entry for this class.
                val componentContextProvider = (activityScopeComponents?.get(com.velvabex.base.di.provider.ContextProvider::class.java) ?: run {
                    // Factories are registered per context. Without one for this context nothing
                    // can be created, and the lookup goes to throwIllegalArgument with a message
                    // asking for the ComponentFactory to be set up first.
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    // The elvis shows createComponent can return null. That case reaches
                    // throwIllegalArgument with the same message as a missing factory, so the
                    // message alone does not tell the two cases apart.
                    val component = componentFactory.createComponent(com.velvabex.base.di.provider.ContextProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    // This guard keeps an existing inner map; replacing it would drop components
                    // that earlier blocks cached for this context. Example: on the first call this
                    // block creates the map, and the NavigatorProvider block then finds it present
                    // and only adds its own entry.
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        // WeakHashMap holds its Class keys weakly, so an entry is dropped once its
                        // class is no longer strongly reachable.
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    // A safe call is needed because map get returns a nullable type, even though
                    // the map was ensured just above.
                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.base.di.provider.ContextProvider::class.java, component)
                    // The last expression of run becomes the value of the elvis, so the new
                    // component is used right away as well as cached.
                    component
                }) as com.velvabex.base.di.provider.ContextProvider

                // The cast above throws if the cached or created object is not a ContextProvider.
                // After the cast, the provider is passed to setAppModule.
                this.setAppModule(componentContextProvider)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                // This value is read again rather than reused from the block above, so it sees the
                // inner map that the ContextProvider block may have just created.
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // Worked path on the second getComponent for the same context: the inner map
                // exists, NavigatorProvider is found, and neither the factory nor the registry
                // write below runs.
                val componentNavigatorProvider = (activityScopeComponents?.get(com.velvabex.navigator.provider.NavigatorProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.navigator.provider.NavigatorProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.navigator.provider.NavigatorProvider::class.java, component)
                    component
                }) as com.velvabex.navigator.provider.NavigatorProvider

                // The NavigatorProvider goes to setNavigatorModuleApi; the RouterProvider in the
                // next block goes to setNavigatorModule.
                this.setNavigatorModuleApi(componentNavigatorProvider)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // Same lookup-or-create steps, keyed by RouterProvider. The Class object is the
                // cache key, so each distinct type resolved in this method gets its own entry.
                val componentRouterProvider = (activityScopeComponents?.get(com.velvabex.navigator.provider.RouterProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.navigator.provider.RouterProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.navigator.provider.RouterProvider::class.java, component)
                    component
                }) as com.velvabex.navigator.provider.RouterProvider

                // RouterProvider is passed on here once the cast succeeds.
                this.setNavigatorModule(componentRouterProvider)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // If createComponent returns null for LifecycleObserverProvider, buildComponent
                // stops here. The components created by the earlier blocks stay cached for this
                // context, so a later call reuses them and retries creation only from this point
                // on.
                val componentLifecycleObserverProvider = (activityScopeComponents?.get(com.velvabex.base.di.provider.LifecycleObserverProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.base.di.provider.LifecycleObserverProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.base.di.provider.LifecycleObserverProvider::class.java, component)
                    component
                }) as com.velvabex.base.di.provider.LifecycleObserverProvider

                // LifecycleObserverProvider is passed to setLifecycleModule.
                this.setLifecycleModule(componentLifecycleObserverProvider)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // The lookup uses the exact Class object. A component stored under a supertype or
                // subtype of BadgeComponentProvider is not found here, and the factory is asked
                // for a new one.
                val componentBadgeComponentProvider = (activityScopeComponents?.get(com.velvabex.badge.BadgeComponentProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.badge.BadgeComponentProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.badge.BadgeComponentProvider::class.java, component)
                    component
                }) as com.velvabex.badge.BadgeComponentProvider

                // The cached or new BadgeComponentProvider goes to setBadgeModule.
                this.setBadgeModule(componentBadgeComponentProvider)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // RxPermissionsProvider is resolved per context like the blocks before it, so two
                // activities with separate factories get separate instances.
                val componentRxPermissionsProvider = (activityScopeComponents?.get(com.velvabex.base.di.provider.RxPermissionsProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.base.di.provider.RxPermissionsProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.base.di.provider.RxPermissionsProvider::class.java, component)
                    component
                }) as com.velvabex.base.di.provider.RxPermissionsProvider

                // The RxPermissionsProvider is handed to setResourceModule.
                this.setResourceModule(componentRxPermissionsProvider)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // If the factory returns an object of another type, the cast fails only after that
                // object has been stored in the cache, so every later call for this context fails
                // the same cast without asking the factory again.
                val componentPermissionComponent = (activityScopeComponents?.get(com.velvabex.locationaccessflow.di.PermissionComponent::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.locationaccessflow.di.PermissionComponent::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.locationaccessflow.di.PermissionComponent::class.java, component)
                    component
                }) as com.velvabex.locationaccessflow.di.PermissionComponent

                // PermissionComponent goes to setLocationAccessModule.
                this.setLocationAccessModule(componentPermissionComponent)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // This is the last of the eight activity-scoped blocks before the app-wide ones.
                // All eight depend on a factory registered for this context.
                val componentShareLinkHolder = (activityScopeComponents?.get(com.velvabex.base.service.di.ShareLinkHolder::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.base.service.di.ShareLinkHolder::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.base.service.di.ShareLinkHolder::class.java, component)
                    component
                }) as com.velvabex.base.service.di.ShareLinkHolder

                // ShareLinkHolder is handed to setCommonModule.
                this.setCommonModule(componentShareLinkHolder)
            }
            with(builder) {

                // GlobalComponentRegistry is not keyed by context, so one instance per class
                // serves every caller of getComponent.
                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // Check, then create: the registry's single factory runs only when this class has
                // no entry. Example: getComponent for activity A creates CoreDependencies, and a
                // later call for activity B finds the entry and reuses that instance.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.base.di.component.dependency.CoreDependencies::class.java)) {
                    // Unlike the activity-scoped path, there is no null check here. Whatever
                    // createComponent returns, null included, is stored; containsKey then reports
                    // true, so the factory is not asked again for this class.
                    globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.CoreDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.base.di.component.dependency.CoreDependencies::class.java)
                }
                // The value is read back from the map rather than kept from the put. Casting it to
                // the non-null type throws if it is null or of another type.
                val globalComponentCoreDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.CoreDependencies::class.java] as com.velvabex.base.di.component.dependency.CoreDependencies

                // CoreDependencies is passed to setDataModule.
                this.setDataModule(globalComponentCoreDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // Same app-wide pattern, keyed by PreferenceDependencies. No context is involved,
                // so this block works even for a context with no registered factory.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.base.di.component.dependency.PreferenceDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.PreferenceDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.base.di.component.dependency.PreferenceDependencies::class.java)
                }
                val globalComponentPreferenceDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.PreferenceDependencies::class.java] as com.velvabex.base.di.component.dependency.PreferenceDependencies

                // PreferenceDependencies goes to setDataStoreModule.
                this.setDataStoreModule(globalComponentPreferenceDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // The lookup key and the cast target are the same Class object, so the cast holds
                // whenever the factory returns an instance of the class it was asked for.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.auth.promo.deps.PromoDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.auth.promo.deps.PromoDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.auth.promo.deps.PromoDependencies::class.java)
                }
                val globalComponentPromoDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.auth.promo.deps.PromoDependencies::class.java] as com.velvabex.auth.promo.deps.PromoDependencies

                // PromoDependencies is handed to setAuthModule.
                this.setAuthModule(globalComponentPromoDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // The first getComponent call anywhere pays the creation cost for
                // BlockchainDependencies; every later call only does the containsKey and get.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.blockchain.di.BlockchainDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.blockchain.di.BlockchainDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.blockchain.di.BlockchainDependencies::class.java)
                }
                val globalComponentBlockchainDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.blockchain.di.BlockchainDependencies::class.java] as com.velvabex.blockchain.di.BlockchainDependencies

                // BlockchainDependencies goes to setBlockchainModule.
                this.setBlockchainModule(globalComponentBlockchainDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // This method uses two different types named RepositoryProvider, from the
                // locationprovider and transaction packages. As Class keys they are distinct, so
                // each gets its own entry and its own factory call.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.locationprovider.component.RepositoryProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.locationprovider.component.RepositoryProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.locationprovider.component.RepositoryProvider::class.java)
                }
                val globalComponentRepositoryProvider = globalComponentsRegistry.instancesByClass[com.velvabex.locationprovider.component.RepositoryProvider::class.java] as com.velvabex.locationprovider.component.RepositoryProvider

                // The location RepositoryProvider is passed to setLocationProviderModule.
                this.setLocationProviderModule(globalComponentRepositoryProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // AnalyticsProvider is created once and shared by every context that builds a
                // component here.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.analytics.component.AnalyticsProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.analytics.component.AnalyticsProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.analytics.component.AnalyticsProvider::class.java)
                }
                val globalComponentAnalyticsProvider = globalComponentsRegistry.instancesByClass[com.velvabex.analytics.component.AnalyticsProvider::class.java] as com.velvabex.analytics.component.AnalyticsProvider

                // AnalyticsProvider goes to setAnalyticsModule.
                this.setAnalyticsModule(globalComponentAnalyticsProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // SessionDependency is resolved in the same way: it is created on the first
                // request, and later requests get the stored value.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.base.di.component.dependency.SessionDependency::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.SessionDependency::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.base.di.component.dependency.SessionDependency::class.java)
                }
                val globalComponentSessionDependency = globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.SessionDependency::class.java] as com.velvabex.base.di.component.dependency.SessionDependency

                // SessionDependency is handed to setStorageModule.
                this.setStorageModule(globalComponentSessionDependency)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // ProfileDependencies is another app-wide instance. A failing cast here stops
                // buildComponent after all earlier blocks have already cached their components.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.profile.di.ProfileDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.profile.di.ProfileDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.profile.di.ProfileDependencies::class.java)
                }
                val globalComponentProfileDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.profile.di.ProfileDependencies::class.java] as com.velvabex.profile.di.ProfileDependencies

                // ProfileDependencies goes to setProfileModule.
                this.setProfileModule(globalComponentProfileDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // This is the transaction-package RepositoryProvider. It is a separate key from
                // the location one resolved earlier, so both entries can exist side by side.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.transaction.di.RepositoryProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.transaction.di.RepositoryProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.transaction.di.RepositoryProvider::class.java)
                }
                val globalComponentRepositoryProvider = globalComponentsRegistry.instancesByClass[com.velvabex.transaction.di.RepositoryProvider::class.java] as com.velvabex.transaction.di.RepositoryProvider

                // The transaction RepositoryProvider is passed to setTransactionModule.
                this.setTransactionModule(globalComponentRepositoryProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // NetworkDependencies is fetched or created through the registry's shared factory.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.base.di.component.dependency.NetworkDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.NetworkDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.base.di.component.dependency.NetworkDependencies::class.java)
                }
                val globalComponentNetworkDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.NetworkDependencies::class.java] as com.velvabex.base.di.component.dependency.NetworkDependencies

                // NetworkDependencies goes to setPreferencesModule.
                this.setPreferencesModule(globalComponentNetworkDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // PushDependencies and the PushStoreDependencies further down are separate keys,
                // each created and cached on its own.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.push.dependencies.PushDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.push.dependencies.PushDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.push.dependencies.PushDependencies::class.java)
                }
                val globalComponentPushDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.push.dependencies.PushDependencies::class.java] as com.velvabex.push.dependencies.PushDependencies

                // PushDependencies is handed to setPushModuleBuilder.
                this.setPushModuleBuilder(globalComponentPushDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // ServiceDependencies follows the same check-then-create steps against the global
                // map.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.base.di.component.dependency.ServiceDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.ServiceDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.base.di.component.dependency.ServiceDependencies::class.java)
                }
                val globalComponentServiceDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.base.di.component.dependency.ServiceDependencies::class.java] as com.velvabex.base.di.component.dependency.ServiceDependencies

                // ServiceDependencies goes to setCoreModule.
                this.setCoreModule(globalComponentServiceDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // FeedDependencies is shared app-wide. Once stored, the factory is not asked for
                // it again by this method.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.feed.component.FeedDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.feed.component.FeedDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.feed.component.FeedDependencies::class.java)
                }
                val globalComponentFeedDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.feed.component.FeedDependencies::class.java] as com.velvabex.feed.component.FeedDependencies

                // FeedDependencies is passed to setFeedModule.
                this.setFeedModule(globalComponentFeedDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // PushStoreDependencies has its own entry, separate from PushDependencies above.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.push.dependencies.PushStoreDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.push.dependencies.PushStoreDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.push.dependencies.PushStoreDependencies::class.java)
                }
                val globalComponentPushStoreDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.push.dependencies.PushStoreDependencies::class.java] as com.velvabex.push.dependencies.PushStoreDependencies

                // PushStoreDependencies goes to setPushApiModule.
                this.setPushApiModule(globalComponentPushStoreDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // ClientProvider is resolved from the global registry with no context involved.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.core.network.component.ClientProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.core.network.component.ClientProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.core.network.component.ClientProvider::class.java)
                }
                val globalComponentClientProvider = globalComponentsRegistry.instancesByClass[com.velvabex.core.network.component.ClientProvider::class.java] as com.velvabex.core.network.component.ClientProvider

                // ClientProvider is handed to setNetworkModule.
                this.setNetworkModule(globalComponentClientProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // ReferrerComponentProvider is created on first request and reused by later calls.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider::class.java)
                }
                val globalComponentReferrerComponentProvider = globalComponentsRegistry.instancesByClass[com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider::class.java] as com.velvabex.base.presentation.referrer.di.ReferrerComponentProvider

                // ReferrerComponentProvider goes to setReferrerModule.
                this.setReferrerModule(globalComponentReferrerComponentProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // GdprDependencies is looked up by its Class key. A null stored under it would
                // make the cast below throw on every call.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.gdpr.di.GdprDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.gdpr.di.GdprDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.gdpr.di.GdprDependencies::class.java)
                }
                val globalComponentGdprDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.gdpr.di.GdprDependencies::class.java] as com.velvabex.gdpr.di.GdprDependencies

                // GdprDependencies is passed to setGdprModule.
                this.setGdprModule(globalComponentGdprDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // ContainerDependencies is another app-wide instance from the shared registry
                // factory.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.container.di.ContainerDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.container.di.ContainerDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.container.di.ContainerDependencies::class.java)
                }
                val globalComponentContainerDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.container.di.ContainerDependencies::class.java] as com.velvabex.container.di.ContainerDependencies

                // ContainerDependencies goes to setContainerModule.
                this.setContainerModule(globalComponentContainerDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // TimelineDependencies is created on first request for its class and then cached
                // in the global map.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.timeline.di.TimelineDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.timeline.di.TimelineDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.timeline.di.TimelineDependencies::class.java)
                }
                val globalComponentTimelineDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.timeline.di.TimelineDependencies::class.java] as com.velvabex.timeline.di.TimelineDependencies

                // TimelineDependencies is handed to setTimelineModule.
                this.setTimelineModule(globalComponentTimelineDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // PhoneBookProvider is resolved from the global registry in the same way.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.phonebook.component.api.PhoneBookProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.phonebook.component.api.PhoneBookProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.phonebook.component.api.PhoneBookProvider::class.java)
                }
                val globalComponentPhoneBookProvider = globalComponentsRegistry.instancesByClass[com.velvabex.phonebook.component.api.PhoneBookProvider::class.java] as com.velvabex.phonebook.component.api.PhoneBookProvider

                // PhoneBookProvider goes to setPhonebookModule.
                this.setPhonebookModule(globalComponentPhoneBookProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.timeline.di.TimelineDependencies::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.timeline.di.TimelineDependencies::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.timeline.di.TimelineDependencies::class.java)
                }
                val globalComponentTimelineDependencies = globalComponentsRegistry.instancesByClass[com.velvabex.timeline.di.TimelineDependencies::class.java] as com.velvabex.timeline.di.TimelineDependencies

                this.setTimelineModule(globalComponentTimelineDependencies)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.phonebook.component.api.PhoneBookProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.phonebook.component.api.PhoneBookProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.phonebook.component.api.PhoneBookProvider::class.java)
                }
                val globalComponentPhoneBookProvider = globalComponentsRegistry.instancesByClass[com.velvabex.phonebook.component.api.PhoneBookProvider::class.java] as com.velvabex.phonebook.component.api.PhoneBookProvider

                this.setPhonebookModule(globalComponentPhoneBookProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // ChatProvider is created once through the registry's factory and shared across
                // contexts.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.chat.di.component.ChatProvider::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.chat.di.component.ChatProvider::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.chat.di.component.ChatProvider::class.java)
                }
                val globalComponentChatProvider = globalComponentsRegistry.instancesByClass[com.velvabex.chat.di.component.ChatProvider::class.java] as com.velvabex.chat.di.component.ChatProvider

                // ChatProvider is passed to setChatModule.
                this.setChatModule(globalComponentChatProvider)
            }

            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                val componentNavigatorProvider = (activityScopeComponents?.get(com.velvabex.navigator.provider.NavigatorProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.navigator.provider.NavigatorProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.navigator.provider.NavigatorProvider::class.java, component)
                    component
                }) as com.velvabex.navigator.provider.NavigatorProvider

                this.setNavigatorModuleApi(componentNavigatorProvider)
            }
            with(builder) {

                val globalComponentsRegistry = com.velvabex.base.component.GlobalComponentRegistry.instance
                // PostUploadProvisions is another app-wide instance, created on its first request.
                if (!globalComponentsRegistry.instancesByClass.containsKey(com.velvabex.post.upload.component.PostUploadProvisions::class.java)) {
                    globalComponentsRegistry.instancesByClass[com.velvabex.post.upload.component.PostUploadProvisions::class.java] = globalComponentsRegistry.factory.createComponent(com.velvabex.post.upload.component.PostUploadProvisions::class.java)
                }
                val globalComponentPostUploadProvisions = globalComponentsRegistry.instancesByClass[com.velvabex.post.upload.component.PostUploadProvisions::class.java] as com.velvabex.post.upload.component.PostUploadProvisions

                // PostUploadProvisions goes to setPostUploadModule.
                this.setPostUploadModule(globalComponentPostUploadProvisions)
            }
            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // This lookup is activity-scoped again, after the app-wide blocks. By now the
                // inner map for this context exists, so on a miss only the WindowBoundsProvider
                // entry is added.
                val componentWindowBoundsProvider = (activityScopeComponents?.get(com.velvabex.base.di.provider.WindowBoundsProvider::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.base.di.provider.WindowBoundsProvider::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.base.di.provider.WindowBoundsProvider::class.java, component)
                    component
                }) as com.velvabex.base.di.provider.WindowBoundsProvider

                // WindowBoundsProvider is handed to setPresentationModule.
                this.setPresentationModule(componentWindowBoundsProvider)
            }

            with(builder) {

                val activityRegistry = com.velvabex.base.component.ActivityComponentRegistry.instance
                val activityScopeComponents = activityRegistry.componentsByActivity[context]

                // The final activity-scoped lookup still needs this context's factory. If the
                // factory cannot produce a SplashComponent2, the call stops here after every
                // earlier dependency has been cached.
                val componentSplashComponent2 = (activityScopeComponents?.get(com.velvabex.splash.di.SplashComponent2::class.java) ?: run {
                    val componentFactory = activityRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                    val component = componentFactory.createComponent(com.velvabex.splash.di.SplashComponent2::class.java) ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!activityRegistry.componentsByActivity.containsKey(context)) {
                        activityRegistry.componentsByActivity[context] = WeakHashMap()
                    }

                    activityRegistry.componentsByActivity[context]?.set(com.velvabex.splash.di.SplashComponent2::class.java, component)
                    component
                }) as com.velvabex.splash.di.SplashComponent2

                // SplashComponent2 goes to setSplashModule, the last setter before build.
                this.setSplashModule(componentSplashComponent2)
            }


            // The parent is built only after every block has run. If any block threw, no parent is
            // returned, but components already created stay in both registries.
            return builder.build()

        }

        /**
         * Each call runs buildComponent again, so a new builder and parent are made every time.
         * The dependencies inside come from the registries, so two calls with the same context
         * draw on the same cached objects.
         */
        fun getComponent(context: Context): BaseActivityComponent {
            // This outer builder takes only the parent component; everything the inject methods
            // need must reach it through that parent.
            val builder = BaseComponentImpl.builder()
            // buildComponent runs first and may throw before this builder's build is reached.
            return builder.component(buildComponent(context)).build()
        }
    }

}
