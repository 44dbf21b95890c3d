/*
 * A settings screen that shows whether the Google and phone sign-ins are linked and turns taps
 * into presenter calls. Its component is built in inject() and fills the router, the lazily
 * created dialog helper and the sign-in handler. The presenter then drives the screen through the
 * SecuritySettingsView callbacks: checked states, progress fades, dialogs, toasts and Google
 * sign-in. Google sign-in is started with the fragment's startActivityForResult, and
 * onActivityResult hands every result back to the same handler.
 */
package com.velvabex.settings.presentation.view.screens

import android.content.Intent
import android.view.View
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.fadeOut
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.gsa.provider.SignInHandler
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.LanguageSettingsView
import com.velvabex.settings.presentation.contract.SecuritySettingsView
import com.velvabex.settings.presentation.di.LinkAccountComponent
import com.velvabex.settings.presentation.state.LinkedAccountViewState
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_link_account.*

class LinkAccountFragment : BaseWindowInsetsController<SecuritySettingsView, LanguageSettingsView, LinkAccountComponent>(), SecuritySettingsView {

    // Fills the @Inject fields below from the component. Because they are lateinit, reading any of
    // them before this runs throws UninitializedPropertyAccessException.
    override fun onComponentSet(component: LinkAccountComponent) {
        component.inject(this)
    }

    @Inject lateinit var navigator: ScreenRouter
    // Lazy defers creating the DialogHelper until the first get() call in one of the dialog
    // methods.
    @Inject lateinit var dialogUtils: Lazy<DialogHelper>
    @Inject lateinit var googleSignInHelper: SignInHandler

    companion object {

        fun newInstance(): LinkAccountFragment {
            return LinkAccountFragment()
        }
    }

    // Both checked states come straight from the view state. Taps land on the wrapper views bound
    // in onViewAttached, so the presenter decides the new state and this method writes it back.
    override fun showLinkedAccounts(viewState: LinkedAccountViewState) {
        linkAccountGoogle.isChecked = viewState.googleAccountLinked
        linkAccountPhone.isChecked = viewState.phoneAccountLinked
    }

    // Asks before unlinking Google; presenter::restartApp is passed as the dialog's
    // confirm action.
    override fun showUnlinkGoogleDialog() {
        dialogUtils.get().showResourceConfirmDialog(R.string.unlink_account_dialog_title,
                R.string.unlink_google_account_dialog_message,
                R.string.cancel, R.string.unlink_account_button, presenter::restartApp)
    }

    override fun showAccountExistsError() {
        toast(R.string.link_account_already_exists_error)
    }

    override fun startGoogleSignIn() {
        // Passes presenter::showLanguage as the first callback and the fragment's
        // startActivityForResult as the launcher, so the sign-in activity's result returns through
        // onActivityResult below.
        googleSignInHelper.initializeAndSignIn(presenter::showLanguage, this::startActivityForResult)
    }

    // Asks before unlinking the phone; presenter::showLanguages is passed as the confirm
    // action.
    override fun showUnlinkPhoneDialog() {
        dialogUtils.get().showResourceConfirmDialog(R.string.unlink_account_dialog_title,
                        R.string.unlink_phone_account_dialog_message,
                        R.string.cancel, R.string.unlink_account_button, presenter::showLanguages)
    }

    override fun hideLinkingProgress() {
        // The ?. skips the fade when the synthetic lookup returns null, as it does when no view is
        // attached.
        linkingProgressView?.fadeOut()
    }

    override fun showLinkingProgress() {
        linkingProgressView?.fadeIn()
    }

    override fun signOutGoogle() {
        googleSignInHelper.signOut()
    }

    override fun showUnlinkUnavailableDialog() {
        // Unlike the two confirm dialogs, this one gets no action, so it only informs.
        dialogUtils.get().showBuiltDialog(R.string.unlink_account_dialog_title,
                R.string.unlink_account_unavailable_dialog_message)
    }

    override fun openPhoneSignIn() {
        navigator.goToPhoneSignInScreen()
    }

    override fun getLayoutId() = R.layout.view_link_account

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // Clicks are bound on the wrapper views, not on the checkable views, so a tap never flips
        // a checked state by itself.
        linkAccountBackButton.onClick { navigator.handleBack() }
        linkPhoneViewWrapper.onClick { presenter.showProgress() }
        linkGoogleViewWrapper.onClick { presenter.hideLanguages() }
    }

    override fun inject() {
        // Creates the component from the application context; its injection into this fragment
        // happens in onComponentSet.
        setComponent(LinkAccountComponent.FACTORY.create(appContext))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not passed on; the handler receives only requestCode and data.
        googleSignInHelper.handleResult(requestCode, data)
    }

}
