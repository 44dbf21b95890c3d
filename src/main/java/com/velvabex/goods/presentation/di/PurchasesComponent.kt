/*
 * Builds the injection component for the purchases screen. createComponent first calls
 * buildComponent, which collects five dependencies. The navigator and window bounds come from the
 * activity registry for the given context. Analytics, goods and core dependencies come from the
 * global registry. The assembled subcomponent is handed to a GoodsSearchComponent builder, and the
 * built component injects a PurchasesScreen.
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
import com.velvabex.goods.presentation.dependencies.ShopDependencies
import com.velvabex.goods.presentation.view.screens.PurchasesScreen
import com.velvabex.navigator.provider.NavigatorProvider

interface PurchasesComponent : Component {

    fun inject(screen: PurchasesScreen)

    companion object {

        // The context must be one the activity registry can resolve, because two of the five
        // dependencies are looked up against it.
        fun createComponent(context: Context): PurchasesComponent {

            return GoodsSearchComponent.builder()
                    .setComponent(buildComponent(context))
                    .build()
        }

        // The setter names differ from the provider types, for example setViewDependencies
        // receives the WindowBoundsProvider.
        private fun buildComponent(context: Context): PurchasesSubcomponent {
            return GoodsDependencyComponentImpl.builder()
                    .setNavigatorDependencies(ActivityComponentRegistry.require(context, NavigatorProvider::class.java))
                    .setAnalyticsDependencies(GlobalComponentRegistry.require(AnalyticsProvider::class.java))
                    .setGoodsDependencies(GlobalComponentRegistry.require(GoodsProvider::class.java))
                    .setBaseDependencies(GlobalComponentRegistry.require(CoreDependencies::class.java))
                    .setViewDependencies(ActivityComponentRegistry.require(context, WindowBoundsProvider::class.java))
                    .build()
        }
    }

    /**
     * Declares no members of its own, so the parent component sees only ShopDependencies.
     */
    interface PurchasesSubcomponent : ShopDependencies
}
