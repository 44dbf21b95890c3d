/*
 * Implements SearchRepository by forwarding every call to SearchApi with the same arguments and
 * returning its Single unchanged. Any threading, mapping or error handling therefore happens
 * inside SearchApi or in the callers.
 */
package com.velvabex.search.api.impl

import com.velvabex.search.remote.SearchApi
import com.velvabex.search.remote.model.SearchProfileApiModel
import com.velvabex.search.remote.model.SearchProfilesResponseApiModel
import com.velvabex.search.remote.model.SearchSuggestionsApiModel
import com.velvabex.search.api.SearchRepository
import io.reactivex.Single

class SearchRepositoryImpl constructor(private val searchApi: SearchApi) : SearchRepository {

    override fun searchMedia(query: String, page: Int): Single<List<SearchProfileApiModel>> {
        return searchApi.searchProfiles(query, page)
    }

    override fun searchUsers(query: String, page: Int): Single<List<SearchProfileApiModel>> {
        // The users search goes to the cursor-based endpoint but still passes the page number
        // exactly as given.
        return searchApi.searchProfilesByCursor(query, page)
    }

    override fun searchNearby(latitude: Double, longitude: Double): Single<SearchSuggestionsApiModel> {
        return searchApi.fetchNearby(latitude, longitude)
    }

    override fun getUser(page: Int, next: String?): Single<SearchProfilesResponseApiModel> {
        // The nullable next value is passed through as is, so a null reaches SearchApi unchanged.
        return searchApi.fetchMediaSuggests(page, next)
    }

    override fun getMedia(page: Int, next: String?): Single<SearchProfilesResponseApiModel> {
        return  searchApi.fetchSuggests(page, next)
    }
}
