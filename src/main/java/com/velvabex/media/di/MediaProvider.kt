/*
 * Exposes the media module's objects: a VideoTrimmer, an ImageUploader, a MediaUploader and a
 * MediaRepository.
 */
package com.velvabex.media.di

import com.velvabex.media.VideoTrimmer
import com.velvabex.media.image.ImageUploader
import com.velvabex.media.image.MediaUploader
import com.velvabex.media.file.repository.MediaRepository

interface MediaProvider {

    fun getMediaModule(): VideoTrimmer

    fun getMediaDataSources(): ImageUploader

    fun getMediaSources(): MediaUploader

    fun getMediaRepository(): MediaRepository

}
