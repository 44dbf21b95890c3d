/*
 * Declares the collaborators a product-purchase component must be given: background and result
 * schedulers, screen routing, window-bounds observation, analytics, a Play Billing `BillingClient`
 * and the purchase repository. The interface only names these getters and holds no logic.
 */
package com.velvabex.purchase.dependencies

import com.android.billingclient.api.BillingClient
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.purchase.domain.PurchaseRepository

interface ProductPurchaseDependencies {
  fun getExecutionScheduler(): ThreadExecutor

  fun getPostExecutionScheduler(): PostExecutionThread

  fun getNavigator(): ScreenRouter

  fun getViewObserver(): WindowBoundsDispatcher

  fun getAnalytics(): AnalyticsKit

  fun getBillingClient(): BillingClient

  fun getPurchaseRepository(): PurchaseRepository
}
