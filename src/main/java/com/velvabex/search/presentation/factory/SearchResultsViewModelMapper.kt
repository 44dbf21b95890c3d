/*
 * Converts a SearchSuggestions into a SearchResultsViewModel by running each of its four lists
 * through the injected SearchProfileViewModelMapper. Each mapped list is copied into a MutableList
 * so that SearchResultsViewModel can later replace or change rows in place. The constructor
 * arguments are positional, in the order nearby, recent, suggest, communities.
 */
package com.velvabex.search.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.search.model.SearchSuggestions
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel

class SearchResultsViewModelMapper(private val searchProfileViewModelMapper: SearchProfileViewModelMapper) :
        SimpleMapper<SearchSuggestions, SearchResultsViewModel>() {

    override fun map(from: SearchSuggestions): SearchResultsViewModel {
        return SearchResultsViewModel(
                searchProfileViewModelMapper.map(from.nearby).toMutableList(),
                searchProfileViewModelMapper.map(from.recent).toMutableList(),
                searchProfileViewModelMapper.map(from.suggest).toMutableList(),
                searchProfileViewModelMapper.map(from.communities).toMutableList()
        )
    }
}
