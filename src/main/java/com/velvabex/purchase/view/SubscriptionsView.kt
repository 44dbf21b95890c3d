/*
 * View contract for the subscription screen. It covers the list, empty and error states, a loading
 * call plus separate progress and retry toggles, and launching billing with prepared
 * BillingFlowParams.
 */
package com.velvabex.purchase.view

import com.android.billingclient.api.BillingFlowParams
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.purchase.model2.SubscriptionModel

interface SubscriptionsView : ViewContract {

    fun showSubscriptions(subscriptions: List<SubscriptionModel>)

    fun launchBillingFlow(params: BillingFlowParams)

    fun showLoading()

    fun showEmptyState()

    fun showError()

    fun setProgressVisible(visible: Boolean)

    fun setRetryVisible(visible: Boolean)
}
