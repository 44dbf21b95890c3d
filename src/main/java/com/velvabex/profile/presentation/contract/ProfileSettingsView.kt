/*
 * An MvpPresenter over ProfileEditView that declares the settings actions. It covers verifying,
 * nominating and denominating the profile, sharing it, and opening its shows or a conversation.
 * Blocking has its own confirm-dialog step, and reporting takes flags plus a comment. transferNims
 * takes a Long amount.
 */
package com.velvabex.profile.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileSettingsView : MvpPresenter<ProfileEditView> {

    fun verifyProfile()

    fun nominateProfile()

    fun openProfileShows()

    fun shareProfile()

    /**
     * All three report flags and the comment arrive together in one call.
     */
    fun reportProfile(offensiveBehavior: Boolean, inappropriateContent: Boolean,
                      suspiciousActivity: Boolean, comment: String)

    fun transferNims(amount: Long)

    fun showSettingsMenu()

    fun denominateProfile()

    fun openConversation()

    fun showBlockConfirmDialog()

    fun blockProfile()

    fun showReportDialog()

}
