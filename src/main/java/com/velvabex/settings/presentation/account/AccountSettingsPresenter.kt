package com.velvabex.settings.presentation.account

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.Listener
import com.velvabex.base.util3.logException
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.IsSessionActive
import com.velvabex.profile.usecase.RelinkSocialSession
import com.velvabex.profile.usecase.ResetProfile
import com.velvabex.settings.di.GetSessionCountUseCase
import com.velvabex.settings.di.SyncSettingsUseCase
import com.velvabex.settings.presentation.contract.ThemeSettingsItemView
import com.velvabex.settings.presentation.contract.ThemeSettingsView

class AccountSettingsPresenter(
    private val logoutUtils: Listener,
    private val getSelfUseCase: GetOwnProfileUseCase,
    private val isIBlockedUseCase: IsSessionActive,
    private val deleteSelfUseCase: ResetProfile,
    private val getSessionsCountUseCase: GetSessionCountUseCase,
    private val removeSessionsUseCase: SyncSettingsUseCase,
    private val switchToSocialAccountUseCase: RelinkSocialSession
) : BasePresenter<ThemeSettingsItemView>(), ThemeSettingsView {

    private fun onSwitchToSocialAccount() {
        subscriptions += switchToSocialAccountUseCase.executeLambdas({
            view?.navigateBack()
        })
    }

    private fun loadBlockedState() {
        subscriptions += isIBlockedUseCase.execute({
            // The view gets the negation of the use case result: true from the use case hides the
            // edit-profile row.
            val editProfileVisible = !it
            view?.setEditProfileVisible(editProfileVisible)
        })
    }

    private fun onRequestSuccess(count: Int) {
        view?.hideProgress()
        // A count of zero or below shows the no-active-sessions dialog instead.
        if (count > 0) {
            view?.showRemoveSessionsDialog(count)
        } else {
            view?.showNoActiveSessionsDialog()
        }
    }

    private fun loadProfile() {
        subscriptions += getSelfUseCase.execute({
            view?.updatePrivacyPolicyVisibility(it.isRegular(), false)
        })
    }

    override fun logout() {
        logoutUtils.onComplete()
    }

    override fun requestDeleteAccount() {
        subscriptions += getSelfUseCase.execute({
            view?.showDeleteAccountDialog(it.profileType)
        })
    }

    override fun removeOtherSessions() {
        subscriptions += removeSessionsUseCase.executeLambdas({
            view?.showSessionsRemovedMessage()
        }, ::onRequestError)
    }

    override fun shareProfile() {
        subscriptions += getSelfUseCase.execute({
            view?.shareProfile(it.userId, it.nickName)
        })
    }

    override fun linkAccount() {
        subscriptions += getSelfUseCase.execute ({
            // Media accounts go through the social relink first; other account types only get the
            // link-account screen.
            if (it.profileType == AccountType.MEDIA_ACCOUNT.value) {
                onSwitchToSocialAccount()
            } else {
                view?.openLinkAccountScreen()
            }
        })
    }

    override fun checkActiveSessions() {
        // showProgress runs before the request; hideProgress runs from both onRequestSuccess and
        // onRequestError, so the progress is hidden on either outcome.
        view?.showProgress()
        subscriptions += getSessionsCountUseCase.execute(::onRequestSuccess, ::onRequestError)
    }

    override fun deleteAccount(theme: Int) {
        // The branch tests the account type passed in, not the stored profile type, and runs
        // only after deleteSelfUseCase completes.
        subscriptions += deleteSelfUseCase.executeLambdas({
            if (theme == AccountType.MEDIA_ACCOUNT.value) {
                onSwitchToSocialAccount()
            } else {
                // This ends in logoutUtils.onComplete().
                logout()
            }
        })
    }

    override fun openEditProfile() {
        view?.openEditProfileScreen()
    }

    override fun attachView(view: ThemeSettingsItemView) {
        super.attachView(view)
        // Both loads are subscribed independently, so their results may reach the view in either
        // order.
        loadProfile()
        loadBlockedState()
    }

    private fun onRequestError(e: Throwable) {
        view?.hideProgress()
        logException(e)
    }

}
