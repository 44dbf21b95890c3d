/*
 * Drives the wallet screen from one mutable WalletState. Attaching a view renders that state at
 * once and subscribes to profile updates. Each update rewrites the balance, the income sources and
 * the cash-out flags, then renders the state again. All use-case work goes into the inherited
 * subscriptions, which onRetry clears before it subscribes and syncs again.
 */
package com.velvabex.wallet.dashboard.presenter

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.RelinkSocialSession
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.wallet.presentation.model.WalletSourceItem
import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType
import com.velvabex.wallet.view.WalletView
import com.velvabex.wallet.view.WalletPresenter as WalletPresenterContract
import com.velvabex.wallet.viewmodel.WalletState

class WalletPresenter(
    private val subscribeSelfUseCase: ObserveProfile,
    private val syncSelfUseCase: SyncSelfProfile,
    private val switchToSocialAccountUseCase: RelinkSocialSession
) : BasePresenter<WalletView>(), WalletPresenterContract {

    /**
     * Every callback reads and changes this one instance, and the view is handed the same object
     * each time it is rendered.
     */
    private val state = WalletState()

    override fun attachView(view: WalletView) {
        super.attachView(view)
        // Renders what the state already holds before any profile arrives, so a view that attaches
        // again sees the last known values at once.
        view.showTransaction(state)
        observeProfile()
    }

    override fun onRetry() {
        // Disposes every tracked subscription, including the profile observer and any relink from
        // onResume, so observing again does not leave two observers writing to the state.
        subscriptions.clear()
        observeProfile()
        syncProfile()
    }

    override fun onNext() {
        view?.onClose()
    }

    override fun onStart() {
        // Reads the flag last written by onUserUpdateSuccess, so before the first profile update
        // the result depends on WalletState's default.
        if (state.isCashoutPermitted) {
            view?.showEmpty()
        } else {
            view?.showLoading()
        }
    }

    override fun onResume() {
        // Each resume adds another relink subscription, and it stays in subscriptions until that
        // is cleared, for example by onRetry.
        subscriptions += switchToSocialAccountUseCase.executeLambdas(onComplete = {
            view?.showLoading()
        })
    }

    private fun observeProfile() {
        subscribeToUserUpdates()
    }

    //region Profile
    private fun subscribeToUserUpdates() {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks(::onUserUpdateSuccess)
    }

    private fun syncProfile() {
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    private fun onUserUpdateSuccess(profile: Profile) {
        val currentBalance = state.balanceViewModel
        // The balance model takes its cash-out flags straight from the profile's dominim fields,
        // and nimIn is widened to Long for totalIncome.
        state.balanceViewModel = currentBalance.copy(
            nimBalance = profile.balance,
            dominimBalance = profile.dominimsTotal,
            isCashoutAvailable = profile.isDominimCashOutAvailable,
            isCashoutPermitted = profile.isDominimCashOutPermitted,
            totalIncome = profile.nimIn.toLong()
        )

        state.apply {
            incomeSources = buildStatisticItems(profile)
            // The state's own flags are derived in a different way. Cash-out counts as available
            // when mediaAccount is non-empty and as permitted when profileType equals
            // AccountType.MEDIA_ACCOUNT.value. The permitted flag is the one onStart reads.
            isCashoutAvailable = profile.mediaAccount.isNotEmpty()
            isCashoutPermitted = profile.profileType == AccountType.MEDIA_ACCOUNT.value
        }

        view?.showTransaction(state)
    }
    //endregion

    private fun buildStatisticItems(profile: Profile): List<WalletSourceItem> {
        // Always returns three items in the fixed order EMISSION, NOMS, SHOWS, each carrying a
        // profile counter as its id.
        return listOf(
            WalletSourceItem(id = profile.coverage, sourceType = IncomeSourceType.EMISSION),
            WalletSourceItem(id = profile.nimsInNomination, sourceType = IncomeSourceType.NOMS),
            WalletSourceItem(id = profile.nimsInShowcastAndEpisode, sourceType = IncomeSourceType.SHOWS)
        )
    }

}
