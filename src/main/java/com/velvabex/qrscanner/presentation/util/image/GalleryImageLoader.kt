/*
 * Loads a gallery image into a NimImageView with Glide. It is sized and centre-cropped to 300 by
 * 300 and skips the memory cache. The placeholder mask shows first, then a tenth-size thumbnail.
 */
@file:JvmName("GalleryImageLoader")

package com.velvabex.qrscanner.presentation.util.image

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.velvabex.base.presentation.widget.NimImageView
import com.velvabex.qrscanner.presentation.R

fun NimImageView.loadImageFromGallery(uri: String) {
    val placeholder = RequestOptions().skipMemoryCache(true)
            .override(300, 300)
            .centerCrop()
            .dontAnimate()
            .placeholder(resources.getDrawable(R.drawable.gallery_placeholder_mask))
            .priority(Priority.HIGH)

    Glide.with(context).load(uri).apply(placeholder).thumbnail(0.1f).into(this)
}
