package com.velvabex.media.data.network

import com.velvabex.base.data.entity.UrlsResponse
import retrofit2.Call
import retrofit2.w.e_2
import retrofit2.w.q

/**
 * Retrofit implements this at runtime; instances come from MediaServiceFactory.
 */
interface MediaService {

    @e_2("api/v3.0/upload_urls")
    fun getUploadUrls(@q("type") type: String,
                      @q("count") count: Int): Call<UrlsResponse>

}
