/*
 * Feed post view whose only work is inflating the deleted-post layout into itself during
 * construction, with no further behaviour.
 */
package com.velvabex.feed.conductor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velvabex.R

class FeedDeletedPostView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : BaseFeedPostView(context, attributeSet, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_feed_deleted_post, this)
    }
}
