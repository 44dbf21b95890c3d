/*
 * Declares the source of folder lists and gallery items, each delivered once as an RxJava Single.
 */
package com.velvabex.gallery.domain.repository

import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.data.entity.GalleryItem
import io.reactivex.Single

interface GalleryRepository {

    fun getGalleryFolders(): Single<List<GalleryFolder>>

    fun getGallery(folder: String? = null, limit: Int? = 0, contentType: String = "menu_type_all"): Single<List<GalleryItem>>
}
