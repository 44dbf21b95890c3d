/*
 * Builds the dependency graph used to inject the username screen's controller. createDependencies
 * reads or creates NavigatorProvider for the given context in ActivityComponentRegistry, then six
 * process-wide sets in GlobalComponentRegistry. It hands each to ProfileAuthComponent's builder
 * and builds it, and create wraps that result with AuthPresenterComponent's builder. All registry
 * entries it reads or fills are shared with the other screen components here.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.auth.presentation.di.ProfileScreenDependencies
import com.velvabex.auth.presentation.component2.NavigationComponentParent
import com.velvabex.auth.presentation.onboarding.EnterUsernameController
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface EnterUsernameComponent : Component {

    fun inject(controller: EnterUsernameController)

    companion object {

        // Activity-scoped components are cached per context and created by its factory on first use;
        // global ones are cached per class.
        private fun createDependencies(context: Context): Builder {
            // It uses the same setter names as the invite-code component, but setPresentation
            // receives NavigationComponentParent rather than a WindowBoundsProvider.
            val builder: ProfileAuthComponent.ProfileAuthComponentBuilder =
                ProfileAuthComponent.builder()
            // The result is null when the context has no inner map yet or the map holds no
            // NavigatorProvider; both cases go to the factory branch.
            var navigatorProvider = ActivityComponentRegistry.components()[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // NavigatorProvider is the only per-context set and is looked up first. So a
                // missing factory or null result ends the call before any global set is created.
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The safe-call put below needs this inner map. Without it the provider would not
                // be cached, and each create would ask the factory again.
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components()[context]?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigator(navigatorProvider)
            // The global factory runs only when the class key is absent. Example: if the avatar
            // component already stored AuthComponentProvider, this block is skipped and that same
            // instance is set here.
            if (!GlobalComponentRegistry.components().containsKey(AuthComponentProvider::class.java)) {
                GlobalComponentRegistry.components()[AuthComponentProvider::class.java] =
                    GlobalComponentRegistry.factory().create(AuthComponentProvider::class.java)
            }
            builder.setAuthNetwork(
                GlobalComponentRegistry.components()[AuthComponentProvider::class.java] as AuthComponentProvider?
            )
            if (!GlobalComponentRegistry.components().containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components()[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(ProfileDependencies::class.java)
            }
            builder.setProfile(
                GlobalComponentRegistry.components()[ProfileDependencies::class.java] as ProfileDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components()[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(CoreDependencies::class.java)
            }
            builder.setStorage(
                GlobalComponentRegistry.components()[CoreDependencies::class.java] as CoreDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components()[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory().create(AnalyticsProvider::class.java)
            }
            builder.setAnalytics(
                GlobalComponentRegistry.components()[AnalyticsProvider::class.java] as AnalyticsProvider?
            )
            if (!GlobalComponentRegistry.components().containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components()[PreferenceDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(PreferenceDependencies::class.java)
            }
            builder.setRepository(
                GlobalComponentRegistry.components()[PreferenceDependencies::class.java] as PreferenceDependencies?
            )
            // This is the same global entry that the avatar and gender components pass through
            // setPresentationDependencies.
            if (!GlobalComponentRegistry.components().containsKey(NavigationComponentParent::class.java)) {
                GlobalComponentRegistry.components()[NavigationComponentParent::class.java] =
                    GlobalComponentRegistry.factory().create(NavigationComponentParent::class.java)
            }
            builder.setPresentation(
                GlobalComponentRegistry.components()[NavigationComponentParent::class.java] as NavigationComponentParent?
            )
            // The built set is returned typed as Builder, the contract handed to the wrapping
            // builder in create.
            return builder.build()
        }

        // The lock is this companion object, so concurrent calls to this create run one at a time,
        // including the registry writes in createDependencies.
        @Synchronized
        fun create(context: Context): EnterUsernameComponent {
            val builder: AuthPresenterComponent.AuthPresenterComponentBuilder = AuthPresenterComponent.builder()
            builder.setComponent(createDependencies(context))
            return builder.build()
        }
    }

    /**
     * Declares nothing beyond ProfileScreenDependencies; it is the type createDependencies
     * returns.
     */
    interface Builder : ProfileScreenDependencies

}
