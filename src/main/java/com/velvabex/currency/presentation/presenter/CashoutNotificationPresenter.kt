/*
 * Schedules a delayed notification for the moment a cashout becomes available, and shows a
 * countdown while that moment is still ahead. setBundle stores the availability timestamp.
 * attachView and showHistoryEntry both read that timestamp, so setBundle has to run before them.
 * If it doesn't, the timestamp stays 0, no countdown appears and the notification fires with no
 * delay.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyHistoryView
import com.velvabex.currency.presentation.contract.CurrencyOfferView
import com.velvabex.push.di2.ScheduleNotificationUseCase

class CashoutNotificationPresenter(private val scheduleDominimCashoutNotificationUseCase: ScheduleNotificationUseCase) :
    BasePresenter<CurrencyOfferView>(), CurrencyHistoryView {

    /**
     * Epoch milliseconds, compared against System.currentTimeMillis(); if the bundle lacks the
     * key, Bundle.getLong returns 0.
     */
    private var cashoutAvailableAt: Long = 0

    private fun scheduleCountdown() {
        if (cashoutAvailableAt > System.currentTimeMillis()) {
            view?.showOfferExpiry(cashoutAvailableAt)
        }
    }

    override fun detachView() {
        // Runs before the base detach, while view can still return the view.
        view?.hideOfferDetails()
        super.detachView()
    }

    override fun showHistoryEntry(title: String, message: String) {
        // Clamped at zero: availability 5000 ms in the past gives 0, not -5000, so the
        // notification is scheduled at once.
        val delayMills =
            Math.max(0, cashoutAvailableAt - System.currentTimeMillis())
        val params = ScheduleNotificationUseCase.ScheduleNotificationUseCaseParams(
            title,
            message,
            delayMills
        )
        // The completion callback shows the offer details, and the disposable is kept with the
        // other subscriptions.
        subscriptions += scheduleDominimCashoutNotificationUseCase.executeCompletable(params, {
            view?.showOfferDetails()
        })
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        cashoutAvailableAt = bundle.getLong("dominim_cashout_available_at_key")
    }

    override fun attachView(view: CurrencyOfferView) {
        super.attachView(view)
        scheduleCountdown()
    }
}
