/*
 * Uploads images through a local source and a remote source that reach it bundled in
 * MediaDataSources. saveBitmap writes a bitmap to disk, resolvePath passes a path to the local
 * compressor, and compressFile runs uploadImage. uploadImage checks the path and connectivity,
 * loads scaled bytes, asks the server for one image upload URL, PUTs the bytes there and returns
 * that URL without its query string.
 */
package com.velvabex.media.data.local

import android.graphics.Bitmap
import com.velvabex.base.data.entity.UrlsResponse
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.di.app.ImageCompressor
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.media.data.local.store.MediaDataSources
import com.velvabex.media.file.repository.MediaRepository
import io.reactivex.Single
import retrofit2.Response
import java.io.File
import java.util.concurrent.Callable

class PhotoRepository(
        private val provider: MediaDataSources,
        private val networkStateProvider: NetworkStateProvider) : MediaRepository {

    override fun saveBitmap(bitmap: Bitmap): Single<File> {
        // fromCallable delays the disk write until subscription, and an IOException from savePhoto
        // arrives as onError.
        return Single.fromCallable(Callable { provider.localSource.savePhoto(bitmap) })
    }

    override fun resolvePath(filePath: String): String {
        return provider.localSource.compressFile(filePath)
    }

    /**
     * A null result from uploadImage fails at the !! with a NullPointerException.
     */
    override fun compressFile(filePath: String): Single<String> = SingleFactory.fromAction { uploadImage(filePath)!! }

    /**
     * Blocks the calling thread, because both network calls run synchronously. It returns null for
     * an empty path, a missing body or URL, an empty byte array or a failed upload.
     */
    fun uploadImage(filePath: String): String? {

        if (filePath.isEmpty()){
            return null
        }

        if (!networkStateProvider.isConnected) {
            throw NoInternetException(503)
        }

        val byteArray = ImageCompressor.loadScaledPng(filePath)

        // Asks for exactly one URL of type "image", so only the first entry is used below.
        val response: Response<UrlsResponse> = provider.remoteSource.getUploadUrls("image", 1).execute()

        val urlsResponse = response.body() ?: return null

        val imageUrl = (urlsResponse.urls?.firstOrNull() ?: return null)

        if (imageUrl.isEmpty())
            return null

        val successUpload = provider.remoteSource.uploadImage(imageUrl, byteArray)

        if (byteArray.isEmpty() || !successUpload) {
            return null
        } else {
            // The stored address drops the query string, which the PUT itself still used.
            return stripQuery(imageUrl)
        }
    }

    /**
     * For "a/b.jpg?x=1" the index is 7, giving "a/b.jpg", and a URL without "?" is returned
     * unchanged.
     */
    private fun stripQuery(url: String): String {
        val index = url.indexOf("?")
        return if (index < 0) url else url.substring(0, index)
    }

}
