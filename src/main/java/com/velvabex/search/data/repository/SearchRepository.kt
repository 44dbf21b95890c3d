/*
 * Adapts the remote search store to the domain-level SearchApi. Each method forwards its arguments
 * to one store call and maps the raw result through the profile or suggestions mapper. The two
 * paging methods also turn the response cursor into a Page. No method adds error handling, so
 * store failures pass through the Single unchanged.
 */
package com.velvabex.search.data.repository

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.search.di.factory.ProfileApiModelMapper
import com.velvabex.search.di.factory.SuggestionsApiModelMapper
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.model.SearchSuggestions
import com.velvabex.search.api2.SearchApi
import io.reactivex.Single

class SearchRepository(private val searchProfileApiModelMapper: ProfileApiModelMapper,
                       private val searchSuggestionsApiModelMapper: SuggestionsApiModelMapper,
                       private val searchRemoteDataStore: com.velvabex.search.api.SearchRepository) : SearchApi {

    override fun searchUsers(query: String, limit: Int): Single<List<SearchProfile>> {
        return searchRemoteDataStore.searchMedia(query, limit)
                .map { searchProfileApiModelMapper.mapList(it) }
    }

    override fun searchCommunities(query: String, limit: Int): Single<List<SearchProfile>> {
        return searchRemoteDataStore.searchUsers(query, limit)
                .map { searchProfileApiModelMapper.mapList(it) }
    }

    /**
     * Latitude and longitude reach the store unchanged, and the suggestions mapper splits the
     * single response into its profile lists.
     */
    override fun getSuggestions(lat: Double, lon: Double): Single<SearchSuggestions> {
        return searchRemoteDataStore.searchNearby(lat, lon)
            .map { searchSuggestionsApiModelMapper.map(it) }
    }

    override fun getCommunity(limit: Int, cursor: String?): Single<Page<SearchProfile>> {
        return searchRemoteDataStore
                .getUser(limit, cursor)
                .map {
                    // A blank cursor marks the last page. A response with cursor "" or "  " gives
                    // hasMore false. A cursor of "abc" gives hasMore true and becomes the next
                    // cursor.
                    val hasMore = it.cursor.isNotBlank()
                    Page(
                            searchProfileApiModelMapper.mapList(it.profiles),
                            Cursor(next = it.cursor, hasMore = hasMore),
                            hasMore)
                }
    }

    override fun getUserProfile(limit: Int, cursor: String?): Single<Page<SearchProfile>> {
        return searchRemoteDataStore
                .getMedia(limit, cursor)
                .map {
                    // Same cursor rule as getCommunity, applied to the store's getMedia results.
                    val hasMore = it.cursor.isNotBlank()
                    Page(
                            searchProfileApiModelMapper.mapList(it.profiles),
                            Cursor(next = it.cursor, hasMore = hasMore),
                            hasMore)
                }
    }
}
