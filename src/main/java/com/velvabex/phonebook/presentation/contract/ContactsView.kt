package com.velvabex.phonebook.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.phonebook.presentation.model.FindFriendViewModel
import com.velvabex.phonebook.presentation.friends.state.FindFriendsViewState

interface ContactsView: ViewContract {
    fun showContacts(viewModel: FindFriendViewModel)
    /**
     * The argument type picks the overload: FindFriendViewModel or FindFriendsViewState.
     */
    fun showContacts(viewModel: FindFriendsViewState)
    fun showError()
    fun hideContent()
    fun showNoResults()
    fun showPermissionDenied()
    fun showLoading()
    fun hideLoading()
}
