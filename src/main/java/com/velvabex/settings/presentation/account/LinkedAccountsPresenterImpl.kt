/*
 * Tracks which authentication methods are linked to the user's own account and drives linking and
 * unlinking from view callbacks. On attach it subscribes to the self-authentication stream, and
 * each emission rebuilds accountsState and shows it. The action callbacks (showLanguage,
 * showLanguages, restartApp, hideLanguages, showProgress) return early while loading is true. The
 * ones that start a request set loading and show progress, and their completion or failure clears
 * it again. All requests share that single flag, and clearSubscriptions resets it.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.auth.usecase.LinkIdTokenUseCase
import com.velvabex.auth.usecase.UnlinkEmailUseCase
import com.velvabex.auth.usecase.UnlinkPhoneUseCase
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.domain.model.AuthMethod
import com.velvabex.profile.domain.model.Authentication
import com.velvabex.profile.usecase.SubscribeSelfAuthentication
import com.velvabex.settings.presentation.contract.LanguageSettingsView
import com.velvabex.settings.presentation.contract.SecuritySettingsView
import com.velvabex.settings.presentation.state.LinkedAccountViewState

class LinkedAccountsPresenterImpl(
        private val getSelfAuthenticationUseCase: SubscribeSelfAuthentication,
        private val linkGoogleAuthMethodUseCase: LinkIdTokenUseCase,
        private val unlinkGoogleAuthMethodUseCase: UnlinkPhoneUseCase,
        private val unlinkPhoneAuthMethodUseCase: UnlinkEmailUseCase
) : BasePresenter<SecuritySettingsView>(), LanguageSettingsView {

    /**
     * Shared busy flag that only applyLoading assigns. Each action checks it, so a second tap
     * while a request runs is dropped.
     */
    private var loading = false;

    /**
     * Null until the first authentication emission arrives, and hideLanguages and showProgress do
     * nothing while it is null.
     */
    private var accountsState: LinkedAccountViewState? = null

    override fun attachView(view: SecuritySettingsView) {
        super.attachView(view)
        // Runs on every attach, so re-attaching adds another subscription to the authentication
        // stream.
        loadLinkedAccounts()
    }

    /**
     * Resets the flag and hides the progress, so requests disposed mid-flight do not leave
     * actions blocked.
     */
    override fun clearSubscriptions() {
        applyLoading(false)
        super.clearSubscriptions()
    }

    override fun showLanguages() {
        if (loading) return
        applyLoading(true)
        // Completion and failure both only clear the flag. Nothing here changes accountsState, so
        // the view is updated only if the authentication stream emits again.
        subscriptions += unlinkPhoneAuthMethodUseCase.executeLambdas(onComplete = { applyLoading(false) }, onFailure = { applyLoading(false) })
    }

    private fun loadLinkedAccounts() {
        applyLoading(true)
        // Each emission clears loading through updateLinkedAccounts. An error clears it without
        // touching accountsState.
        subscriptions += getSelfAuthenticationUseCase.executeWithCallbacks(
                onNext = { updateLinkedAccounts(it) },
                onError = { applyLoading(false) }
        )
    }

    override fun showLanguage(languageCode: String?) {
        // A null or empty token is ignored without showing progress, and the !! below is reached
        // only after this check passes.
        if (loading || languageCode.isNullOrEmpty()) return
        applyLoading(true)
        // On success only loading is cleared and Google is signed out, and accountsState is not
        // changed here.
        subscriptions += linkGoogleAuthMethodUseCase.execute(LinkIdTokenUseCase.Params(languageCode!!), onSuccess = {
            applyLoading(false)
            view?.signOutGoogle()
        }, onError = { handleLinkGoogleError(it) })
    }

    /**
     * Keeps the flag and the progress indicator in step. With no view attached, only the flag
     * changes.
     */
    private fun applyLoading(status: Boolean) {
        loading = status
        if (loading) {
            view?.showLinkingProgress()
        } else {
            view?.hideLinkingProgress()
        }
    }

    private fun updateLinkedAccounts(authentication: Authentication) {
        applyLoading(false)
        // For example, methods [{1, linked}, {0, not linked}] give googleAccountLinked true and
        // phoneAccountLinked false.
        accountsState = LinkedAccountViewState(
                googleAccountLinked = findAuthMethod(authentication, 1).isLinked,
                phoneAccountLinked = findAuthMethod(authentication, 0).isLinked,
                currentAuthMethod = authentication.currentMethod
        )
        accountsState?.let { view?.showLinkedAccounts(it) }
    }

    override fun hideLanguages() {
        if (loading) return
        accountsState?.let {
            // With Google linked but not both, only a dialog shows. A null state does nothing.
            if (it.googleAccountLinked && !it.bothAccountsLinked) {
                view?.showUnlinkUnavailableDialog()
                return
            }
            // Reaching this line with Google linked means bothAccountsLinked is also true, so the
            // unlink dialog is offered only in that case.
            if (it.googleAccountLinked) view?.showUnlinkGoogleDialog()
            else view?.startGoogleSignIn()
        }

    }

    /**
     * first throws NoSuchElementException when no available method has the given id, and this
     * happens inside the onNext handler.
     */
    private fun findAuthMethod(authentication: Authentication, methodId: Int): AuthMethod =
            authentication.availableMethods.first { it.method == methodId }

    override fun restartApp() {
        if (loading) return
        applyLoading(true)
        // Same outcome handling as showLanguages: the flag is cleared either way and accountsState
        // is left untouched.
        subscriptions += unlinkGoogleAuthMethodUseCase.executeLambdas(
                onComplete = { applyLoading(false) },
                onFailure = { applyLoading(false) }
        )
    }

    override fun showProgress() {
        if (loading) return
        accountsState?.let {
            // Phone counterpart of hideLanguages. For example, phone linked but Google not gives
            // the unavailable dialog, both linked gives the phone unlink dialog, and phone
            // unlinked opens phone sign-in.
            if (it.phoneAccountLinked && !it.bothAccountsLinked) {
                view?.showUnlinkUnavailableDialog()
                return
            }
            if (it.phoneAccountLinked) view?.showUnlinkPhoneDialog()
            else view?.openPhoneSignIn()
        }
    }

    private fun handleLinkGoogleError(exception: Throwable) {
        // Cleared before branching, so every error path leaves the actions usable again.
        applyLoading(false)
        // Errors that are not ApiErrorException also sign out of Google.
        if (exception is ApiErrorException) handleApiError(exception) else view?.signOutGoogle()
    }

    private fun handleApiError(exception: ApiErrorException) {
        when (exception.errorCode) {
            // Code 13 shows the account-exists error before signing out. Code -2 does nothing. Any
            // other code signs out of Google.
            13 -> Unit.apply {
                view?.showAccountExistsError()
                view?.signOutGoogle()
            }
            -2 -> Unit
            else -> view?.signOutGoogle()
        }
    }
}
