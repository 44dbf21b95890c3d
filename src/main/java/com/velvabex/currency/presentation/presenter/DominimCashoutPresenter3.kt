/*
 * Loads the dominim cost when a view attaches and passes the cashout's completed total to the view
 * as the deposit step, using 0 when there is no cashout. A loading flag is shared between
 * attachView and the request callbacks, so a second request cannot start while one is pending.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyDepositPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyDepositView
import com.velvabex.exchange.factory.GetDominimCostUseCase

class DominimCashoutPresenter3(private val getDominimCostUseCase: GetDominimCostUseCase) : BasePresenter<CurrencyDepositView>(), CurrencyDepositPresenterContract {

    private var loading: Boolean = false

    private fun loadCashout() {
        // Re-attaching while a request runs starts no new one; both callbacks clear the flag, so
        // the next attach can load again.
        if (loading) return
        loading = true
        subscriptions += getDominimCostUseCase.execute(
                onSuccess = {
                    loading = false
                    view?.showDepositStep(it.cashout?.totalCompleted ?: 0)
                },
                onError = { loading = false }
        )
    }

    override fun attachView(view: CurrencyDepositView) {
        super.attachView(view)
        loadCashout()
    }
}
