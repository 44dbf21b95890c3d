/*
 * Lists what an outer graph must supply to the search graph: a Retrofit instance, a network state
 * provider and an API error handler.
 */
package com.velvabex.search.di

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

interface CoreDependencies {

    val retrofit: Retrofit

    val baseDataProvider: NetworkStateProvider

    val errorHandler: ApiErrorHandler
}
