/*
 * Links a phone in two steps. showSignInPhone requests an SMS code and, on success, stores the
 * returned phone and request id and finishes the screen. showSignInError then verifies an entered
 * code against that stored state and shows the welcome on success. The sending flag, kept by
 * showProgress, drops either call while a request is in flight. clearSubscriptions resets the flag
 * so later calls are not blocked.
 */
package com.velvabex.phone.auth.presentation.factory

import com.velvabex.auth.usecase.RequestPhoneCodeUseCase
import com.velvabex.auth.usecase.VerifyPhoneCodeUseCase
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.phone.auth.presentation.state.PhoneSignInState
import com.velvabex.phone.auth.presentation.view.SignInScreen
import com.velvabex.phone.auth.presentation.view.SignInView

class LinkPhonePresenter(private val linkPhoneAuthMethodSendSmsUseCase: RequestPhoneCodeUseCase,
                         private val linkPhoneAuthMethodUseCase: VerifyPhoneCodeUseCase)
    : BasePresenter<SignInScreen>(), SignInView {

    /**
     * Null until an SMS request succeeds; verification is skipped while it is null or empty.
     */
    private var signInState: PhoneSignInState? = null

    private var sending = false

    override fun clearSubscriptions() {
        showProgress(false)
        super.clearSubscriptions()
    }

    override fun showSignInError(code: String) {
        if (sending) {
            return
        }
        val signInState = signInState
        if (signInState != null && !signInState.isEmpty()) {
            showProgress(true)
            val params = VerifyPhoneCodeUseCase.Params(signInState.phone, signInState.requestId, code)
            subscriptions += linkPhoneAuthMethodUseCase.executeLambdas(params,
                    ::onPhoneAccountLinked,
                    ::handleLinkPhoneError)
        }
    }

    override fun showSignInProgress() {
        // Passes the stored phone, or null before any SMS request has succeeded.
        view?.showScreenError(signInState?.phone)
    }

    override fun showSignInPhone(phone: String) {
        if (sending) {
            return
        }
        showProgress(true)
        // On failure only the progress is hidden, and signInState keeps its previous value.
        subscriptions += linkPhoneAuthMethodSendSmsUseCase.executeLambdas(
                RequestPhoneCodeUseCase.Params(phone),
                ::smsSent,
                { showProgress(false) })
    }

    private fun smsSent(pair: Pair<String, String>) {
        showProgress(false)
        // The pair's first value becomes the phone and the second becomes the request id.
        signInState = PhoneSignInState(pair.first, pair.second)
        view?.finishScreen()
    }

    private fun handleLinkPhoneError(throwable: Throwable) {
        // Only this API error code hides the welcome; every failure hides the progress.
        if (throwable is ApiErrorException && throwable.errorCode == 13) {
            view?.hideWelcome()
        }
        showProgress(false)
    }

    private fun onPhoneAccountLinked() {
        showProgress(false)
        view?.showWelcome()
    }

    override fun attachView(view: SignInScreen) {
        super.attachView(view)
        showSignInProgress()
    }

    private fun showProgress(showProgress: Boolean) {
        sending = showProgress
        if (showProgress) {
            view?.showLoading()
        } else {
            view?.hideLoading()
        }
    }
}
