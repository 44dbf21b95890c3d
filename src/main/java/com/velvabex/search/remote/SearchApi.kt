/*
 * Declares the raw network operations for search, each returning API models in an RxJava Single.
 * SearchRemoteDataSource implements it.
 */
package com.velvabex.search.remote

import com.velvabex.search.remote.model.SearchProfileApiModel
import com.velvabex.search.remote.model.SearchProfilesResponseApiModel
import com.velvabex.search.remote.model.SearchSuggestionsApiModel
import io.reactivex.Single

interface SearchApi {

    fun searchProfiles(query: String, limit: Int): Single<List<SearchProfileApiModel>>

    fun searchProfilesByCursor(query: String, limit: Int): Single<List<SearchProfileApiModel>>

    fun fetchNearby(lat: Double, lon: Double): Single<SearchSuggestionsApiModel>

    /**
     * Paged calls take a nullable cursor, and the response carries the cursor for the following
     * page.
     */
    fun fetchSuggests(limit: Int, cursor: String?): Single<SearchProfilesResponseApiModel>

    fun fetchMediaSuggests(limit: Int, cursor: String?): Single<SearchProfilesResponseApiModel>
}
