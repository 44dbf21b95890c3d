/*
 * Runs profile searches for the search screen, keeping the latest mapped results and pushing them
 * to the view. showWarning, showNotice and showAlert check the query length before they hand off
 * to searchProfiles. searchProfiles clears subscriptions if a search is running, drops results
 * when the query changed, and starts a new request. loadingSearch, hasResults and lastQuery are
 * shared between these paths. The request callbacks reset loadingSearch, and
 * setSearchLoading(true) forgets lastQuery and clears all subscriptions.
 */
package com.velvabex.chat.presentation.chat

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.presentation.contract.ChatListView
import com.velvabex.chat.presentation.contract.ChatMessagesView
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presentation.factory.SearchProfileViewModelMapper
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presenter.SearchQueryUseCase

internal class SearchPresenter(
    private val analyticsKit: AnalyticsKit,
    private val searchRegularProfilesUseCase: SearchQueryUseCase,
    private val searchProfileViewModelMapper: SearchProfileViewModelMapper,
    private val getSelfIdUseCase: GetSelfUserId
) : BasePresenter<ChatListView>(), ChatMessagesView {

    /**
     * Holds the last value passed to setSearchLoading, and goes to setControlsVisible as its
     * second flag.
     */
    private var hasResults: Boolean = false
    /**
     * True from the start of searchProfiles until a callback or a short-query reset clears it.
     */
    private var loadingSearch: Boolean = false
    /**
     * Compared with each new query to decide whether old results are cleared;
     * setSearchLoading(true) empties it.
     */
    private var lastQuery: String = ""

    private val results = mutableListOf<SearchProfileViewModel>()

    fun searchProfiles(query: String) {
        if (loadingSearch) {
            subscriptions.clear()
        }
        view?.setRefreshing(false)
        loadingSearch = true
        // Repeating the same query keeps the current results shown until the response replaces
        // them.
        if (lastQuery != query) {
            clearResults()
        }
        lastQuery = query
        // Does nothing when hasResults is already false; otherwise it flips the flag and updates
        // the controls.
        setSearchLoading(false)

        subscriptions += searchRegularProfilesUseCase.execute(
            SearchQueryUseCase.Params(query, 30),
            ::onRequestSuccess,
            ::onRequestError
        )
    }

    override fun showMessage(userId: String) {
        subscriptions += getSelfIdUseCase.execute({
            // The title is shown only when the id differs from the one getSelfIdUseCase returns.
            if (userId != it) {
                view?.showChatTitle(userId)
            }
        })
    }

    override fun scrollToBottom() {
        view?.showNoChats()
        view?.setLoadingMore(false)
        setSearchLoading(true)
    }

    override fun showWarning(query: String) {
        // Example: "ab" (2 characters) takes the reset branch and clears everything, while "abc"
        // starts a search.
        if (query.length >= 3) {
            view?.setRetryVisible(true)
            searchProfiles(query)
        } else {
            subscriptions.clear()
            setSearchLoading(true)
            loadingSearch = false
            clearResults()
            view?.setRefreshing(false)
            view?.setRetryVisible(false)
        }
    }

    override fun showNotice(query: String) {
        trackSearchQuery(query)
        clearResults()
        // The query is tracked and the results cleared even when the query is too short to search.
        if (query.length < 3) {
            loadingSearch = false
            view?.setRefreshing(false)
        } else {
            view?.setRetryVisible(true)
            view?.setLoadingMore(false)
            searchProfiles(query)
        }
    }

    override fun showAlert(query: String) {
        // Any non-empty query searches here, with no three-character minimum.
        if ((query.length > 0)) {
            trackSearchQuery(query)
            view?.setEmptyVisible(false)
            searchProfiles(query)
        }
    }

    private fun trackSearchQuery(query: String) {
        analyticsKit.logStringEvent(VIEW_SEARCH_RESULTS, SEARCH_QUERY, query)
    }

    private fun clearResults() {
        results.clear()
        view?.showSearchResults(results)
    }

    private fun setSearchLoading(loading: Boolean) {
        // Returning early when the value is unchanged avoids a repeated view update and clearing
        // subscriptions again.
        if (loading == hasResults) return
        hasResults = loading
        if (loading) {
            lastQuery = ""
            // Clearing here also drops any running search, so scrollToBottom and short queries
            // stop pending requests.
            subscriptions.clear()
        }
        view?.setControlsVisible(loadingSearch, hasResults)
    }

    private fun onRequestSuccess(response: List<SearchProfile>) {
        // The same constant is both the event name and the key, logged with 1 for each successful
        // response.
        analyticsKit.logIntEvent(TAPPED_SEARCH, TAPPED_SEARCH, 1)

        val newProfiles = searchProfileViewModelMapper.map(response)
        // Each response replaces the whole list rather than appending to it.
        results.clear()
        results.addAll(newProfiles)
        view?.showSearchResults(results)
        view?.setLoadingMore(true)

        loadingSearch = false
    }

    private fun onRequestError(t: Throwable) {
        // On error the list is emptied, and the throwable is not passed to the view.
        view?.setLoadingMore(true)
        loadingSearch = false
        results.clear()
        view?.showSearchResults(results)
    }

    private companion object {
        const val TAPPED_SEARCH = "tappedSearch"
        const val VIEW_SEARCH_RESULTS = "view_search_results"
        const val SEARCH_QUERY = "search_query"
    }
}
