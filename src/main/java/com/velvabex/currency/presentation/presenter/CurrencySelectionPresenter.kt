/*
 * Builds a dominim purchase screen from two asynchronous inputs, the cost and the own profile,
 * which may arrive in either order. attachView hides the content, then starts the cost load, the
 * profile stream and a profile sync. Both results are stored in fields. Whichever one arrives
 * second lets onDominimCostReceived compute the view state and query purchase availability, and
 * the result of that query renders the screen. showDominimCost does nothing until both inputs
 * exist. Failures of the cost or availability calls show the empty state, plus a message for API
 * errors.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyDominimPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyDominimView
import com.velvabex.currency.presentation.view.model.CurrencySelectionViewState
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.factory.GetDominimCostUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.purchase.model.PurchaseFlags
import com.velvabex.purchase.domain.usecase.GetPurchaseStatusUseCase

class CurrencySelectionPresenter(
    private val getDominimCostUseCase: GetDominimCostUseCase,
    private val subscribeSelfUseCase: ObserveProfile,
    private val syncSelfUseCase: SyncSelfProfile,
    private val getProductsAvailableUseCase: GetPurchaseStatusUseCase
) : BasePresenter<CurrencyDominimView>(), CurrencyDominimPresenterContract {

    private var self: Profile? = null
    private var viewModel: CurrencySelectionViewState = CurrencySelectionViewState()
    private var dominimCost: DominimCost? = null
    /**
     * Read from the bundle with a default of 1 and forwarded to showDominimCost.
     */
    private var lacksCount: Int = 0

    private fun subscribeProductsAvailability() {
        subscriptions += getProductsAvailableUseCase.execute(
            { onProductsAvailability(it) },
            { parseError(it) }
        )
    }

    private fun subscribeSelf() {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks({
            self = it
            // A cost that arrived before this profile (or an earlier one) builds the view model from it.
            dominimCost?.let { cost -> onDominimCostReceived(cost) }
            view?.showDominimDetails(
                it.dominimsAvailable,
                it.avatarUrl,
                it.isMaster,
                it.nominationStatus
            )
        })
    }

    private fun loadDominimCost() {
        subscriptions += getDominimCostUseCase.execute(
            { onDominimCostReceived(it) },
            { parseError(it) }
        )
    }

    private fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    override fun showDominimCost() {
        val locSelf = self ?: return
        val locCost = dominimCost ?: return
        // Cost 90 plus tax 10 gives a total of 100, so a business balance of 99 shows the
        // insufficient-funds message and 100 shows the cost.
        val total = locCost.costAmount + locCost.taxAmount
        if (locSelf.isBusinessAccount()) {
            when {
                locSelf.balance < total -> {
                    view?.showDominimCount(R.string.buy_dominim_insufficient_nims)
                }
                else -> {
                    view?.showDominimCost(locCost, lacksCount)
                }
            }
        } else {
            // Non-business accounts get a refresh whatever their balance.
            view?.refreshDominim()
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        lacksCount = bundle.getInt("CurrencySelectionView.DOMINIM_LACKS_COUNT_KEY", 1)
    }

    override fun attachView(view: CurrencyDominimView) {
        super.attachView(view)
        // Hidden until the view model arrives through onProductsAvailability.
        view.hideDominim()
        loadDominimCost()
        subscribeSelf()
        syncSelf()
    }

    private fun onDominimCostReceived(cost: DominimCost) {
        dominimCost = cost
        // If the profile has not arrived yet, the cost is kept; each profile's arrival builds the
        // view model then (subscribeSelf).
        self?.let {
            // True for any userLevel other than 1.
            val locLaska = it.userLevel != 1
            val total = cost.costAmount + cost.taxAmount
            viewModel = viewModel.copy(
                isHuman = locLaska,
                dominimCount = 1,
                dominimInNimCost = total,
                dominimInFiatCost = cost.fiatAmount / 100
            )
            // Availability is requested only once a profile exists, and its callback is the only
            // place the view model is shown.
            subscribeProductsAvailability()
        }
    }

    private fun onProductsAvailability(flags: PurchaseFlags) {
        viewModel = viewModel.copy(
            showLeasing = flags.isActive,
            showPurchaseSubs = flags.isAvailable
        )
        view?.showDominimModel(viewModel)
    }

    private fun parseError(error: Throwable) {
        // Every failure shows the empty state; only ApiErrorException adds a message, with code -2
        // mapping to no_connect and any other code to the generic error.
        view?.showDominimEmpty()

        if (error is ApiErrorException) {
            if (error.errorCode != -2) {
                view?.showDominimCount(R.string.err_something_went_wrong)
            } else {
                view?.showDominimCount(R.string.no_connect)
            }
        }
    }

    companion object
}
