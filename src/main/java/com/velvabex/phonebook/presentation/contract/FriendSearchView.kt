/*
 * Presenter contract over InviteView that clears a search and shows results for a
 * PhoneContactViewModel.
 */
package com.velvabex.phonebook.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel

interface FriendSearchView : MvpPresenter<InviteView> {
    fun clearSearch()
    fun showSearchResults(viewModel: PhoneContactViewModel)
}
