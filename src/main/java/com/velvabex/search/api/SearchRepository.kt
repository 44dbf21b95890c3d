/*
 * Declares the search data operations, each returning an RxJava Single that emits one result or
 * one error: paged searches by query, a lookup by coordinates, and two fetches that take a page
 * number plus an optional next token.
 */
package com.velvabex.search.api

import com.velvabex.search.remote.model.SearchProfileApiModel
import com.velvabex.search.remote.model.SearchProfilesResponseApiModel
import com.velvabex.search.remote.model.SearchSuggestionsApiModel
import io.reactivex.Single

interface SearchRepository {


    fun searchMedia(query: String, page: Int): Single<List<SearchProfileApiModel>>

    fun searchUsers(query: String, page: Int): Single<List<SearchProfileApiModel>>

    fun searchNearby(latitude: Double, longitude: Double): Single<SearchSuggestionsApiModel>

    fun getUser(page: Int, next: String?): Single<SearchProfilesResponseApiModel>

    fun getMedia(page: Int, next: String?): Single<SearchProfilesResponseApiModel>
}
