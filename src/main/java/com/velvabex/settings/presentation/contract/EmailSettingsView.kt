/*
 * Presenter contract bound to PrivacySettingsView, taking the email address as a String and the
 * resend timer as an Int.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface EmailSettingsView: MvpPresenter<PrivacySettingsView> {
    fun showEmailVerification()
    fun showEmailAddress(value: String)
    fun showResendTimer(value: Int)
}
