/*
 * Fetches a profile and cashout cost pair and chooses which top-up state the view shows. A request
 * starts on every attach and from showRecipientSelection. The loading flag keeps requests from
 * overlapping. finishLoading clears the flag and calls showTopUpEmpty after both success and
 * error.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyRecipientPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyTopUpView
import com.velvabex.exchange.factory.GetDominimCostWithProfileUseCase
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.profile.domain.model.Profile

class DominimCostPresenter(private val dominimCostUseCase: GetDominimCostWithProfileUseCase) :
        BasePresenter<CurrencyTopUpView>(), CurrencyRecipientPresenterContract {

    private var loading = false

    private fun finishLoading() {
        loading = false
        view?.showTopUpEmpty()
    }

    override fun showRecipientSelection() {
        // Calls made while a request is pending are dropped, not queued.
        if (loading) return

        loading = true
        subscriptions += dominimCostUseCase.execute(
                this::updateCashout,
                onError = { finishLoading() }
        )
    }

    override fun attachView(view: CurrencyTopUpView) {
        super.attachView(view)
        showRecipientSelection()
    }

    private fun updateCashout(result: Pair<Profile, DominimCost>) {
        val (profile, costModel) = result
        finishLoading()
        // When cashout is null, the view gets only the showTopUpEmpty call from finishLoading.
        costModel.cashout?.let { cashout ->
            view?.run {
                // The first matching case wins. A zero system limit beats an empty balance, which
                // beats a zero user limit. For example, systemLimit 5, dominimsAvailable 0 and
                // userLimit 0 lead to showTopUpCount.
                when {
                    cashout.systemLimit == 0 -> showTopUpAmount(cashout.systemLimitNextAvailableAt,
                            cashout.totalCompleted)
                    profile.dominimsAvailable == 0 -> showTopUpCount(cashout.totalCompleted)
                    cashout.userLimit == 0 -> showTopUpStep(cashout.totalCompleted)
                    else -> showTopUpRange(cashout.systemLimit, cashout.totalCompleted)
                }
            }
        }
    }
}
