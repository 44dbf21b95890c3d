package com.velvabex.tweet.presentation.view.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import kotlinx.android.synthetic.main.widget_view_new_thumbnail.view.*

/**
 * A thumbnail's default tap: opens the link it shows, once metadata has set one.
 */
class ThumbnailClickListener(
        private val thumbnailView: ThumbnailView,
        private val context: Context
) : View.OnClickListener {

    override fun onClick(v: View) {
        val link = thumbnailView.textViewThumbnailLink.text.toString()
        if (link.isNotEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
