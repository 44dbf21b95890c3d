/*
 * Builds the dependency graph for the blocked-user screens. createComponent hands a generated
 * Dagger builder the upstream component made by buildViewComponent, and the result injects the two
 * blocked-user controllers. buildViewComponent takes ten of its eleven providers from
 * GlobalComponentRegistry and only the navigator from ActivityComponentRegistry, keyed by the
 * given context. So the context passed in must be one that ActivityComponentRegistry can resolve,
 * while every other dependency is shared app-wide.
 */
package com.velvabex.blockeduser.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.analytics.di.AnalyticsRepositoryProvider
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.SessionDependency
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.blockeduser.view.BlockedUserOptionsView
import com.velvabex.blockeduser.view.BlockedUserView
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies

interface BlockedUserComponent : Component {

    fun injectUserInfoScreen(view: BlockedUserView)

    /**
     * Called from BlockedUserOptionsView.onComponentSet to fill its navigator and analyticsKit
     * fields.
     */
    fun injectBlockedUserView(view: BlockedUserOptionsView)

    companion object BlockedUserComponentFactory {
        // Each call builds both a new Dagger component and a new upstream component; nothing is
        // cached here, so every controller that calls it gets its own graph.
        fun createComponent(context: Context): BlockedUserComponent {
            return DaggerBlockedUserComponent
                .builder()
                .componentDependencies(buildViewComponent(context))
                .build()
        }

        // Gathers the app-wide components and the navigator bound to this context
        private fun buildViewComponent(context: Context): BlockedUserViewComponent {
            return UserDependencyComponent.builder()
                .analyticsProvider(GlobalComponentRegistry.getComponent())
                .navigatorProvider(ActivityComponentRegistry.getComponent(context))
                .analyticsRepositoryProvider(GlobalComponentRegistry.getComponent())
                .blockProvider(GlobalComponentRegistry.getComponent())
                .jsonDependencies(GlobalComponentRegistry.getComponent())
                .authComponentProvider(GlobalComponentRegistry.getComponent())
                .preferenceDependencies(GlobalComponentRegistry.getComponent())
                .networkDependencies(GlobalComponentRegistry.getComponent())
                .profileProvider(GlobalComponentRegistry.getComponent())
                .userProvider(GlobalComponentRegistry.getComponent())
                .build()
        }
    }

    /**
     * Type that buildViewComponent's result must satisfy to serve as componentDependencies; it
     * adds nothing to BlockedUserDependencies.
     */
    interface BlockedUserViewComponent : BlockedUserDependencies
}
