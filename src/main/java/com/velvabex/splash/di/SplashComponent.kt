/*
 * Sets up the Dagger graph for the splash screen in two layers. An inner component gathers
 * context, profile, analytics, blockchain, share link and preference providers into one
 * SplashDependencies. The outer SplashComponent builds on that to expose the splash presenter.
 * create reads two providers through the given context from the activity registry and the rest
 * from the global registry, so the context must be one that ActivityComponentRegistry can resolve.
 */
package com.velvabex.splash.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.service.di.ShareLinkHolder
import com.velvabex.blockchain.di.BlockchainDependencies
import com.velvabex.profile.di.ProfileDependencies
import dagger.Component

@Component(
    dependencies = [SplashDependencies::class]
)
/**
 * Gets getSplashPresenter from SplashComponent2; SplashDependencies is its only upstream.
 */
interface SplashComponent: SplashComponent2 {

    @Component(
        dependencies = [
            ContextProvider::class,
            CoreDependencies::class,
            ProfileDependencies::class,
            AnalyticsProvider::class,
            BlockchainDependencies::class,
            ShareLinkHolder::class,
            PreferenceDependencies::class
        ]
    )
    /**
     * Lists the seven provider components from which SplashDependencies is assembled.
     */
    interface SplashDependenciesComponent: SplashDependencies

    companion object {

        /**
         * Each call builds a new component from freshly gathered dependencies, so calls share only
         * what the registries themselves return.
         */
        fun create(context: Context): SplashComponent {
            return DaggerSplashComponent.builder()
                .dependencies(createDependencies(context))
                .build()
        }

        /**
         * ContextProvider and ShareLinkHolder come from the activity-scoped registry, keyed by the
         * context. The other five come from the global registry.
         */
        private fun createDependencies(context: Context): SplashDependencies =
            DaggerDependencyComponent.builder()
                .contextProvider(ActivityComponentRegistry.getComponent(context, ContextProvider::class.java))
                .coreDependencies(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                .profileDependencies(GlobalComponentRegistry.getComponent(ProfileDependencies::class.java))
                .analyticsProvider(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                .blockchainDependencies(GlobalComponentRegistry.getComponent(BlockchainDependencies::class.java))
                .shareLinkHolder(ActivityComponentRegistry.getComponent(context, ShareLinkHolder::class.java))
                .preferenceDependencies(GlobalComponentRegistry.getComponent(PreferenceDependencies::class.java))
                .build()
    }

}
