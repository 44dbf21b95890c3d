/*
 * Presenter contract over ContactsView that reports per-friend errors and sent invites, an empty
 * state and hidden progress.
 */
package com.velvabex.phonebook.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PhonebookView: MvpPresenter<ContactsView> {
    fun showError(friendName: String)
    fun showInviteSent(friendName: String)
    fun showEmptyState()
    fun hideProgress()
}
