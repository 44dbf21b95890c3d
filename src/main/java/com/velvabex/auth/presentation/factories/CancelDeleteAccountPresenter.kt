/*
 * Presenter for a code step that runs an auth-clearing use case and then resynchronises the user's
 * profile. A retry shows the timer and runs the clearing call. Success or failure of that call
 * both lead to a profile sync. A successful sync starts observing the profile, and each emission
 * picks the view state from the profile's hasPublicKey flag.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.presentation.view.AuthView
import com.velvabex.auth.presentation.view.CodeView
import com.velvabex.auth.usecase.ClearAuthUseCase
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.SyncSelfProfile

class CancelDeleteAccountPresenter(
    private val cancelDeleteAccountUseCase: ClearAuthUseCase,
    private val syncSelfUseCase: SyncSelfProfile,
    private val subscribeSelfUseCase: ObserveProfile
) : BasePresenter<CodeView>(), AuthView {

    /**
     * Every emission first shows the code input. A profile with hasPublicKey hides progress; one
     * without it shows the resend button.
     */
    private fun subscribeSelf() {
        subscriptions += subscribeSelfUseCase.executeLambdas(
            {
                view?.showCodeInput()
                if (it.hasPublicKey) {
                    showError()
                } else {
                    showSuccess()
                }
            }
        )
    }

    private fun showSuccess() {
        view?.showResendButton()
    }

    private fun showError() {
        view?.hideProgress()
    }

    /**
     * Only a successful sync starts observing the profile. A failed sync just shows the code
     * input.
     */
    private fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas({ subscribeSelf() }, { view?.showCodeInput() })
    }

    override fun showConfirmation() {
        view?.showProgress()
    }

    /**
     * The sync runs whether clearing succeeds or fails. The failure path also shows the code input
     * first.
     */
    override fun showRetry() {
        view?.showTimer()
        subscriptions += cancelDeleteAccountUseCase.executeLambdas({ syncSelf() }, {
            view?.showCodeInput()
            syncSelf()
        })
    }

    /**
     * showCodeInput runs before super.detachView, while the presenter still holds the view
     * reference.
     */
    override fun detachView() {
        view?.showCodeInput()
        super.detachView()
    }

}
