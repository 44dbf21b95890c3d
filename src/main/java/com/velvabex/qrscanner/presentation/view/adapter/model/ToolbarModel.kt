/*
 * Epoxy model for a toolbar row that shows a title from a string resource and a back image. `bind`
 * sets the title and wires `clickListener` to the back image. `unbind` removes that listener so a
 * recycled row drops the old callback.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.qrscanner.presentation.R

@EpoxyModelClass
abstract class ToolbarModel : EpoxyModelWithHolder<ToolbarModel.ToolbarHolder>() {

    @EpoxyAttribute
    var titleRes = 0

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.view_public_api_purchase_detail_toolbar_item

    override fun bind(holder: ToolbarHolder) {
        with(holder) {
            titleTV.setText(titleRes)
            // A null `clickListener` leaves the back image without a click handler.
            backBtn.setOnClickListener(clickListener)
        }
    }

    override fun unbind(holder: ToolbarHolder) {
        // Only the listener is cleared; the title text stays until the next `bind`.
        holder.backBtn.setOnClickListener(null)
    }

    class ToolbarHolder : BaseEpoxyHolder() {
        val titleTV: TextView by viewById(R.id.view_public_api_purchase_detail_toolbar_title)
        val backBtn: ImageView by viewById(R.id.view_public_api_purchase_detail_toolbar_image)
    }
}
