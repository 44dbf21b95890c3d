/*
 * View contract for inviting phone contacts: it shows the invite list state, a confirmation with
 * the current username, hidden progress, a reached limit and a generic error.
 */
package com.velvabex.phonebook.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel
import com.velvabex.phonebook.presentation.friends.state.InviteFriendsViewState

interface InviteView: ViewContract {
    fun showInviteList(viewModel: InviteFriendsViewState)
    fun showInviteConfirmation(viewModel: PhoneContactViewModel, currentUsername: String)
    fun hideProgress()
    fun showInviteLimitReached()
    fun showError()
}
