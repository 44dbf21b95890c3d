/*
 * Runs the onboarding step for choosing an avatar and finishing sign-up. Taps on the image or its
 * hint go to the presenter. The presenter's showSaveButton callback starts a photo pick through
 * the photo delegate. The pick result comes back through onActivityResult to the delegate, and the
 * callback registered in onAttach passes any non-null result to the presenter. The finish button
 * logs an event, notifies the presenter and starts a progress state. showProfileForm clears that
 * progress state and moves navigation forward. The delegate's state is saved and restored with the
 * controller, but only once it has been injected.
 */
package com.velvabex.auth.presentation.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.EnterAvatarComponent
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.presentation.view.EmailView
import com.velvabex.auth.presentation.view.ProfileView
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.fadeOut
import com.velvabex.base.view.onClick
import com.velvabex.base.view.openSettings
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.navigator.ScreenRouter
import com.velvabex.photodelegate.intent.PhotoDelegate
import com.velvabex.profile.domain.model.Profile
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_enter_avatar.*

class EnterAvatarController(arguments: Bundle = Bundle()) : BaseController<ProfileView, EmailView, EnterAvatarComponent>(arguments),
    ProfileView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var photoDelegate: PhotoDelegate

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var newProfileProvider: NavigationPresenter

    // dagger.Lazy delays creating the DialogHelper until the first get() in showLoginScreen.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    override fun getLayoutId(): Int = R.layout.view_enter_avatar

    companion object {
        fun newInstance(): EnterAvatarController {
            return EnterAvatarController()
        }
    }

    override fun showName(url: String) {
        // An empty URL leaves the current image in place and logs no event.
        if (url.isNotEmpty()) {
            analyticsControllerHelper.logEvent("r_avatar_added")
            ivEnterAvatarImage.loadAvatar(url)
        }
    }

    // Shows the referrer's avatar and nickname and fades out the invite code button.
    override fun showProfile(profile: Profile) {
        ivEnterAvatarReferralAvatar.loadAvatar(profile.avatarUrl)
        ivEnterAvatarReferralAvatar.show()
        tvEnterAvatarReferralTitle.text = appContext.getString(R.string.username_checkout_referer_tmlpt, profile.nickName)
        tvEnterAvatarReferralTitle.show()
        btnEnterAvatarInviteCode.fadeOut()
    }

    override fun showAge(age: Int) {
        // The number is shown directly as a toast.
        toast(age)
    }

    override fun onAttach(view: View) {
        // Skipped while the delegate is not injected yet
        if (::photoDelegate.isInitialized) {
            // Null results from the delegate are ignored, so the presenter only sees actual
            // results.
            photoDelegate.takeResult {
                it?.also { presenter.showEmailError(it) }
            }
        }
        super.onAttach(view)
        // The keyboard is hidden each time the controller is attached.
        hideKeyboard()
    }

    override fun onViewAttached(view: View) {
        ivEnterAvatarImage.onClick {
            presenter.hideEmailForm()
        }
        tvEnterAvatarImageHint.onClick {
            presenter.hideEmailForm()
        }

        btnEnterAvatarFinish.onClick {
            analyticsControllerHelper.logEvent("r_finish")
            presenter.showEmailForm()
            // The button stays in progress until showProfileForm resets it.
            btnEnterAvatarFinish.startProgress()
        }

        btnEnterAvatarInviteCode.onClick {
            navigator.goToInviteCodeScreen()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // The flag maps directly to the button's enabled state: true enables the finish button.
        btnEnterAvatarFinish.isEnabled = visible
    }

    override fun inject() {
        mComponent = EnterAvatarComponent.create(appContext)
    }

    override fun onComponentSet(component: EnterAvatarComponent) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State callbacks can run before injection, so the delegate is only touched once it has
        // been set.
        if (::photoDelegate.isInitialized) {
            photoDelegate.saveState(outState)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (::photoDelegate.isInitialized) {
            photoDelegate.restoreState(savedInstanceState)
        }
    }

    override fun showSaveButton() {
        // Unlike the other delegate calls, this one has no isInitialized check. It relies on the
        // presenter calling it only after injection.
        photoDelegate.startPick(this)
    }

    override fun showProfileForm() {
        // The button is only reset if it is in progress, so an idle button is left as it is.
        if (btnEnterAvatarFinish.isInProgress) {
            btnEnterAvatarFinish.reset()
        }
        newProfileProvider.onNext()
    }

    override fun showLoginScreen() {
        // The dialog's button opens the settings screen through openSettings.
        dialogUtils.get().showInfoDialog(
            R.string.dialog_settings_header,
            R.string.dialog_settings_description,
            R.string.dialog_settings_button
        ) {
            openSettings() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::photoDelegate.isInitialized) {
            // The result is forwarded only after the base class has handled it, and only if the
            // delegate exists.
            photoDelegate.onActivityResult(this, requestCode, resultCode, data)
        }
    }
}
