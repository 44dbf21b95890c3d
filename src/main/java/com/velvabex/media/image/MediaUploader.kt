package com.velvabex.media.image

import android.content.Context
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.velvabex.base.util3.logException
import com.velvabex.media.data.network.MediaService
import com.velvabex.media.data.network.ProgressRequestBody
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads images, video thumbnails and videos. For each upload it asks MediaService for a single
 * upload URL, then PUTs the data there with OkHttp, adding a public-read ACL header. It returns
 * that URL without its query string, or null on any failure. The network calls are synchronous.
 * Image paths are compressed through ImageUtils first. Progress callbacks are called with whole
 * percentages.
 */
class MediaUploader(private val mediaService: MediaService, private val context: Context) {

    /**
     * Generate videos preview and upload it to Aws S3 bucket
     * @param filePath to video
     * return preview url
     */
    fun uploadVideoThumbnail(filePath: String): String? {
        if (filePath.isEmpty()) {
            return null
        }
        // A full-screen-kind frame is made from the video; if ImageUtils returns no bytes, no
        // upload happens and the result is null.
        val bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)
        val bytes = ImageUtils.compressForUpload(context, bitmap)
        return bytes?.let { uploadImageBytes(it) }
    }

    /**
     * Upload video to Aws S3 bucket
     * @param filePath to video
     * return video url
     */
    fun uploadVideo(filePath: String, progressCallback: ((progress: Int) -> Unit)?): String? {
        if (filePath.isEmpty()) {
            return null
        }
        try {
            // Asks for exactly one video URL and blocks until the response arrives.
            val response = mediaService.getUploadUrls(MEDIA_TYPE_VIDEO, 1).execute()
            // In Retrofit a null errorBody marks a successful HTTP response; otherwise the method
            // falls through and returns null.
            if (response.errorBody() == null) {
                val urlsDto = response.body()
                val link = urlsDto?.urls?.firstOrNull()
                if (link != null && putVideoToUrl(link, File(filePath), progressCallback)) {
                    return stripQueryString(link)
                }
            }
        } catch (error: IOException) {
            logException(error)
            mediaService.getUploadUrls(MEDIA_TYPE_VIDEO, 1).cancel()
        }

        return null
    }

    /**
     * Upload image to Aws S3 bucket
     * @param filePath to image
     * return image url
     */
    fun uploadImageFile(filePath: String, progressCallback: ((progress: Int) -> Unit)?): String? {
        if (filePath.isEmpty()) {
            return null
        }
        val bytes = ImageUtils.compressFileForUpload(context, File(filePath))
        // The callback is handed on so the byte upload can report progress; thumbnails pass none.
        return bytes?.let { uploadImageBytes(it, progressCallback) }
    }

    private fun uploadImageBytes(bytes: ByteArray, progressCallback: ((progress: Int) -> Unit)? = null): String? {
        try {
            val response = mediaService.getUploadUrls(MEDIA_TYPE_IMAGE, 1).execute()
            if (response.errorBody() == null) {
                val urlsDto = response.body()
                val link = urlsDto?.urls?.firstOrNull()
                // The PUT runs only when the body was parsed, a non-empty URL came back and there
                // are bytes to send.
                if (urlsDto != null && !link.isNullOrEmpty() && bytes.isNotEmpty()
                        && putImageToUrl(link, bytes, progressCallback)) {
                    return stripQueryString(link)
                }
            }
        } catch (error: IOException) {
            logException(error)
            mediaService.getUploadUrls(MEDIA_TYPE_IMAGE, 1).cancel()
        }
        return null
    }

    private fun stripQueryString(url: String): String {
        val index = url.indexOf("?")
        // A URL with no "?" is returned unchanged.
        return if (index < 0) url else url.substring(0, index)
    }

    private fun putImageToUrl(url: String, bytes: ByteArray, progressCallback: ((progress: Int) -> Unit)?): Boolean {
        try {
            val response = OkHttpClient()
                    .newCall(Request.Builder()
                            .url(url)
                            .addHeader("Content-Type", "image/jpeg")
                            .addHeader(X_AMZ_ACL_HEADER, X_AMZ_ACL_VALUE)
                            .put(ProgressRequestBody(
                                    bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()),
                                    createProgressListener(progressCallback)
                            )).build()).execute()
            // use closes the response body after reading the status, so the connection is
            // released.
            return response.use { it.isSuccessful }
        } catch (e: IOException) {
            logException(e)
            return false
        }
    }

    private fun putVideoToUrl(url: String, file: File, progressCallback: ((progress: Int) -> Unit)?): Boolean {
        try {
            val response = OkHttpClient()
                    .newCall(Request.Builder()
                            .url(url)
                            .addHeader("Content-Type", "video/mp4")
                            .addHeader(X_AMZ_ACL_HEADER, X_AMZ_ACL_VALUE)
                            .put(ProgressRequestBody(
                                    file.asRequestBody("video/mp4".toMediaTypeOrNull()),
                                    createProgressListener(progressCallback)
                            )).build()).execute()
            // Only a 2xx status counts as success; IOException also yields false.
            return response.use { it.isSuccessful }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    private fun createProgressListener(progressCallback: ((progress: Int) -> Unit)?)
            : ProgressRequestBody.ProgressListener {
        return UploadProgressListener(progressCallback)
    }

    class UploadProgressListener(private val progressCallback: ((progress: Int) -> Unit)?)
        : ProgressRequestBody.ProgressListener {

        /**
         * Converts bytes sent to a percentage: 512 of 2048 gives 25. Values at or below zero are
         * not reported, so callers never receive 0.
         */
        override fun onProgress(bytes_one: Long, bytes_all: Long) {
            val progress: Float = bytes_one * 100F / bytes_all
            if (progress <= 0) {
                return
            }
            progressCallback?.invoke(progress.toInt())
        }
    }

    companion object {
        private const val MEDIA_TYPE_VIDEO = "video"
        private const val MEDIA_TYPE_IMAGE = "image"
        private const val X_AMZ_ACL_HEADER = "x-amz-acl"
        private const val X_AMZ_ACL_VALUE = "public-read"
    }
}
