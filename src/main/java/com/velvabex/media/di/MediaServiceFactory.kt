/*
 * Creates MediaService from a given Retrofit. @JvmStatic lets Java call it as a static method.
 */
package com.velvabex.media.di

import com.velvabex.media.data.network.MediaService
import retrofit2.Retrofit

abstract class MediaServiceFactory {

    companion object {
        @JvmStatic
        fun createMediaService(retrofit: Retrofit): MediaService {
            return retrofit.create(MediaService::class.java)
        }
    }

}
