/*
 * Sealed set of the four screens SearchResultsEpoxyController renders: initial and empty states
 * carry an optional profile, results a profile list, and suggestions a grouped view model.
 */
package com.velvabex.search.presentation.view.adapter

import com.velvabex.profile.domain.model.Profile
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel

sealed class SearchState {

    class InitialState(val profile: Profile?) : SearchState()
    class EmptyState(val profile: Profile?) : SearchState()
    class ResultsState(val results: List<SearchProfileViewModel>) : SearchState()
    class SuggestionsState(val suggestions: SearchResultsViewModel) : SearchState()
}
