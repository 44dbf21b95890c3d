/*
 * Supplies the Retrofit instance and the API error handler used for the scanner's network setup.
 */
package com.velvabex.qrscaner.di2

import com.velvabex.base.data.network.errors.ApiErrorHandler
import retrofit2.Retrofit

interface NetworkDependencies {

    fun getRetrofit(): Retrofit

    fun getErrorHandler(): ApiErrorHandler
}
