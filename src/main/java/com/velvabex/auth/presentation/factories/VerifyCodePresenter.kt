/*
 * Drives the SMS code screen. It checks the code length, then sends phone, request id and code for
 * verification. On success it activates the profile for the returned user id before telling the
 * view to continue. A countdown from the timer use case controls when resend is enabled. A resend
 * requests a new code and hands the view the new request id. The resendEnabled flag survives view
 * re-attachment and is pushed to each newly attached view. Verification and resend failures share
 * one mapping from exception type and API error code to view states.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.auth.exception.ValidationException
import com.velvabex.auth.usecase.PhoneLogin
import com.velvabex.auth.usecase.ResendTimer
import com.velvabex.auth.usecase.VerifyCodeUseCase
import com.velvabex.auth.presentation.view.RegisterView
import com.velvabex.auth.presentation.view.WelcomeView
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logException
import com.velvabex.profile.usecase.ActivateProfile

/**
 * Activate profile form sms-code
 */
class VerifyCodePresenter constructor(private val verifyCodeUseCase: VerifyCodeUseCase,
                                      private val resendCodeUseCase: PhoneLogin,
                                      private val saveSelfIdUseCase: ActivateProfile,
                                      private val resendCodeAvailabilityUseCase: ResendTimer) : BasePresenter<WelcomeView>(), RegisterView {

    /**
     * Starts false, so a view attached before any countdown shows resend disabled.
     */
    private var resendEnabled: Boolean = false

    private val codeLength = 4

    /**
     * Timer ticks are subtracted from this to show the remaining seconds, e.g. tick 20 shows 39,
     * and tick 59 shows 0 and also enables resend.
     */
    private val resendTimeout = 59

    private fun saveSelfId(userId: String) {
        subscriptions += saveSelfIdUseCase.executeLambdas(ActivateProfile.Params(userId),
                onComplete = {
                    showResendAvailable()
                })
    }

    private fun showResendAvailable() {
        view?.continueInitialization()
    }

    private fun updateResendEnabled(enabled: Boolean) {
        // Skips the view call when the state is unchanged, which is why attachView pushes the
        // current flag to a new view itself.
        if (resendEnabled == enabled) return
        resendEnabled = enabled
        view?.setResendEnabled(resendEnabled)
    }

    override fun showRegisterError(phoneNumber: String) {
        // Failures go through the same mapping as verification, so a ValidationException here also
        // shows the code-not-filled error.
        subscriptions += resendCodeUseCase.executeLambdas(PhoneLogin.Params(phoneNumber),
                { view?.updateRequestId(it.requestId) },
                ::handleException)
    }

    override fun showRegisterForm() {
        // Resend is disabled and the old code and error are cleared before a new countdown starts.
        updateResendEnabled(false)
        view?.clearCode()
        view?.hideCodeError()
        // The second callback enables resend without looking at the count, so resend becomes
        // available even if ticks never reach resendTimeout.
        subscriptions += resendCodeAvailabilityUseCase.executeLambdas(ResendTimer.Params(),
                {
                    view?.showResendTimer(resendTimeout.minus(it))
                    if (resendTimeout == it) {
                        updateResendEnabled(true)
                    }
                },
                { updateResendEnabled(true) })
    }

    override fun hideRegisterForm() {
        view?.navigateBack()
    }

    override fun attachView(view: WelcomeView) {
        super.attachView(view)
        view.setResendEnabled(resendEnabled)
    }

    override fun showRegisterFields(phone: String, requestId: String, code: String) {
        // Only codes shorter than codeLength are rejected locally; longer codes go to the server
        // unchanged.
        if (code.length < codeLength) {
            view?.showCodeNotFilledError()
        } else {
            view?.hideCodeError()
            view?.setProgressVisible(true)
            subscriptions += verifyCodeUseCase.executeLambdas(VerifyCodeUseCase.Params(phone, requestId, code),
                    { response: VerifyCodeResponse ->
                        view?.setProgressVisible(false)
                        view?.logCodePassed()
                        // Progress is already hidden at this point, so profile activation runs
                        // without a progress indicator and the view hears back only through
                        // continueInitialization on completion.
                        saveSelfId(response.userId)
                    },
                    {
                        // The error is mapped first, then logCodeRejected and hiding progress run
                        // for every error type.
                        handleException(it)
                        view?.logCodeRejected()
                        view?.setProgressVisible(false)
                    })
        }
    }

    private fun handleException(throwable: Throwable) {
        when (throwable) {
            is ValidationException -> {
                view?.showCodeNotFilledError()
            }
            is ApiErrorException -> handleApiError(throwable)
            else -> {
                view?.showSomethingWentWrongError()
            }
        }
    }

    // Maps the server's error codes to view states; unknown codes are logged
    private fun handleApiError(e: ApiErrorException) {
        // Codes 101 and 5 share the invalid-code message. This mapping differs from
        // SignInPresenter's: 216 opens the face camera here but shows a too-many-requests error
        // there, and 7 means a resend limit here.
        when (e.errorCode) {
            7 -> {
                view?.showResendLimitError()
            }
            404 -> {
                view?.openPendingDeletionScreen()
            }
            101, 5 -> {
                view?.showCodeNotValidError()
            }
            236 -> {
                view?.showSuspiciousActivityError()
            }
            216 -> {
                view?.openFaceIdCamera()
            }
            -2 -> {
                view?.showNoConnectionError()
            }
            4 -> {
                view?.showServerError()
            }
            else -> {
                logException(e)
                view?.showSomethingWentWrongError()
            }
        }
    }
}
