/*
 * Builds the dependency graph used to inject the gender screen's controller. createDependencies
 * reads or creates NavigatorProvider for the given context in ActivityComponentRegistry, plus four
 * process-wide sets in GlobalComponentRegistry, and sets each on SubScreenComponentImpl's builder
 * before building it. create then wraps that result with ScreenComponentImpl's builder. A provider
 * already created for another screen on the same context is reused rather than rebuilt.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.presentation.di.BaseScreenDependencies
import com.velvabex.auth.presentation.component2.NavigationComponentParent
import com.velvabex.auth.presentation.onboarding.EnterGenderController
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface EnterGenderComponent : Component {

    fun inject(controller: EnterGenderController)

    companion object {

        // Activity-scoped components are cached per context and created by its factory on first use;
        // global ones are cached per class.
        private fun createDependencies(context: Context): Builder {
            // This asks for fewer sets than the avatar component: no ContextProvider,
            // PermissionComponent, media, preference or auth sets are requested.
            val builder: SubScreenComponentImpl.SubScreenComponentBuilder =
                SubScreenComponentImpl.builder()
            // The result is null when the context has no inner map or no NavigatorProvider in it.
            // Then the registered factory creates one, and a missing factory or null result ends
            // in throwIllegalArgument.
            var navigatorProvider = ActivityComponentRegistry.components()[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner WeakHashMap is created first because the put below uses a safe call;
                // without it the put would be skipped and nothing would be cached.
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components()[context]?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorDependencies(navigatorProvider)
            // Each global set is created at most once per class key while that key stays in the
            // map. The order of these blocks does not change which instance a setter gets, since
            // each key is independent.
            if (!GlobalComponentRegistry.components().containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components()[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(ProfileDependencies::class.java)
            }
            builder.setProfileDependencies(
                GlobalComponentRegistry.components()[ProfileDependencies::class.java] as ProfileDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components()[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory().create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsDependencies(
                GlobalComponentRegistry.components()[AnalyticsProvider::class.java] as AnalyticsProvider?
            )
            if (!GlobalComponentRegistry.components().containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components()[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(CoreDependencies::class.java)
            }
            builder.setBaseDependencies(
                GlobalComponentRegistry.components()[CoreDependencies::class.java] as CoreDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(NavigationComponentParent::class.java)) {
                GlobalComponentRegistry.components()[NavigationComponentParent::class.java] =
                    GlobalComponentRegistry.factory().create(NavigationComponentParent::class.java)
            }
            builder.setPresentationDependencies(
                GlobalComponentRegistry.components()[NavigationComponentParent::class.java] as NavigationComponentParent?
            )
            return builder.build()
        }

        // This is synchronized on this companion object only, so it does not order calls to the
        // other components' create methods that touch the same registries.
        @Synchronized
        fun create(context: Context): EnterGenderComponent {
            val builder: ScreenComponentImpl.ScreenComponentBuilder = ScreenComponentImpl.builder()
            builder.setComponent(createDependencies(context))
            return builder.build()
        }

    }


    /**
     * Declares nothing beyond BaseScreenDependencies; it is the type createDependencies returns.
     */
    interface Builder : BaseScreenDependencies
}
