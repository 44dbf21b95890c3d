/*
 * Calls the search results presenter makes on its screen: progress and result updates, messages
 * and dialogs, titles by resource id, and navigation to chat, profiles, verification and the GDPR
 * screen.
 */
package com.velvabex.search.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

interface SearchView : ViewContract {

    fun setTitle(titleRes: Int)

    fun openChat(chatId: String)

    fun navigateBack()

    fun openRequestVerificationScreen()

    fun showProgress()

    fun hideProgress()

    fun trackAnchorNominate()

    fun openGdprScreen()

    fun showResults(list: List<SearchProfileViewModel>)

    fun showUserProfile(id: String, accountType: Int)

    fun showHumanStatusDialog(avatarUrl: String, userLevel: Int)

    fun showMessage(messageRes: Int)

}
