/*
 * Presenter that turns mention queries into profile searches and pushes mapped results to the
 * view. Each search drops the previous subscription, records the query and subscribes to the new
 * request. Results are mapped to mention strings, the loading flag is cleared, and render is
 * called on the attached view.
 */
package com.velvabex.mention.presentation.factory

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.mention.presentation.contract.MentionSuggestionsView
import com.velvabex.mention.presentation.contract.MentionView
import com.velvabex.mention.presentation.mapper.MentionMapper
import com.velvabex.mention.presentation.state.MentionViewState
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presenter.SearchQueryUseCase

class MentionPresenter(private val searchRegularProfilesUseCase: SearchQueryUseCase,
                       private val searchProfileMentionMapper: MentionMapper)
    : BasePresenter<MentionSuggestionsView>(), MentionView {

    private val viewState: MentionViewState = MentionViewState()
    private var currentQuery: String? = null

    override fun searchMentions(query: String) {
        // An empty query always restarts the search, while a repeated non-empty query is ignored
        // as long as it is still current.
        if (query.isNotEmpty() && query == currentQuery) return

        // remove previous subscriptions
        subscriptions.clear()

        // save query
        currentQuery = query

        // The loading flag is set without a render, so the view only sees it with the next result.
        // An error only resets the flag and does not re-render.
        viewState.isLoading = true

        // start new search request
        val disposable = searchRegularProfilesUseCase.executeWithCallbacks(
                SearchQueryUseCase.Params(query, SEARCH_LIMIT),
                onNext = this::updateMentions,
                onError = { viewState.isLoading = false })
        subscriptions.plusAssign(disposable)
    }

    /**
     * Resetting currentQuery lets the same query search again later. The view is not notified
     * here.
     */
    override fun clearMentions() {
        subscriptions.clear()
        currentQuery = null
        viewState.isLoading = false
        viewState.mentions = emptyList()
    }

    private fun updateMentions(profiles: List<SearchProfile>) {
        viewState.mentions = searchProfileMentionMapper.map(profiles)
        viewState.isLoading = false
        notifyViewState()
    }

    private fun notifyViewState() {
        view?.render(viewState)
    }

    companion object {
        /**
         * Passed as the second argument of SearchQueryUseCase.Params for each request.
         */
        private const val SEARCH_LIMIT = 10
    }
}
