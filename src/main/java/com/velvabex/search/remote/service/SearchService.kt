/*
 * Retrofit declarations for the search endpoints. Each returns an RxJava Single that either emits
 * the parsed body once or fails.
 */
package com.velvabex.search.remote.service

import com.velvabex.search.remote.model.SearchProfilesResponseApiModel
import com.velvabex.search.remote.model.SearchSuggestionsApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("/api/v3.0/users")
    fun searchUsers(
            @Query("query") query: String,
            @Query("limit") limit: Int,
            @Query("profile_type") type: Int): Single<SearchProfilesResponseApiModel>

    @GET("/api/v3.0/users/suggests")
    fun getSuggests(
            @Query("limit") limit: Int,
            @Query("cursor") cursor: String?): Single<SearchProfilesResponseApiModel>

    @GET("/api/v3.0/users/all_suggests")
    fun fetchAllSuggests(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double): Single<SearchSuggestionsApiModel>

    @GET("/api/v3.0/media/suggests")
    fun getMediaSuggests(
            @Query("limit") limit: Int,
            @Query("cursor") cursor: String?): Single<SearchProfilesResponseApiModel>
}
