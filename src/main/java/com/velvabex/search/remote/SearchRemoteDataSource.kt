/*
 * Implements the search API on top of the Retrofit service. Each call builds the service request
 * and passes it through the shared response handler before returning it. The two query searches
 * keep only the profile list and drop the response cursor. The suggestion calls return the
 * response model as it is.
 */
package com.velvabex.search.remote

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.search.remote.model.SearchProfileApiModel
import com.velvabex.search.remote.model.SearchProfilesResponseApiModel
import com.velvabex.search.remote.model.SearchSuggestionsApiModel
import com.velvabex.search.remote.service.SearchService
import io.reactivex.Single

class SearchRemoteDataSource(
        private val searchService: SearchService,
        private val apiRequestWrapper: NetworkResponseHandler) : SearchApi {

    override fun searchProfiles(query: String, limit: Int): Single<List<SearchProfileApiModel>> {
        return apiRequestWrapper
                .handleSingleErrors(
                        searchService
                                .searchUsers(query, limit, 1))
                .map { it.profiles }
    }

    override fun searchProfilesByCursor(query: String, limit: Int): Single<List<SearchProfileApiModel>> {
        return apiRequestWrapper
                .handleSingleErrors(
                        searchService
                                .searchUsers(query, limit, 0))
                .map { it.profiles }
    }

    override fun fetchNearby(lat: Double, lon: Double): Single<SearchSuggestionsApiModel> {
        return apiRequestWrapper
                .handleSingleErrors(searchService.fetchAllSuggests(lat, lon))
    }

    /**
     * Cursor may be null, and Retrofit leaves a null query value out of the request.
     */
    override fun fetchSuggests(limit: Int, cursor: String?): Single<SearchProfilesResponseApiModel> {
        return apiRequestWrapper
                .handleSingleErrors(searchService.getSuggests(limit, cursor))
    }

    override fun fetchMediaSuggests(limit: Int, cursor: String?): Single<SearchProfilesResponseApiModel> {
        return apiRequestWrapper
                .handleSingleErrors(searchService.getMediaSuggests(limit, cursor))
    }
}
