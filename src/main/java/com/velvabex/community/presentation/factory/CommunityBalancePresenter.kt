/*
 * Tracks the latest profile from an observed stream and an amount set through showCommunity. It
 * compares the two to show the balance and to enable or disable the action. hideProgress requests
 * a transfer of that amount to the profile's mediaAccount. Failures with two specific API error
 * codes trigger either a count fetch or a refresh.
 */
package com.velvabex.community.presentation.factory

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.community.presentation.contract.CommunityDetailView
import com.velvabex.community.presentation.contract.CommunityView
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.transaction.usecase.GetTransactionCount
import com.velvabex.transaction.usecase.RequestTransfer

class CommunityBalancePresenter(private val subscribeSelfUseCase: ObserveProfile,
                                private val transferNimsUseCase: RequestTransfer,
                                private val getDailyLimitUseCase: GetTransactionCount) :
        BasePresenter<CommunityView>(), CommunityDetailView {

    /**
     * Null until the first emission arrives; until then updateBalance does nothing.
     */
    private var profile: Profile? = null
    /**
     * Starts at 0, so an emission before showCommunity shows the balance with the action disabled.
     */
    private var currentLimit: Long = 0

    /**
     * Worked example with a balance of 1000: an amount of 0 shows the balance and disables the
     * action. An amount of 300 shows it and enables the action. An amount of 1500 calls
     * showDetails with the shortfall "500" and disables it. The shortfall uses plain toString, not
     * the grouped format.
     */
    private fun updateBalance(community: Long) {
        profile?.let {
            val currentNims = it.balance
            val formatted = NumberFormatter.formatGrouped(currentNims)
            when {
                community == 0L -> {
                    view?.showError(formatted)
                    view?.setEnabled(false)
                }
                community <= currentNims -> {
                    view?.showError(formatted)
                    view?.setEnabled(true)
                }
                else -> {
                    view?.showDetails(formatted, (community - currentNims).toString())
                    view?.setEnabled(false)
                }
            }
        }
    }

    override fun showProgress() {
        view?.openCommunity(currentLimit)
    }

    override fun hideProgress() {
        // Nothing is sent while profile or its mediaAccount is null. On success the view receives
        // the same currentLimit that was sent.
        profile?.mediaAccount?.let {
            subscriptions += transferNimsUseCase.execute(
                    params = RequestTransfer.RequestTransferParams(recipientId = it, amount = currentLimit),
                    onSuccess = {
                        view?.openMembers(currentLimit)
                    },
                    onError = this::parseApiError)
        }
    }

    private fun parseApiError(throwable: Throwable) {
        // Throwables that are not ApiErrorException, and codes other than the two listed, are
        // dropped without any view call.
        if (throwable is ApiErrorException) {
            when (throwable.errorCode) {
                257 -> {
                    subscriptions += getDailyLimitUseCase.execute(onSuccess = {
                        view?.showCount(it)
                    })
                }
                -2 -> {
                    view?.refresh()
                }
            }
        }
    }

    override fun attachView(view: CommunityView) {
        super.attachView(view)
        // Each emission replaces profile and re-evaluates the current amount, so a balance change
        // can flip the enabled state.
        subscriptions += subscribeSelfUseCase.executeWithCallbacks(onNext = {
            this@CommunityBalancePresenter.profile = it
            updateBalance(currentLimit)
        })
    }

    override fun showCommunity(limit: Long) {
        // Stored before the update so later emissions and the transfer use this amount.
        currentLimit = limit
        updateBalance(limit)
    }
}
