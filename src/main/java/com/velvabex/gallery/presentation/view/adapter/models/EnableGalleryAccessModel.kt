/*
 * Epoxy model for a full-width grid row holding the enable-gallery-access button. Bind sends each
 * click to the optional onAccessClick callback, and unbind removes the button's listener so a
 * recycled view keeps no reference to this model.
 */
package com.velvabex.gallery.presentation.view.adapter.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.gallery.R
import kotlinx.android.synthetic.main.gallery_enable_access_view_model.*

@EpoxyModelClass
abstract class EnableGalleryAccessModel : EpoxyModelWithHolder<EnableGalleryAccessModel.Holder>() {

    @EpoxyAttribute
    var onAccessClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.gallery_enable_access_view_model

    override fun unbind(holder: Holder) {
        holder.enableGalleryAccessBtn.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        holder.enableGalleryAccessBtn.onClick { onAccessClick?.invoke() }
    }

    // Always takes 3 spans, which fills a row only when the grid's total span count is 3.
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int = 3

    class Holder : BaseEpoxyHolder()
}
