/*
 * Fetches upload URLs through the Retrofit MediaService. Images go up as a plain OkHttp PUT of
 * JPEG bytes to the given URL, with an x-amz-acl public-read header.
 */
package com.velvabex.media.data.network

import com.velvabex.base.data.entity.UrlsResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import java.io.IOException

class UploadApiImpl(
        private val service: MediaService,
        private val okHttpClient: OkHttpClient) : UploadApi {

    @Throws(IOException::class)
    private fun putImage(url: String, bytes: ByteArray): Boolean {

        val type = "image/jpeg".toMediaTypeOrNull()
        val body = bytes.toRequestBody(type)
        val request = Request.Builder()
                .url(url)
                .addHeader("Content-Type", "image/jpeg")
                .addHeader("x-amz-acl", "public-read")
                .put(body)
                .build()
        // Runs synchronously. use closes the response, a 2xx code gives true, another status gives
        // false, and a transport failure throws IOException.
        return okHttpClient.newCall(request).execute().use { it.isSuccessful }
    }

    override fun getUploadUrls(type: String, count: Int): Call<UrlsResponse> {
        return service.getUploadUrls(type, count)
    }

    @Throws(IOException::class)
    override fun uploadImage(photoUrl: String, imageByteArray: ByteArray) =
            putImage(photoUrl, imageByteArray)

}
