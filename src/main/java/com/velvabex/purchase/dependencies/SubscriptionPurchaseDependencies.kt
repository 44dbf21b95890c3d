/*
 * Declares what a subscription-purchase component must be given. It asks for the same schedulers,
 * router, window observer, analytics, `BillingClient` and purchase repository as the product
 * variant, plus an Android `Context` and a `ProfileRepository` from `getProfileDependencies`. The
 * interface has no logic.
 */
package com.velvabex.purchase.dependencies

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.purchase.domain.PurchaseRepository

interface SubscriptionPurchaseDependencies {
  fun getExecutionScheduler(): ThreadExecutor

  fun getPostExecutionScheduler(): PostExecutionThread

  fun getNavigator(): ScreenRouter

  fun getContext(): Context

  fun getProfileDependencies(): ProfileRepository

  fun getViewObserver(): WindowBoundsDispatcher

  fun getAnalytics(): AnalyticsKit

  fun getBillingClient(): BillingClient

  fun getPurchaseRepository(): PurchaseRepository
}
