/*
 * Builds the settings screen as an MVP view. The injected component supplies an analytics logger,
 * a lazily built dialog helper and the screen router, and the presenter drives the screen through
 * the overridden view callbacks. On attach, the toolbar, rate row and version label are set up.
 * Each row's click handler logs an event and then navigates, opens a link or intent, or asks the
 * presenter to act. Presenter replies arrive as calls such as showRemoveSessionsDialog or
 * showDeleteAccountDialog, whose confirm actions call back into the presenter, and one progress
 * dialog is shared by showProgress, hideProgress and the lifecycle methods.
 */
package com.velvabex.settings.presentation.view.screens

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.util3.ShareHelper
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.toast
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.transition.FadeChangeHandler
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.ThemeSettingsItemView
import com.velvabex.settings.presentation.contract.ThemeSettingsView
import com.velvabex.settings.presentation.di.SettingsComponent2
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_settings.*

class SettingsFragment : BaseWindowInsetsController<ThemeSettingsItemView, ThemeSettingsView, SettingsComponent2>(), ThemeSettingsItemView {
    // Null until onViewAttached builds it; it is rebuilt on every attach and dismissed in
    // onViewDestroyed, but the reference itself is kept.
    private var progressDialog: ProgressDialog? = null
    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>
    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId() = R.layout.view_settings

    override fun inject() {
        // Builds the component from the application context; the @Inject fields stay unset until
        // onComponentSet runs component.inject on this instance.
        setComponent(SettingsComponent2.PROVIDER.create(appContext))
    }

    override fun onComponentSet(component: SettingsComponent2) {
        component.inject(this)
    }
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // The progress dialog is built on attach because it needs the activity; until then
        // showProgress and hideProgress do nothing through the null-safe call.
        createProgressDialog()
        setupClickListeners()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setupToolbar()
        showRateButton()
        // Fills the version label from a format resource with two arguments; the safe call skips
        // this when the synthetic view lookup returns null.
        settingsVersion?.text = appContext.getString(R.string.activity_settings_app_version, "5.5.53", 494)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Applies the inset pair as vertical margins on the root view: first becomes the top
        // margin and second the bottom, while left and right stay zero.
        view?.setMargin(0, windowBounds.first, 0, windowBounds.second)
    }

    private fun setupToolbar() {
        settingsToolbar.apply {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            // The toolbar back press uses extended handling, unlike navigateBack, which calls
            // handleBack with its default arguments.
            setOnBackListener({ navigator.handleBack(extendedHandling = true) })
            setTitle(R.string.settings)
        }
    }

    private fun showRateButton() {
        // Visibility depends only on whether the store link literal is non-empty; the rate click
        // handler opens that same link.
        settingsRate.visibility = if ("https://play.google.com/store/apps/details?id=com.velvabex".isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupClickListeners() {
        settingsInvite.onClick {
            analyticsKit.logEvent("settings_invitefriends_tapped")
            navigator.goToInviteFriendsBankScreen("settings", FadeChangeHandler(), FadeChangeHandler())
        }
        settingsRate.onClick {
            analyticsKit.logEvent("settings_rate_app")
            // Opens the store page with a generic ACTION_VIEW intent, leaving the choice of app to
            // the system.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.velvabex")
            startActivity(intent)
        }
        settingsFindFriends.onClick {
            analyticsKit.logEvent("settings_find_friends")
            navigator.goToFindFriendsScreen()
        }
        settingsShareProfile.onClick {
            analyticsKit.logEvent("settings_share_profile")
            presenter.shareProfile()
        }
        settingsNotification.onClick {
            analyticsKit.logEvent("settings_notifications")
            navigator.goToNotificationSettingsScreen()
        }
        settingsStealthMode.onClick {
            analyticsKit.logEvent("settings_stealth_mode")
            navigator.goToStealthModeSettingsScreen()
        }
        settingEditProfile.onClick {
            analyticsKit.logEvent("settings_edit_profile")
            presenter.openEditProfile()
        }
        settingLinkAccount.onClick {
            // Unlike the other rows, this one logs no analytics event before calling the
            // presenter.
            presenter.linkAccount()
        }
        settingBlockedUser.onClick {
            analyticsKit.logEvent("settings_blocked")
            // The block list opens as a separate activity through a direct intent, not as a router
            // screen.
            startActivity(Intent(activity, BlockListActivity::class.java))
        }

        settingGdpr.onClick {
            analyticsKit.logEvent("settings_privacy_check")
            navigator.goToGdprWebScreen()
        }

        settingAboutVelvabex.onClick {
            analyticsKit.logEvent("settings_about")
            navigator.goToNewcomerPageScreen()
        }

        settingsTerms.onClick {
            analyticsKit.logEvent("settings_terms")
            openUrlFromResource(R.string.velvabex_site_terms_url)
        }
        settingsAboutPolicy.onClick {
            analyticsKit.logEvent("settings_privacy")
            openUrlFromResource(R.string.velvabex_site_privacy_url)
        }
        settingsBlockchain.onClick {
            analyticsKit.logEvent("settings_blockchain")
            openUrlFromResource(R.string.site_blockchain_link)
        }
        settingsSupport.onClick {
            analyticsKit.logEvent("settings_support")
            navigator.goToSupportScreen()
        }
        settingsDownloadYourData.onClick {
            analyticsKit.logEvent("settings_download_data")
            navigator.goToDownloadDataScreen()
        }
        settingsDeleteSelf.onClick {
            analyticsKit.logEvent("settings_delete_account")
            presenter.requestDeleteAccount()
        }

        settingsLogout.onClick {
            analyticsKit.logEvent("settings_log_out")
            showLogoutDialog()
        }

        settingsRemoveOtherSessions.onClick { onRemoveSessionsClicked() }
    }

    private fun showLogoutDialog() {
        // Pressing OK runs presenter.logout.
        dialogUtils.get().showResourceConfirmDialog(
                R.string.dialog_confirmation_title,
                R.string.dialog_confirmation_logout_description,
                R.string.dialog_confirmation_cancel,
                R.string.dialog_confirmation_ok, { presenter.logout() }
        )
    }

    override fun onViewDestroyed(view: View) {
        // Dismissing here keeps the dialog from staying on screen after its view is gone; a new
        // one is built on the next attach.
        progressDialog?.dismiss()
        super.onViewDestroyed(view)
    }

    private fun createProgressDialog() {
        // Any dialog left over from an earlier attach is dismissed before the reference is
        // replaced, so at most one is held.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle).apply {
            // The message is null when no activity is present.
            setMessage(activity?.getString(R.string.activity_base_loading))
        }
    }

    private fun onRemoveSessionsClicked() {
        // The progress dialog is shown before the presenter call; hideProgress hides it again.
        showProgress()
        presenter.checkActiveSessions()
    }

    // Opens the URL stored in the given string resource, if it is a valid URL
    private fun openUrlFromResource(stringResId: Int) {
        val url = appContext.getString(stringResId)
        // A value that fails the check is silently skipped; for example, a string with no scheme
        // opens nothing and shows no error.
        if (URLUtil.isValidUrl(url))
            activity?.browse(url, true)
    }

    override fun shareProfile(profileId: String, name: String) {
        // Delegates to ShareHelper with the application context and the display name.
        ShareHelper.shareProfile(appContext, name)
    }

    override fun showRemoveSessionsDialog(removeSessionsCount: Int) {
        // resources can be null when the screen is detached; in that case the apply block is
        // skipped and no dialog appears.
        resources?.apply {
            // The count both selects the plural form and fills the format, so 3 picks the form for
            // three and shows 3 in the title.
            val dialogTitle = getQuantityString(R.plurals.confirmation_dialog_title_you_have_active_sessions, removeSessionsCount, removeSessionsCount)
            val dialogMessage = getString(R.string.confirmation_dialog_description_you_want_remove_sessions)
            val positiveText = getString(R.string.delete_comments_button_name_yes)
            // Confirming runs onShareProfileClicked, which calls presenter.removeOtherSessions.
            dialogUtils.get().showCustomConfirmDialog(dialogTitle, dialogMessage, positiveText, positiveAction = {
                onShareProfileClicked()
            })
        }
    }

    private fun onShareProfileClicked() {
        presenter.removeOtherSessions()
    }

    override fun updatePrivacyPolicyVisibility(isDark: Boolean, isPrivate: Boolean) {
        // Either flag hides the privacy row, but nothing here makes it visible again, so once
        // hidden it stays hidden for this view.
        if (isPrivate || isDark) {
            settingsAboutPolicy.gone()
        }
    }

    override fun openEditProfileScreen() {
        navigator.goToProfileEditScreen()
    }

    override fun showNoActiveSessionsDialog() {
        dialogUtils.get().showBuiltDialog(
            R.string.info_dialog_title_you_dont_have_active_sessions,
            R.string.info_dialog_description_you_dont_have_active_sessions
        )
    }

    override fun navigateBack() {
        navigator.handleBack()
    }

    override fun openLinkAccountScreen() {
        navigator.goToLinkAccountScreen()
    }

    override fun showSessionsRemovedMessage() {
        // Shows a long toast only; this method does not touch the progress dialog.
        toast(R.string.toast_you_remove_active_sessions, Toast.LENGTH_LONG)
    }

    override fun showProgress() {
        // Does nothing before the first attach because the dialog is still null.
        progressDialog?.show()
    }

    override fun hideProgress() {
        // Also a no-op while the dialog is null; dismissing a dialog that is not showing has no
        // visible effect.
        progressDialog?.dismiss()
    }

    override fun setEditProfileVisible(isDark: Boolean) {
        // The row is visible only when the flag is true; for example, false gives GONE.
        settingEditProfile.visibility = if (isDark) View.VISIBLE else View.GONE
    }

    // Only REGULAR and MEDIA_ACCOUNT values get a deletion confirmation, each with its own title
    // and message; the same account type is passed back to presenter.deleteAccount on confirm.
    override fun showDeleteAccountDialog(themeId: Int) {
        // Declared without values so that every branch of the when below that falls through must
        // assign both before the dialog uses them.
        val titleResId: Int
        val messageResId: Int
        when (themeId) {
            AccountType.REGULAR.value -> {
                titleResId = R.string.dialog_confirmation_title
                messageResId = R.string.dialog_delete_account_confirmation_msg
            }
            AccountType.MEDIA_ACCOUNT.value -> {
                titleResId = R.string.community_account_deletion_title
                messageResId = R.string.community_account_deletion_description
            }
            else -> {
                // Any other value returns here, so no dialog appears and deleteAccount is never
                // called; this also keeps both resource vals definitely assigned before the dialog
                // uses them.
                return
            }
        }

        // The cancel and OK labels are the same ones the logout confirmation uses; only the title
        // and message differ by account type.
        dialogUtils.get().showResourceConfirmDialog(
            titleResId,
            messageResId,
            R.string.dialog_confirmation_cancel,
            R.string.dialog_confirmation_ok,
            { presenter.deleteAccount(themeId) }
        )
    }
}
