/*
 * Builds the injection component for ParticipantsFragment in two steps: createDependencies
 * assembles the dependency object, and createComponent passes it to the generated builder.
 * Navigator and window bounds providers are activity-scoped, cached per context in
 * ActivityComponentRegistry and created through that context's registered factory when absent.
 * Analytics, core, goods and profile providers are global, created once per class in
 * GlobalComponentRegistry. No context, location, transaction or push provider is gathered here.
 */
package com.velvabex.lottery.presentation.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.lottery.presentation.detail.view.ParticipantsFragment
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface ParticipantsComponent : Component {
    companion object ParticipantsComponentFactory {
        /**
         * A ComponentFactory must be registered for the context unless its navigator and window
         * bounds providers are already cached; otherwise creation ends in throwIllegalArgument.
         */
        @Suppress("UNCHECKED_CAST")
        fun createComponent(context: Context): ParticipantsComponent {
            val builder = DaggerLotteryDetailComponent.builder()
            builder.dependencies(createDependencies(context))
            return builder.build()
        }

        /**
         * Resolves six providers in order, navigator, analytics, core, goods, profile and window
         * bounds, and passes each to the set*Component setter matching it.
         */
        @Suppress("UNCHECKED_CAST")
        private fun createDependencies(context: Context): ParticipantsComponentDependencies {
            val builder = LotteryComponent.builder()
            val activityRegistry = ActivityComponentRegistry
            val globalRegistry = GlobalComponentRegistry

            // Activity-scoped components are cached per context and created through the activity's factory on first use
            var componentsByActivity = activityRegistry.componentsByActivity[context]
            // Null when the context has no map yet or the map lacks a navigator; both cases create
            // one below.
            var navigatorProvider = componentsByActivity?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                // A null factory result ends in throwIllegalArgument rather than being cached.
                navigatorProvider = componentFactory.createComponent(NavigatorProvider::class.java) as NavigatorProvider? ?: throwIllegalArgument("Init ComponentFactory first")
                // Creates the context's WeakHashMap only if absent, so a window bounds provider
                // cached earlier is kept.
                if (!activityRegistry.componentsByActivity.containsKey(context)) activityRegistry.componentsByActivity[context] = WeakHashMap()
                activityRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, navigatorProvider)
            }
            builder.setNavigatorComponent(navigatorProvider)

            // Global components are created once per class and cached
            if (!globalRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry.instancesByClass[AnalyticsProvider::class.java] = globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(globalRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalRegistry.instancesByClass[CoreDependencies::class.java] = globalRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            // The core provider goes to the setter named setBaseComponent.
            builder.setBaseComponent(globalRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)

            if (!globalRegistry.instancesByClass.containsKey(GoodsProvider::class.java)) {
                globalRegistry.instancesByClass[GoodsProvider::class.java] = globalRegistry.factory.createComponent(GoodsProvider::class.java)
            }
            builder.setGoodsComponent(globalRegistry.instancesByClass[GoodsProvider::class.java] as GoodsProvider?)

            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(globalRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)

            // Re-read so this lookup sees a map the navigator block may have just created.
            componentsByActivity = activityRegistry.componentsByActivity[context]
            var windowBoundsProvider = componentsByActivity?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] ?: throwIllegalArgument("Init ComponentFactory first")
                windowBoundsProvider = componentFactory.createComponent(WindowBoundsProvider::class.java) as WindowBoundsProvider? ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) activityRegistry.componentsByActivity[context] = WeakHashMap()
                activityRegistry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, windowBoundsProvider)
            }
            // The window bounds provider goes to the setter named setObserverComponent.
            builder.setObserverComponent(windowBoundsProvider)

            return builder.build()
        }

    }

    /**
     * Fills ParticipantsFragment's injected members; it is declared after the companion but
     * belongs to the same interface.
     */
    fun inject(participantsFragment: ParticipantsFragment)

    /**
     * Empty subtype of ParticipantsDependencies and the return type of createDependencies.
     */
    interface ParticipantsComponentDependencies : ParticipantsDependencies {
    }
}
