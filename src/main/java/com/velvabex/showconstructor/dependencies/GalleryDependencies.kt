/*
 * Declares the providers a gallery screen needs: the two threading types, the Android context, a
 * video trimmer, the gallery repository and the location-access flow.
 */
package com.velvabex.showconstructor.dependencies

import android.content.Context
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.gallery.domain.repository.GalleryRepository
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.media.VideoTrimmer

interface GalleryDependencies {
    fun baseConfig(): ThreadExecutor
    fun baseSettings(): PostExecutionThread
    fun context(): Context
    /**
     * The names do not match the types: mediaRouter returns the VideoTrimmer and galleryRouter
     * returns the GalleryRepository.
     */
    fun mediaRouter(): VideoTrimmer
    fun galleryRouter(): GalleryRepository
    fun locationAccessFlow(): LocationAccessFlow
}
