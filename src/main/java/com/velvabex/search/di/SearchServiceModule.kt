/*
 * Lets Retrofit generate the SearchService implementation from that interface, using whatever
 * Retrofit instance the graph supplies.
 */
package com.velvabex.search.di

import com.velvabex.search.remote.service.SearchService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class SearchServiceModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideSearchService(restAdapter: Retrofit): SearchService = restAdapter.create(SearchService::class.java)
    }
}
