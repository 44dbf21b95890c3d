/*
 * Drives the tabs screen from the badge count. Once a view attaches, the count stream runs on
 * executorUtils' schedulers: a positive count calls view.showError and zero calls showBalance. A
 * timeline tap refreshes the badge timestamp only while the count is positive, then calls
 * view.hideLoading.
 */
package com.velvabex.wallet.tabs.presentation.presenter

import com.velvabex.badge.BadgePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.util3.loge
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.wallet.tabs.contract.WalletTabsPresenter as TabsPresenter
import com.velvabex.wallet.tabs.contract.WalletTabsView as TabsView

class WalletTabsPresenter constructor(
    private val badgeManager: BadgePresenter,
    private val executorUtils: RxSchedulers
) : BasePresenter<TabsView>(), TabsPresenter {

    override fun onTakeClick() {
        // With a zero count the timestamp is left alone, but hideLoading still runs.
        if (badgeManager.badgeCount > 0) {
            badgeManager.refreshTimestamp()
        }
        view?.hideLoading()
    }

    override fun attachView(view: TabsView) {
        super.attachView(view)
        subscribeToBadgeCount()
    }

    private fun subscribeToBadgeCount() {
        // Kept in subscriptions; an error is passed to loge and ends the stream.
        subscriptions += badgeManager
            .badgeCountObservable()
            .compose(executorUtils.applySchedulers())
            .subscribe(
                { eventsCount ->
                    if (eventsCount > 0) {
                        view?.showError()
                    } else {
                        view?.showBalance()
                    }
                },
                ::loge)
    }
}
