/*
 * Declares the search backend calls, each returning an RxJava Single: paged user and community
 * lookups by name, single profile or community fetches wrapped in a Page, and suggestions for a
 * latitude and longitude.
 */
package com.velvabex.search.api2

import com.velvabex.base.domain.model.Page
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.model.SearchSuggestions
import io.reactivex.Single

interface SearchApi {

    fun searchUsers(name: String,
                    page: Int): Single<List<SearchProfile>>

    fun searchCommunities(name: String,
                          page: Int): Single<List<SearchProfile>>

    fun getUserProfile(id: Int,
                       useLogin: String?): Single<Page<SearchProfile>>

    fun getCommunity(id: Int,
                     use_login: String?): Single<Page<SearchProfile>>

    fun getSuggestions(latitude: Double,
                       longitude: Double): Single<SearchSuggestions>

}
