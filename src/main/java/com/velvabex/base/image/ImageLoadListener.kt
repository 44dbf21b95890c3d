/*
 * Glide bitmap listener used by loadImageOptionalBlur. On success it sets the ImageView's scale
 * type from the image's aspect ratio. On failure it retries once with the unresized URL, passing
 * reload as false, so a second failure ends there.
 */
package com.velvabex.base.image

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velvabex.base.data.network.glide.GlideApp

class ImageLoadListener internal constructor(
    private val reload: Boolean,
    private val url: String?,
    private val view: ImageView,
    private val emptyViewStatus: Int
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Posting delays the new request until Glide's failure callback has returned.
        if (!url.isNullOrEmpty() && reload) {
            view.post(ImageReloadTask())
        }
        // Returning false lets Glide handle the failure in its normal way.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            val imageInfo = ImageInfo(it.width, it.height)
            if (emptyViewStatus != 2) {
                view.setScaleForSize(imageInfo, emptyViewStatus)
            }
        }
        return false
    }

    internal inner class ImageReloadTask : Runnable {
        override fun run() {
            loadImageOptionalBlur(GlideApp.with(view), url, view, emptyViewStatus, false)
        }
    }
}
