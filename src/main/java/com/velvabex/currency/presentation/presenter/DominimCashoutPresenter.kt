/*
 * Runs a dominim cashout screen. attachView loads the profile together with the current cashout
 * terms, stores both as view models, and shows how many units may be sold and their total price.
 * showHistoryLoading and refreshHistory step count up and down within the limits, refreshing the
 * buttons and the price. showHistoryEmpty submits the sale for the current count. Until both
 * models load, every limit reads as 0, so the count cannot grow.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyHistoryItemView
import com.velvabex.currency.presentation.contract.CurrencyHistoryPresenterContract
import com.velvabex.currency.presentation.mapper.DominimCashoutMapper
import com.velvabex.currency.presentation.view.model.DominimCashoutViewModel
import com.velvabex.exchange.factory.GetDominimCostWithProfileUseCase
import com.velvabex.profile.presentation.mapper.ProfileViewModelMapper
import com.velvabex.profile.presentation.model.ProfileViewModel
import com.velvabex.transaction.usecase.CashoutDominim

/**
 * [BasePresenter] implementation for [CurrencyHistoryPresenterContract].
 */
class DominimCashoutPresenter(
        private val getDominimCostWithSelfUseCase: GetDominimCostWithProfileUseCase,
        private val profileViewModelMapper: ProfileViewModelMapper,
        private val dominimCashoutViewModelMapper: DominimCashoutMapper,
        private val dominimCashoutUseCase: CashoutDominim
) : BasePresenter<CurrencyHistoryItemView>(), CurrencyHistoryPresenterContract {

    private var profileModel: ProfileViewModel? = null
    private var cashoutModel: DominimCashoutViewModel? = null

    /**
     * Units to sell. refreshHistory never takes it below 1.
     */
    private var count = 1

    override fun showHistoryLoading() {
        // Each limit must exceed the current count. With 5 available, systemLimit 3 and userLimit
        // 10, the count climbs 1, 2, 3 and stops.
        if (count < profileModel?.dominimsAvailable ?: 0
                && count < cashoutModel?.systemLimit ?: 0
                && count < cashoutModel?.userLimit ?: 0) {
            view?.setMinusButtonActive(true)
            applyCount(++count)
            updateTotalPrice()
        }
    }

    override fun showHistoryEmpty() {
        // API failures go to handleError, which picks the message by error code.
        subscriptions += dominimCashoutUseCase.executeWithCallbacks(
                CashoutDominim.CashoutParams(count),
                onNext = {
                    view?.openCashoutSuccess(it.orderId, it.orderType)
                },
                onError = ::handleError
        )
    }

    override fun refreshHistory() {
        if (count > 1) {
            view?.setPlusButtonActive(true)
            applyCount(--count)
            updateTotalPrice()
        }
    }

    override fun attachView(view: CurrencyHistoryItemView) {
        super.attachView(view)
        subscriptions += getDominimCostWithSelfUseCase.execute { (profile, cost) ->
            cost.cashout?.let {
                cashoutModel = dominimCashoutViewModelMapper.map(it)
                // The sellable amount is the smaller of owned dominims and the user limit: 7 owned
                // with userLimit 4 shows 4.
                view.showAvailableForSale(minOf(profile.dominimsAvailable, it.userLimit))
            }
            profileModel = profileViewModelMapper.map(profile)
            updateTotalPrice()
            // This runs after cashoutModel is set, so the button check sees the loaded limits.
            applyCount(count)
        }
    }

    private fun applyCount(i: Int) {
        view?.showSelectedCount(i)
        when {
            // The minus button is active only when the count is above 1.
            i <= 1 -> view?.setMinusButtonActive(false)
            else -> view?.setMinusButtonActive(true)
        }
        // This uses the same three limits as showHistoryLoading. The plus button stays active only
        // while one more step is allowed.
        if (i < profileModel?.dominimsAvailable ?: 0
                && i < cashoutModel?.systemLimit ?: 0
                && i < cashoutModel?.userLimit ?: 0) {
            view?.setPlusButtonActive(true)
        } else {
            view?.setPlusButtonActive(false)
        }
    }

    private fun updateTotalPrice() {
        // The mapper has already divided cost by 100, so 5 times count 3 shows 15. Nothing is
        // shown before the terms load.
        val totalPrice = cashoutModel?.run { cost * count }
        totalPrice?.let { view?.showTotalPrice(it) }
    }

    private fun handleError(e: Throwable) {
        // Errors that are not ApiErrorException, and codes not listed here, show nothing.
        when ((e as? ApiErrorException)?.errorCode) {
            ERROR_CODE_FORMAT -> view?.showNotEnoughNimsError()
            ERROR_CODE_UNKNOWN -> view?.showOrderExistsError()
            ERROR_CODE_INVALID,
            ERROR_CODE_NEW,
            ERROR_CODE_REJECTED -> view?.showNotEnoughDominimsError()
            ERROR_CODE_LIMIT_EXCEEDED -> view?.showSystemLimitError()
            ERROR_CODE_DEFAULT -> view?.showUserLimitError()
            else -> Unit
        }
    }

    /**
     * These are the server error codes matched in handleError. Three of them share one message.
     */
    companion object {
        private const val ERROR_CODE_FORMAT = 223
        private const val ERROR_CODE_INVALID = 361
        private const val ERROR_CODE_NEW = 362
        private const val ERROR_CODE_LIMIT_EXCEEDED = 363
        private const val ERROR_CODE_DEFAULT = 364
        private const val ERROR_CODE_REJECTED = 365
        private const val ERROR_CODE_UNKNOWN = 355
    }
}
