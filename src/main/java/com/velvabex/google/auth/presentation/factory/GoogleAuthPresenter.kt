/*
 * Turns a Google account token into a signed-in session. The token from onAccountReady goes to the
 * sign-in use case. On success the returned user id is activated as the profile, and only then
 * does the view learn whether the user is new.
 */
package com.velvabex.google.auth.presentation.factory

import com.velvabex.auth.usecase.GoogleSignIn2
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.google.auth.presentation.view.GoogleAuthLoadingView
import com.velvabex.google.auth.presentation.view.GoogleAuthView
import com.velvabex.profile.usecase.ActivateProfile

class GoogleAuthPresenter(
    private val signInGoogleUseCase: GoogleSignIn2,
    private val saveSelfIdUseCase: ActivateProfile
) : BasePresenter<GoogleAuthLoadingView>(), GoogleAuthView {

    override fun onAccountReady(msg: String?) {
        // A null token means no account was obtained, so the view shows the error and the use case
        // never runs.
        if (msg != null) {
            signIn(msg)
        } else {
            view?.showGoogleAuthError()
        }
    }

    private fun signIn(tokenId: String) {
        subscriptions += signInGoogleUseCase.executeLambdas(
            GoogleSignIn2.Params(tokenId),
            { googleResponse -> finishSignIn(googleResponse.userId, googleResponse.isNewUser) },
            { view?.hideProgress(); view?.showGoogleAuthError() }
        )
    }

    private fun finishSignIn(userId: String, isNewUser: Boolean) {
        // The isNewUser flag from the sign-in response reaches the view only after profile
        // activation succeeds.
        subscriptions += saveSelfIdUseCase.executeLambdas(ActivateProfile.Params(userId), { view?.setProgressVisible(isNewUser) })
    }

}
