/*
 * Calls SuggestionsPresenter makes on the suggestions screen. It can render a SearchState, a
 * SearchResultsViewModel or a plain result list. It shows progress, no-connection and
 * contacts-denied states and toggles the clear button. It opens suggestion lists, profiles, chats
 * and other screens and fires the three track events.
 */
package com.velvabex.search.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.search.presentation.view.adapter.SearchState
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel

interface SuggestionsView : ViewContract {

    fun showSearchState(state: SearchState)

    fun showSuggestionsState(state: SearchResultsViewModel)

    fun showResults(list: List<SearchProfileViewModel>)

    fun openSuggestionList(suggestionsType: Int)

    fun openProfileById(id: String, accountType: Int)

    fun openChat(id: String)

    fun showNoConnection()

    fun showProgress()

    fun hideProgress()

    fun navigateBack()

    fun openRequestVerificationScreen()

    fun showClearButton()

    fun hideClearButton()

    fun openInviteFriendsScreen()

    fun openGdprScreen()

    fun trackNearby()

    fun trackNominate()

    fun trackSuggested()

    fun showHumanStatusDialog(avatarUrl: String, userLevel: Int)

    fun showContactsDenied()

}
