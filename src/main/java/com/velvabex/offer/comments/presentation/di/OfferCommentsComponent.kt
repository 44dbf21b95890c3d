/*
 * Builds the Dagger graph for the offer comments screen in two steps: buildDependencies first
 * assembles a dependencies object from components held in the activity and global registries, then
 * create hands it to the generated builder of OfferCommentsComponent. The component's only entry
 * point is inject, which fills a CommentsFragment. create must get a context that
 * ActivityComponentRegistry can resolve, because three of the builder inputs come from it.
 */
package com.velvabex.offer.comments.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.offer.comments.presentation.di.dependencies.OfferCommentsDependencies
import com.velvabex.offer.comments.presentation.detail.CommentsFragment
import com.velvabex.profile.di.ProfileDependencies

/**
 * The component declares no modules, so everything it can inject must be exposed by
 * ComponentDependencies.
 */
@dagger.Component(
        dependencies = [
            OfferCommentsComponent.ComponentDependencies::class
        ]
)
interface OfferCommentsComponent : Component {

    companion object Factory {
        fun create(context: Context): OfferCommentsComponent =
                DaggerOfferCommentsComponent
                        .builder()
                        .dependencies(buildDependencies(context))
                        .build()

        // Navigation and window providers are kept per context, the rest come from the global registry
        private fun buildDependencies(context: Context): ComponentDependencies =
                OfferCommentsDependenciesComponent
                        .builder()
                        .navigatorComponent(ActivityComponentRegistry.get(context))
                        .navigatorDependencies(ActivityComponentRegistry.get(context))
                        .analyticsComponent(GlobalComponentRegistry.get())
                        .baseComponent(GlobalComponentRegistry.get())
                        .networkComponent(GlobalComponentRegistry.get())
                        .profileComponent(GlobalComponentRegistry.get())
                        .goodsComponent(GlobalComponentRegistry.get())
                        .baseHelperComponent(ActivityComponentRegistry.get(context))
                        .build()
    }

    /**
     * Each provider listed here must be handed to the dependencies builder before build is called;
     * a generated Dagger builder throws at build time when a required dependency was never set.
     */
    @dagger.Component(
            dependencies = [
                NavigatorProvider::class,
                RouterProvider::class,
                AnalyticsProvider::class,
                CoreDependencies::class,
                ClientProvider::class,
                ProfileDependencies::class,
                GoodsProvider::class,
                WindowBoundsProvider::class
            ]
    )
    /**
     * Adds no members of its own, so the outer component reads every binding from the
     * OfferCommentsDependencies getters.
     */
    interface ComponentDependencies :
            OfferCommentsDependencies

    /**
     * Fragment fields are filled only when this is called, so the fragment needs it to run before
     * it reads any injected field.
     */
    fun inject(fragment: CommentsFragment)
}
