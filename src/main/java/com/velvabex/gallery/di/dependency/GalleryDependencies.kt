/*
 * Exposes the GalleryRepository that the gallery dependency graph provides.
 */
package com.velvabex.gallery.di.dependency

import com.velvabex.gallery.domain.repository.GalleryRepository

interface GalleryDependencies {

    fun getGalleryRepository(): GalleryRepository
}
