/*
 * Builds the injection component for LotteryController: createComponent gathers all dependencies
 * through createDependencies, hands them to the generated component builder and returns the
 * result. Three providers, context, navigator and window bounds, are activity-scoped: they are
 * looked up in ActivityComponentRegistry by the given context and, when missing, made by that
 * context's registered factory and cached under their class. The seven others are global, made
 * once per class by GlobalComponentRegistry's factory and reused by every later call.
 */
package com.velvabex.lottery.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.lottery.presentation.detail.view.LotteryController
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.dependencies.PushDependencies
import com.velvabex.transaction.di.RepositoryProvider as TransactionRepositoryProvider
import java.util.WeakHashMap

interface LotteryComponent2 : Component {
    /**
     * Fills LotteryController's injected members from this component.
     */
    fun inject(controller: LotteryController)

    companion object LotteryComponentFactory {

        // A ComponentFactory must be registered for the context unless its context, navigator and
        // window bounds providers are already cached; otherwise creation ends in
        // throwIllegalArgument.
        @Suppress("UNCHECKED_CAST")
        fun createComponent(context: Context): LotteryComponent2 {
            val builder = DaggerLotteryComponent.builder()
            // A new dependency object is built on each call, though the providers inside it may
            // come from the caches.
            builder.dependencies(createDependencies(context))
            return builder.build()
        }

        // Passes one provider to each builder setter in order: context, core, navigator,
        // analytics, location, profile, transaction, push, goods, window bounds.
        @Suppress("UNCHECKED_CAST")
        private fun createDependencies(context: Context): LotteryComponentDependencies {
            val builder = DaggerLotteryDependenciesImpl.builder()
            val activityRegistry = ActivityComponentRegistry
            val globalRegistry = GlobalComponentRegistry

            // Activity-scoped components are cached per context and created through the activity's factory on first use
            var componentsByActivity = activityRegistry.componentsByActivity[context]
            // Null both when this context has no map yet and when the map lacks a ContextProvider;
            // either case creates one below.
            var contextProvider = componentsByActivity?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Without a registered factory for this context, the lookup ends in
                // throwIllegalArgument.
                val componentFactory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                // A null factory result also ends in throwIllegalArgument instead of being cached.
                contextProvider = componentFactory.createComponent(ContextProvider::class.java) as ContextProvider? ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context WeakHashMap is created only when absent, so providers already
                // cached for this context are kept.
                if (!activityRegistry.componentsByActivity.containsKey(context)) activityRegistry.componentsByActivity[context] = WeakHashMap()
                activityRegistry.componentsByActivity[context]?.put(ContextProvider::class.java, contextProvider)
            }
            builder.contextDependency(contextProvider)

            // Global components are created once per class and cached
            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalRegistry.instancesByClass[CoreDependencies::class.java] = globalRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.coreDependency(globalRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)

            // Re-read so the lookup sees a map the context block above may have just created.
            componentsByActivity = activityRegistry.componentsByActivity[context]
            var navigatorProvider = componentsByActivity?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // Same rules as for the context provider: a missing factory or null result ends in
                // throwIllegalArgument, and a success is cached under NavigatorProvider's class.
                val componentFactory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                navigatorProvider = componentFactory.createComponent(NavigatorProvider::class.java) as NavigatorProvider? ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) activityRegistry.componentsByActivity[context] = WeakHashMap()
                activityRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, navigatorProvider)
            }
            builder.navigatorDependency(navigatorProvider)

            // Analytics, location, profile, transaction, push and goods follow the same
            // create-once-per-class rule as CoreDependencies.
            if (!globalRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry.instancesByClass[AnalyticsProvider::class.java] = globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            builder.analyticsDependency(globalRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!globalRegistry.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                globalRegistry.instancesByClass[RepositoryProvider::class.java] = globalRegistry.factory.createComponent(RepositoryProvider::class.java)
            }
            // This RepositoryProvider comes from the locationprovider package; the transaction one
            // is imported as TransactionRepositoryProvider because both share a simple name.
            builder.locationDependency(globalRegistry.instancesByClass[RepositoryProvider::class.java] as RepositoryProvider?)

            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.profileDependency(globalRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!globalRegistry.instancesByClass.containsKey(TransactionRepositoryProvider::class.java)) {
                globalRegistry.instancesByClass[TransactionRepositoryProvider::class.java] = globalRegistry.factory.createComponent(TransactionRepositoryProvider::class.java)
            }
            builder.transactionDependency(globalRegistry.instancesByClass[TransactionRepositoryProvider::class.java] as TransactionRepositoryProvider?)

            if (!globalRegistry.instancesByClass.containsKey(PushDependencies::class.java)) {
                globalRegistry.instancesByClass[PushDependencies::class.java] = globalRegistry.factory.createComponent(PushDependencies::class.java)
            }
            builder.pushDependency(globalRegistry.instancesByClass[PushDependencies::class.java] as PushDependencies?)

            if (!globalRegistry.instancesByClass.containsKey(GoodsProvider::class.java)) {
                globalRegistry.instancesByClass[GoodsProvider::class.java] = globalRegistry.factory.createComponent(GoodsProvider::class.java)
            }
            builder.goodsDependency(globalRegistry.instancesByClass[GoodsProvider::class.java] as GoodsProvider?)

            // Re-read for the same reason before the window bounds lookup.
            componentsByActivity = activityRegistry.componentsByActivity[context]
            var windowBoundsProvider = componentsByActivity?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                windowBoundsProvider = componentFactory.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider? ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) activityRegistry.componentsByActivity[context] = WeakHashMap()
                activityRegistry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, windowBoundsProvider)
            }
            // The window bounds provider goes to the setter named viewObserverDependency.
            builder.viewObserverDependency(windowBoundsProvider)

            return builder.build()
        }

    }

    /**
     * Empty subtype of LotteryDependencies and the return type of createDependencies, so it is the
     * type the component builder receives.
     */
    interface LotteryComponentDependencies : LotteryDependencies {
    }
}
