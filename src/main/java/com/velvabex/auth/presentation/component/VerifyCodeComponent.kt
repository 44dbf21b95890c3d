/*
 * Provides the component that injects a CodeVerificationController, assembling it from registry
 * lookups on every getComponent call with nothing cached. buildComponent fetches
 * NavigatorProvider, WindowBoundsProvider and SplashComponent2 from ActivityComponentRegistry for
 * the given context, and AuthComponentProvider, ProfileDependencies, CoreDependencies and
 * AnalyticsProvider from GlobalComponentRegistry. It feeds them into AuthSplashDependencyComponent
 * to get a VerifyCodeBuilder, which AuthPresentationComponent then turns into the
 * VerifyCodeComponent.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.auth.presentation.di.SplashScreenDependencies
import com.velvabex.auth.presentation.onboarding.CodeVerificationController
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.splash.di.SplashComponent2

interface VerifyCodeComponent : Component {

    fun inject(view: CodeVerificationController)

    /**
     * VerifyCodeBuilder extends SplashScreenDependencies without adding members.
     */
    interface VerifyCodeBuilder : SplashScreenDependencies

    companion object VerifyCodeComponentFactory {

        @Synchronized
        fun getComponent(context: Context): VerifyCodeComponent =
                AuthPresentationComponent.builder()
                        .setComponent(buildComponent(context))
                        .build()

        /**
         * Only the three activity lookups use the context, which is why buildComponent takes it,
         * and the global lookups ignore it.
         */
        private fun buildComponent(context: Context): VerifyCodeBuilder =
                AuthSplashDependencyComponent
                        .builder()
                        .setNavigatorProvider(ActivityComponentRegistry.requestComponent(context, NavigatorProvider::class.java))
                        .setConfigProvider(GlobalComponentRegistry.requestComponent(AuthComponentProvider::class.java))
                        .setProfileDependencies(GlobalComponentRegistry.requestComponent(ProfileDependencies::class.java))
                        .setCoreProvider(GlobalComponentRegistry.requestComponent(CoreDependencies::class.java))
                        .setAnalyticsProvider(GlobalComponentRegistry.requestComponent(AnalyticsProvider::class.java))
                        .setPresenterProvider(ActivityComponentRegistry.requestComponent(context, WindowBoundsProvider::class.java))
                        .setSplashProvider(ActivityComponentRegistry.requestComponent(context, SplashComponent2::class.java))
                        .build()
    }
}
