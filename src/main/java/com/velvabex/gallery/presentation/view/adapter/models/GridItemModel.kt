/*
 * Epoxy model for one gallery thumbnail in the grid. Bind sizes the cell to width and height,
 * loads imageUrl as a local image, shows the formatted duration and sends cell clicks to
 * onItemClick, while unbind removes the click listener.
 */
package com.velvabex.gallery.presentation.view.adapter.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadImageWithPreload
import com.velvabex.base.view.onClick
import com.velvabex.gallery.R
import kotlinx.android.synthetic.main.gallery_grid_item_view_model.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class GridItemModel : EpoxyModelWithHolder<GridItemModel.Holder>() {

    @EpoxyAttribute
    var width: Int = 0

    @EpoxyAttribute
    var height: Int = 0

    @EpoxyAttribute
    var duration: Long = 0

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var imageUrl: String = ""

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: (() -> Unit)? = null

    companion object

    private fun formatDuration(duration: Long): String {
        // Zero means no duration and gives empty text.
        if (duration == 0L) return ""
        val time = Date(duration)
        // An hour or more adds the hour field: 75000 ms gives 01:15 and 3723000 ms gives 01:02:03.
        val pattern = if (TimeUnit.MILLISECONDS.toHours(duration) >= 1) "HH:mm:ss" else "mm:ss"
        // The duration is formatted as a time of day, so the device time zone must not shift it
        return SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)
    }

    override fun getDefaultLayout(): Int = R.layout.gallery_grid_item_view_model

    override fun unbind(holder: Holder) {
        holder.containerView.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        applyLayoutSize(holder.containerView)
        loadImage(holder.galleryItemImageView)
        bindDuration(holder.galleryItemDurationTextView)
        holder.containerView.onClick {
            onItemClick?.invoke()
        }
    }

    /**
     * Changes the existing layout params object in place, writing width and height exactly as
     * given.
     */
    private fun applyLayoutSize(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
    }

    private fun bindDuration(view: TextView) {
        // The label's visibility depends on selected, not on duration, so it is gone whenever
        // selected is false.
        val visibility = if (selected) View.VISIBLE else View.GONE
        view.visibility = visibility
        view.text = formatDuration(duration)
    }

    private fun loadImage(view: ImageView) {
        view.loadImageWithPreload(imageUrl, isLocal = true)
    }

    /**
     * Integer division by 3: a total of 3 gives 1 and a total of 6 gives 2, so three cells fill a
     * row.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int = totalSpanSize / 3

    class Holder : BaseEpoxyHolder()
}
