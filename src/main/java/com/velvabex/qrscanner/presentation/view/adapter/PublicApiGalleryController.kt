/*
 * Turns a list of gallery items into one clickable image model each, keyed by the item's index. It
 * reports the tapped item's content path through the callback.
 */
package com.velvabex.qrscanner.presentation.view.adapter

import android.view.View

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.qrscanner.presentation.view.adapter.model.PublicApiGalleryImageViewModel

class PublicApiGalleryController : TypedEpoxyController<List<GalleryItem>>() {

    /**
     * Must be assigned before any image is clicked, because the click listener reads it only at
     * click time.
     */
    lateinit var callback: GalleryCallback

    override fun buildModels(images: List<GalleryItem>) {
        images.forEach { item ->
            PublicApiGalleryImageViewModel().apply {
                id(item.index)
                setBannerUrl(item.contentPath)
                setOnImageClickListener(View.OnClickListener { callback.onImageSelected(item.contentPath) })
            }.addTo(this)
        }
    }

    interface GalleryCallback {
        fun onImageSelected(url: String)
    }
}
