/*
 * Supplies a Gson instance and a Retrofit GsonConverterFactory to dependent components.
 */
package com.velvabex.base.di.component.dependency

import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory

interface JsonDependencies {
    val gson: Gson
    fun gsonConverterFactory(): GsonConverterFactory
}
