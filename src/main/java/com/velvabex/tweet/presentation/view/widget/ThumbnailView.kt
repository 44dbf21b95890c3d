/*
 * A link preview card that inflates its layout and waits with a progress bar until setMetaData
 * fills in the link, title and optional icon. By default a tap on the whole card goes to
 * ThumbnailClickListener. setOnRemoveClickListener moves the click to the remove icon and clears
 * the card-level listener. showRemoveButton only makes that icon visible, so callers use both to
 * turn on removal.
 */
package com.velvabex.tweet.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.velvabex.R
import com.velvabex.feed.presentation.model.MetadataViewModel
import kotlinx.android.synthetic.main.widget_view_new_thumbnail.view.*

class ThumbnailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_view_new_thumbnail, this, true)
        setOnClickListener(ThumbnailClickListener(this, context))
    }

    private fun setImageUrl(imageUrl: String?) {
        // A null or empty URL hides the icon instead of starting a Glide load.
        if (imageUrl.isNullOrEmpty()) {
            imageViewThumbnailIcon.visibility = View.GONE
        } else {
            Glide.with(imageViewThumbnailIcon).load(imageUrl).into(imageViewThumbnailIcon)
            imageViewThumbnailIcon.visibility = View.VISIBLE
        }
    }

    fun showRemoveButton() {
        imageViewThumbnailRemove.visibility = View.VISIBLE
    }

    fun setMetaData(metaData: MetadataViewModel) {
        // The spinner is hidden as soon as metadata arrives.
        progressBarThumbnail.visibility = View.GONE
        val link = metaData.url
        val title = metaData.title
        val imageUrl = metaData.imageUrl
        setImageUrl(imageUrl)
        textViewThumbnailLink.text = link
        // Falls back to the link when there is no title. For example, title "" and url "x.io"
        // shows "x.io" in both text views.
        textViewThumbnailTitle.text = if (title.isNullOrEmpty()) link else title
        textViewThumbnailLink.visibility = View.VISIBLE
        textViewThumbnailTitle.visibility = View.VISIBLE
    }

    fun setOnRemoveClickListener(listener: View.OnClickListener?) {
        imageViewThumbnailRemove.setOnClickListener(listener)
        // Clearing the card listener stops a tap on the card from also running the default
        // thumbnail click.
        setOnClickListener(null)
    }

}
