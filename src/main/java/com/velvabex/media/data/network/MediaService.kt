/*
 * Retrofit endpoint that requests upload URLs, with the type and the count sent as query
 * parameters.
 */
package com.velvabex.media.data.network

import com.velvabex.base.data.entity.UrlsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MediaService {

    @GET("api/v3.0/upload_urls")
    fun getUploadUrls(@Query("type") type: String,
                      @Query("count") count: Int): Call<UrlsResponse>

}
