/*
 * Builds the dependency graph used to inject the invite-code screen's controller.
 * createDependencies fetches NavigatorProvider and WindowBoundsProvider per context from
 * ActivityComponentRegistry and five process-wide sets from GlobalComponentRegistry. It passes
 * each to AuthDependencyComponent's builder and builds it, and create wraps the result with
 * ViewComponentImpl's builder. Unlike the other screen components here, one per-context lookup
 * comes after the global ones.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.auth.presentation.di.ObserverScreenDependencies
import com.velvabex.auth.presentation.onboarding.InviteCodeController
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface EnterInviteCodeComponent : Component {

    fun inject(controller: InviteCodeController)

    companion object {

        // Activity-scoped components are cached per context and created by its factory on first use;
        // global ones are cached per class.
        private fun createDependencies(context: Context): Builder {
            // Setter names differ from the avatar and gender components. For example, setStorage
            // receives CoreDependencies and setRepository receives PreferenceDependencies, so the
            // argument type shows which set each setter takes.
            val builder: AuthDependencyComponent.AuthDependencyComponentBuilder = AuthDependencyComponent.builder()
            var navigatorProvider = ActivityComponentRegistry.components()[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // A context with no registered factory, or a factory returning null for this
                // class, ends in throwIllegalArgument, and nothing is stored in that case.
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner map has to exist before the safe-call put below, or the provider would
                // not be cached for this context.
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components()[context]?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigator(navigatorProvider)
            // AuthComponentProvider is created through the global factory only on the first call
            // for its class key. Later calls from any of these components reuse the stored entry.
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
            // This lookup runs after the globals. Suppose NavigatorProvider is already cached for
            // this context, WindowBoundsProvider is not, and no factory is registered. Then the
            // five global sets are created and stored before throwIllegalArgument ends the call,
            // and they stay cached for the next attempt.
            var windowBoundsProvider = ActivityComponentRegistry.components()[context]
                ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components()[context]?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProvider = component as WindowBoundsProvider
            }
            // setPresentation gets the WindowBoundsProvider here, whereas EnterUsernameComponent
            // passes NavigationComponentParent to its own setPresentation.
            builder.setPresentation(windowBoundsProvider)
            return builder.build()
        }

        // This is locked on this companion object, so the registry check-and-put steps in
        // createDependencies are ordered only against other calls of this create.
        @Synchronized
        fun create(context: Context): EnterInviteCodeComponent {
            val builder: ViewComponentImpl.ViewComponentBuilder = ViewComponentImpl.builder()
            builder.setComponent(createDependencies(context))
            return builder.build()
        }
    }


    /**
     * Dependency contract for this screen. It adds no members to ObserverScreenDependencies.
     */
    interface Builder : ObserverScreenDependencies

}
