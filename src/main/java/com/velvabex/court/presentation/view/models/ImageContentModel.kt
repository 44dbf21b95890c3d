/*
 * Binds a list row for an image post: it loads the image from contentUrl, shows an optional
 * caption and fills three pluralised statistics counters. bind sets every view from the model's
 * fields, in a fixed order of image, caption, then counters. unbind clears the image from the view
 * when the row is unbound.
 */
package com.velvabex.court.presentation.view.models

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear as clearImage
import com.velvabex.base.image.loadImage
import com.velvabex.court.R

abstract class ImageContentModel : EpoxyModelWithHolder<ImageContentModel.ImageContentHolder>() {

    var caption: String = ""

    var nimsCount: Int = 0
    var commentsCount: Int = 0
    var viewsCount: Int = 0

    /**
     * Must be assigned before bind runs, since bind reads it first; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentUrl: String

    override fun getDefaultLayout(): Int {
        return R.layout.view_adapter_image_content
    }

    override fun bind(holder: ImageContentHolder) {
        holder.imageContent.loadImage(contentUrl, -2)
        // An empty caption hides the view with GONE, so it takes no space in the layout; the text
        // is still set either way.
        holder.captionView.visibility = if (caption.isNotEmpty()) View.VISIBLE else View.GONE
        holder.captionView.text = caption
        bindCommentsCount(holder)
        bindNimsCount(holder)
        bindViewsCount(holder)
    }

    /**
     * The count is passed twice: once to choose the plural form for the locale and once as the
     * format argument, so 1 and 5 can get different wording.
     */
    private fun bindCommentsCount(holder: ImageContentHolder) = with(holder) {
        commentsAmountView.text = commentsAmountView.resources.getQuantityString(
            R.plurals.total_comments_count,
            commentsCount,
            commentsCount
        )
    }

    private fun bindNimsCount(holder: ImageContentHolder) = with(holder) {
        nimsAmountView.text = nimsAmountView.resources.getQuantityString(
            R.plurals.total_nims_count,
            nimsCount,
            nimsCount
        )
    }

    private fun bindViewsCount(holder: ImageContentHolder) = with(holder) {
        viewsAmountView.text = viewsAmountView.resources.getQuantityString(
            R.plurals.total_views_count,
            viewsCount,
            viewsCount
        )
    }

    override fun unbind(holder: ImageContentHolder) {
        super.unbind(holder)
        holder.imageContent.clearImage()
    }

    class ImageContentHolder : BaseEpoxyHolder() {
        val imageContent: ImageView by viewById(R.id.view_court_image_content_view)
        val nimsAmountView by viewById<AppCompatTextView>(R.id.view_post_statistics_nims_amount)
        val commentsAmountView by viewById<AppCompatTextView>(R.id.view_post_statistics_comments_amount)
        val viewsAmountView by viewById<AppCompatTextView>(R.id.view_post_statistics_views_amount)
        val captionView by viewById<AppCompatTextView>(R.id.view_court_image_description)
    }
}
