/*
 * Presenter contract over SubscriptionsView, with success and failure callbacks and a per-order
 * active state.
 */
package com.velvabex.purchase.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DominimSubscriptionView : MvpPresenter<SubscriptionsView> {

    fun onSubscribed()

    fun onSubscriptionFailed()

    fun setSubscriptionState(orderId: String, isActive: Boolean)
}
