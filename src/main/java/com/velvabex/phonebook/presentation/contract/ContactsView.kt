/*
 * Callbacks a presenter drives on the contacts screen: rendering FindFriendsViewState, the
 * denominate dialog, the permission-denied and GDPR screens, and event logging for phonebook
 * permission and follow taps.
 */
package com.velvabex.phonebook.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.phonebook.presentation.model.FindFriendViewModel
import com.velvabex.phonebook.presentation.friends.state.FindFriendsViewState

interface ContactsView: ViewContract {
    fun showDenominateDialog(friend: FindFriendViewModel)
    fun showContacts(viewState: FindFriendsViewState)
    fun logAllowPhonebookEvent()
    fun logDeclinePhonebookEvent()
    fun logTappedUnfollowEvent()
    fun showPermissionDenied()
    fun openGdprScreen()
    fun logTappedFollowEvent()
}
