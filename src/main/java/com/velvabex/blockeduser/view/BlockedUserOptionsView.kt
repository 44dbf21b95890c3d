/*
 * Drives the options screen shown to a blocked user: back, data download, GDPR, support, terms,
 * privacy policy and account deletion. inject builds a BlockedUserComponent, and onComponentSet
 * uses it to fill navigator and analyticsKit, which the click handlers read. Every option handler
 * first logs an analytics event, then navigates, opens a web page or asks for confirmation. Back
 * logs nothing, and only a confirmed deletion reaches the presenter.
 */
package com.velvabex.blockeduser.view

import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.blockeduser.R
import com.velvabex.blockeduser.contract.DeleteAccountPresenter
import com.velvabex.blockeduser.contract.DeleteAccountView
import com.velvabex.blockeduser.di.BlockedUserComponent
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_blocked_user_options.*

class BlockedUserOptionsView : BaseController<DeleteAccountView, DeleteAccountPresenter, BlockedUserComponent>(), DeleteAccountView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_blocked_user_options

    override fun inject() {
        // appContext is the activity, so this must run while the controller is attached to one.
        mComponent = BlockedUserComponent.createComponent(appContext)
    }

    override fun onComponentSet(component: BlockedUserComponent) {
        // The click handlers read navigator and analyticsKit, so this injection has to happen
        // before any click.
        component.injectBlockedUserView(this)
    }

    override fun onViewAttached(view: View) {
        blockedBackBtn.onClick {
            navigator.handleBack()
        }
        blockedOptionGdpr.onClick {
            openGdpr()
        }
        blockedOptionData.onClick {
            openDataDownload()
        }
        blockedOptionSupport.onClick {
            openSupport()
        }
        blockedOptionTerms.onClick {
            openTerms()
        }
        blockedOptionPolicy.onClick {
            openPrivacyPolicy()
        }
        blockedOptionDelete.onClick {
            confirmDeleteAccount()
        }
    }

    // Does nothing when the controller has no activity or the string fails URLUtil.isValidUrl.
    // Otherwise it opens the string through the browse extension, passing true as the second
    // argument.
    private fun openUrl(url: String) {
        activity?.let {
            if (URLUtil.isValidUrl(url)) {
                it.browse(url, true)
            }
        }
    }

    private fun openDataDownload() {
        analyticsKit.logEvent("general_block_download_pd")
        navigator.goToDownloadDataScreen()
    }

    private fun openGdpr() {
        analyticsKit.logEvent("general_block_gdpr")
        navigator.goToGdprWebScreen()
    }

    private fun openPrivacyPolicy() {
        analyticsKit.logEvent("privacyPolicy")
        // resources can be null, and then nothing opens even though the event was already logged.
        resources?.getString(R.string.velvabex_site_privacy_url)?.let {
            openUrl(it)
        }
    }

    private fun confirmDeleteAccount() {
        analyticsKit.logEvent("general_block_delete_account")
        AlertDialog.Builder(appContext).apply {
            setTitle(R.string.dialog_confirmation_title)
            setMessage(R.string.dialog_delete_account_confirmation_msg)

            // Only the positive button calls deleteAccount. Cancel just dismisses, and closing the
            // dialog any other way does nothing.
            setPositiveButton(R.string.dialog_confirmation_ok) { _, _ ->
                presenter.deleteAccount()
            }
            setNegativeButton(R.string.dialog_confirmation_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            // The dialog is built on appContext, so it can only be shown while that context is a
            // live activity.
            show()
        }
    }

    private fun openSupport() {
        analyticsKit.logEvent("general_block_contact_support")
        navigator.goToSupportScreen()
    }

    private fun openTerms() {
        analyticsKit.logEvent("general_block_terms_service")
        // Same null and validity handling as openPrivacyPolicy, using the terms URL resource.
        resources?.getString(R.string.velvabex_site_terms_url)?.let {
            openUrl(it)
        }
    }

}
