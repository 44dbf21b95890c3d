/*
 * Base screen for referral and invite features, implementing RoleSettingsView. It reports copy and
 * share actions to analytics, confirms a copied code with a toast, sends back navigation to the
 * ScreenRouter, and starts the share flow for the user's profile link. Its own DI setup creates
 * the component in inject(). The component injects the fields in onComponentSet, so analyticsKit
 * and navigator are ready only after that callback.
 */
package com.velvabex.settings.presentation.view.screens

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.settings.presentation.R
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.ShareHelper
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.contract.AccountSettingsView
import com.velvabex.settings.presentation.contract.RoleSettingsView
import com.velvabex.settings.presentation.di.SettingsComponent2
import javax.inject.Inject

/**
 * The optional bundle is passed straight to the base controller.
 */
abstract class ReferralBaseActivity(bundle: Bundle? = null) :
    BaseWindowInsetsController<RoleSettingsView, AccountSettingsView, SettingsComponent2>(bundle),
    RoleSettingsView {

    @Inject
    lateinit var presenterProvider: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var navigator: ScreenRouter

    override fun setBankEmpty(isEnabled: Boolean) {
    }

    override fun showBankAmount(count: Int) {
    }

    /**
     * Always shows the same fixed confirmation text.
     */
    override fun showCodeCopiedMessage(inviteMessage: Int) {
        toast(R.string.activity_invite_action_confirmation)
    }

    override fun logCopyPromoCodeEvent(launchedFrom: String) {
        // The event name and the "from" key are what analytics receives, so renaming them changes
        // the logged data.
        analyticsKit.logEventToProviders(
            "copy_promo_code",
            bundleOf("from" to launchedFrom)
        )
    }

    override fun navigateBack() {
        navigator.handleBack()
    }

    override fun showReferralCode(referralCode: String) {
    }

    override fun shareInvite(userNickname: String, launchedFrom: String) {
        // The share event is logged before the share flow starts, whether or not the user
        // completes the share.
        analyticsKit.logEventToProviders(
            "share_promo_code",
            bundleOf("from" to launchedFrom)
        )
        // The shared link is built from the nickname.
        ShareHelper.shareInvite(appContext, ShareHelper.buildProfileUrl(userNickname))
    }

    override fun inject() {
        // The component is created from the application context, not the activity.
        setComponent(SettingsComponent2.PROVIDER.create(appContext))
    }

    override fun onComponentSet(component: SettingsComponent2) {
        component.inject(this)
    }

}
