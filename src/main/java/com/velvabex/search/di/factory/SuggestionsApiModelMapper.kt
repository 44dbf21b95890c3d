/*
 * Runs each of the response's four profile lists through the shared profile mapper. The results go
 * to the constructor in the order nearby, recent, suggest, communities.
 */
package com.velvabex.search.di.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.search.remote.model.SearchSuggestionsApiModel
import com.velvabex.search.model.SearchSuggestions

class SuggestionsApiModelMapper(private val profileMapper: ProfileApiModelMapper) : SimpleMapper<SearchSuggestionsApiModel, SearchSuggestions>() {

    override fun map(from: SearchSuggestionsApiModel): SearchSuggestions {
        return SearchSuggestions(
                profileMapper.mapList(from.nearby),
                profileMapper.mapList(from.recent),
                profileMapper.mapList(from.suggest),
                profileMapper.mapList(from.communities))
    }
}
