/*
 * Builds the injection component for the purchasers list screen by collecting its dependencies
 * from two registries. createComponent first calls buildComponent. That call takes the navigator
 * and window bounds from the activity registry for the given context. It takes the analytics,
 * core, goods and profile dependencies from the global registry. The result then goes to a
 * GoodsDetailComponent builder, whose output injects a PurchasersListScreen.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.goods.presentation.dependencies.AnalyticsDependencies
import com.velvabex.goods.presentation.view.screens.PurchasersListScreen
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies

interface PurchasersComponent : Component {

    fun inject(screen: PurchasersListScreen)

    companion object {
        // The context matters because the navigator and window bounds are looked up against it in
        // the activity registry.
        fun createComponent(context: Context): PurchasersComponent {
            return GoodsDetailComponent.builder()
                    .setComponent(buildComponent(context))
                    .build()
        }

        // Assembles six providers into a GoodsDetailDependenciesImpl, returned under the narrower
        // PurchasersSubcomponent type.
        private fun buildComponent(context: Context): PurchasersSubcomponent {
            return GoodsDetailDependenciesImpl.builder()
                    .setNavigatorProvider(ActivityComponentRegistry.require(context, NavigatorProvider::class.java))
                    .setAnalyticsProvider(GlobalComponentRegistry.require(AnalyticsProvider::class.java))
                    .setCoreDependencies(GlobalComponentRegistry.require(CoreDependencies::class.java))
                    .setGoodsProvider(GlobalComponentRegistry.require(GoodsProvider::class.java))
                    .setProfileDependencies(GlobalComponentRegistry.require(ProfileDependencies::class.java))
                    .setWindowBoundsProvider(ActivityComponentRegistry.require(context, WindowBoundsProvider::class.java))
                    .build()
        }
    }

    /**
     * Declares no members of its own, so the parent component sees only what AnalyticsDependencies
     * exposes.
     */
    interface PurchasersSubcomponent : AnalyticsDependencies
}
