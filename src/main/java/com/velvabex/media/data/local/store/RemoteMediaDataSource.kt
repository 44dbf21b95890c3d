/*
 * Passes each upload request through to UploadApi unchanged. getUploadUrls returns a Call that has
 * not been run, so the caller decides when to execute it. uploadImage blocks while it runs and may
 * throw IOException.
 */
package com.velvabex.media.data.local.store

import com.velvabex.base.data.entity.UrlsResponse
import com.velvabex.media.data.network.UploadApi
import retrofit2.Call
import java.io.IOException

class RemoteMediaDataSource(private val api: UploadApi) {

    fun getUploadUrls(type: String, count: Int): Call<UrlsResponse> {
        return api.getUploadUrls(type, count)
    }

    @Throws(IOException::class)
    fun uploadImage(imageUrl: String, imageByteArray: ByteArray): Boolean {
        return api.uploadImage(imageUrl, imageByteArray)
    }
}
