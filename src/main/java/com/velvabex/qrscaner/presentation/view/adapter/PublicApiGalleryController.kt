/*
 * Turns a list of gallery items into one clickable image model per item, using each item's id as
 * its model id, and reports a tapped image's path to the callback.
 */
package com.velvabex.qrscaner.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.qrscaner.presentation.view.adapter.model.GalleryItemModel

class PublicApiGalleryController : TypedEpoxyController<List<GalleryItem>>() {

    lateinit var callback: GalleryCallback

    override fun buildModels(images: List<GalleryItem>) {
        images.forEach {
                GalleryItemModel()
                        .imagePath(it.path)
                        .id(it.id)
                        .clickListener { _, _, _, _ -> callback.onImageClick(it.path) }
                        .addTo(this)
        }
    }

    interface GalleryCallback {
        fun onImageClick(it: String)
    }
}
