/*
 * Validates an invite code and then links it, as two chained requests. showCountryCode enables
 * submit and runs the check, and the check's result, a referral user id, goes to applyInviteCode.
 * Only after the link succeeds is that id stored in preferences and handed to the view. Both steps
 * share handleError, which splits failures into network and other errors; both kinds disable
 * submit again.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.presentation.view.CountryCodeView
import com.velvabex.auth.presentation.view.UsernameView
import com.velvabex.auth.usecase.CheckInviteCodeUseCase
import com.velvabex.auth.usecase.LinkAuthByCodeUseCase
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class InviteCodePresenter(private val checkInviteCodeUseCase: CheckInviteCodeUseCase,
                          private val applyInviteCodeUseCase: LinkAuthByCodeUseCase,
                          private val preferenceUtils: AppPreferences
) : BasePresenter<UsernameView>(), CountryCodeView {

    private fun applyInviteCode(code: String, referralUserId: String) {
        subscriptions += applyInviteCodeUseCase.executeLambdas(LinkAuthByCodeUseCase.Params(code), {
            // The id saved here comes from the check step; the link response passed to this lambda
            // is ignored.
            preferenceUtils.setReferralUserId(referralUserId)
            view?.showUsernameError(referralUserId)
        }, ::handleError)
    }

    override fun showCountryCode(code: String) {
        // Submit is enabled at the start of each attempt and stays enabled on success, while every
        // failure path disables it.
        view?.setSubmitEnabled(true)
        subscriptions += checkInviteCodeUseCase.executeLambdas(CheckInviteCodeUseCase.Params(code), {
            applyInviteCode(code, it)
        }, ::handleError)
    }

    private fun handleError(e: Throwable) {
        // An ApiErrorException counts as a network error only for code -2; any other code shows
        // the generic error.
        when (e) {
            is UnknownHostException -> showNetworkError()
            is SocketTimeoutException -> showNetworkError()
            is NoInternetException -> showNetworkError()
            is ApiErrorException -> if (e.errorCode == -2) showNetworkError() else showGenericError()
            else -> showGenericError()
        }
    }

    private fun showNetworkError() {
        // Unlike showGenericError, this path only dismisses the keyboard and does not switch to
        // the username form.
        view?.setSubmitEnabled(false)
        view?.hideKeyboard2()
    }

    private fun showGenericError() {
        view?.setSubmitEnabled(false)
        view?.showUsernameForm()
    }

}
