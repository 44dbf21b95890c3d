/*
 * Hosts the Google sign-in screen and connects the sign-in handler to the presenter. The button
 * asks the handler to start sign-in through startActivityForResult, and onActivityResult feeds the
 * result back to the handler. The handler reports a token to the presenter's onAccountReady. The
 * presenter then calls back showGoogleAuthError or setProgressVisible. Both hide the progress bar
 * and end by signing the handler out.
 */
package com.velvabex.google.auth.presentation.view2

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.google.auth.presentation.R
import com.velvabex.google.auth.presentation.di.component.GoogleAuthComponent
import com.velvabex.google.auth.presentation.view.GoogleAuthLoadingView
import com.velvabex.google.auth.presentation.view.GoogleAuthView
import com.velvabex.gsa.provider.SignInHandler
import com.velvabex.navigator.ScreenRouter
import com.velvabex.splash.SplashPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_sign_in.*

class GoogleAuthFragment : BaseWindowInsetsController<GoogleAuthLoadingView, GoogleAuthView, GoogleAuthComponent>(),
    GoogleAuthLoadingView {

    companion object {
        fun newInstance(): GoogleAuthFragment {
            return GoogleAuthFragment()
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var splashInitializer: SplashPresenter

    @Inject
    lateinit var googleSignInHelper: SignInHandler

    override fun getLayoutId(): Int = R.layout.view_sign_in

    // The component is built from the host activity, so activity!! throws if this runs before
    // the fragment is attached.
    override fun inject() {
        mComponent = GoogleAuthComponent.createComponent(activity!!)
    }

    override fun onComponentSet(component: GoogleAuthComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Registers the presenter's onAccountReady as the handler's token callback, so a result
        // handled in onActivityResult reaches the presenter.
        googleSignInHelper.initialize(presenter::onAccountReady)
        // Passes this fragment's startActivityForResult to the handler, so the result comes back
        // to onActivityResult below.
        googleSignInButton.onClick { googleSignInHelper.startSignIn(this::startActivityForResult) }
        switchToPhoneSignInButton.onClick { navigator.goToSignInScreen() }
    }

    override fun showGoogleAuthError() {
        googleSignInProgressBar?.gone()
        toast(R.string.sign_in_with_google_error)
        hideProgress()
    }

    // Only signs the handler out; showGoogleAuthError and setProgressVisible each call it as their
    // last step.
    override fun hideProgress() {
        googleSignInHelper.signOut()
    }

    override fun setProgressVisible(isVisible: Boolean) {
        googleSignInProgressBar?.gone()
        // isVisible carries the presenter's isNewUser flag, which is passed straight to the splash
        // presenter.
        splashInitializer.handleInitializeState(isVisible)
        hideProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored, leaving the progress bar hidden. Any other code shows
        // progress and lets the handler parse data, with showGoogleAuthError as its failure
        // callback.
        if (resultCode != Activity.RESULT_CANCELED) {
            googleSignInProgressBar?.show()
            googleSignInHelper.handleResult(requestCode, data, this::showGoogleAuthError)
        }
    }
}
