/*
 * Contract for requesting upload URLs and for sending image bytes to one of them.
 */
package com.velvabex.media.data.network

import com.velvabex.base.data.entity.UrlsResponse
import retrofit2.Call
import java.io.IOException

interface UploadApi {

    fun getUploadUrls(type: String, count: Int): Call<UrlsResponse>

    @Throws(IOException::class)
    fun uploadImage(imageUrl: String, imageByteArray: ByteArray): Boolean

}
