/*
 * Carries out account deletion for the blocked-user screen by running the ResetProfile use case.
 * Once that completes, it notifies the injected Listener.
 */
package com.velvabex.blockeduser.factory

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.Listener
import com.velvabex.base.util3.loge
import com.velvabex.blockeduser.contract.DeleteAccountPresenter
import com.velvabex.blockeduser.contract.DeleteAccountView
import com.velvabex.profile.usecase.ResetProfile

class DeleteAccountPresenterImpl(
        private val deleteSelfUseCase: ResetProfile,
        private val logoutUtils : Listener
) : BasePresenter<DeleteAccountView>(), DeleteAccountPresenter {


    override fun deleteAccount() {
        // The call's subscription joins the presenter's subscriptions. Each call starts a new
        // execution. On failure only loge runs, and logoutUtils is not notified.
        subscriptions += deleteSelfUseCase.executeLambdas(
                onComplete = { logoutUtils.onComplete() },
                onFailure = ::loge)
    }
}
