package com.velvabex.search.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.search.presentation.view.adapter.SearchState
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel

/**
 * Suggestions screen contract. showSearchState and showSuggestionsState take different state
 * types, one from the adapter package and one a view model.
 */
interface SuggestionsView : ViewContract {

    fun showSearchState(state: SearchState)

    fun showSuggestionsState(state: SearchResultsViewModel)

    fun showResults(list: List<SearchProfileViewModel>)

    /**
     * Takes only a position, unlike openProfileById, which also needs an id.
     */
    fun openUserProfile(position: Int)

    fun openProfileById(id: String, position: Int)

    fun openChat(id: String)

    fun showNoConnection()

    fun showProgress()

    fun hideProgress()

    fun navigateBack()

    fun navigateToRoot()

    fun showClearButton()

    fun hideClearButton()

    fun openSearchScreen()

    fun openRequestScreen()

    /**
     * The tracking calls sit on the view, so these events are sent from the view side.
     */
    fun trackNearby()

    fun trackNominate()

    fun trackSuggested()

    fun showHumanStatusDialog(description: String, requestType: Int)

    fun showContactsDenied()

}
