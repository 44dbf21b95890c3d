/*
 * Epoxy model for one gallery image row. `bind` loads `imageUrl` into the holder's image view and
 * attaches `clickListener`. `unbind` detaches the listener, so a recycled view does not keep
 * calling the previous row's callback.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.widget.NimImageView
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.util.image.loadImageFromGallery

@EpoxyModelClass
abstract class GalleryImageModel : EpoxyModelWithHolder<GalleryImageModel.GalleryImageHolder>() {

    @EpoxyAttribute
    var imageUrl: String = ""

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Returning true makes Epoxy save this row's view state when it scrolls away and restore it
     * when it is bound again.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun getDefaultLayout(): Int = R.layout.view_public_api_gallery_image_item

    override fun bind(holder: GalleryImageHolder) {
        holder.imgBanner.apply {
            loadImageFromGallery(imageUrl)
            setOnClickListener(clickListener)
        }
    }

    override fun unbind(holder: GalleryImageHolder) {
        // Only the listener is removed here; the loaded image remains until the next `bind` loads
        // a new one.
        holder.imgBanner.setOnClickListener(null)
    }

    class GalleryImageHolder : BaseEpoxyHolder() {
        /**
         * The view is looked up through the holder's `viewById` delegate from `BaseEpoxyHolder`.
         */
        val imgBanner: NimImageView by viewById(R.id.imgBanner)
    }

}
