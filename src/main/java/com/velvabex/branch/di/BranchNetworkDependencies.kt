/*
 * Lists what the Branch component needs from outside: a Gson converter factory and an API error
 * handler.
 */
package com.velvabex.branch.di

import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network dependencies of the Branch component
 */
interface BranchNetworkDependencies {

    fun gsonConverterFactory(): GsonConverterFactory

    fun errorHandler(): ApiErrorHandler
}
