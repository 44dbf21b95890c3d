/*
 * Shows which comment a new comment will reply to. setComment fills in the author's name, stores
 * the comment and makes the header visible, while the close button calls clear, which drops the
 * stored comment and hides the header.
 */
package com.velvabex.feed.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvabex.R
import com.velvabex.feed.presentation.model.PostCommentViewModel

class CommentReplyHeader : RelativeLayout {

    private var selectedComment: PostCommentViewModel? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_feed_reply_header, this)
        findViewById<ImageView>(R.id.view_create_comment_close_btn).setOnClickListener { clear() }
    }

    /**
     * Null before any comment is set and once clear has run.
     */
    fun getCommentReplyId() = selectedComment?.id

    fun setComment(comment: PostCommentViewModel) {
        findViewById<TextView>(R.id.view_create_comment_user_name).text = comment.profileName
        selectedComment = comment
        show()
    }

    fun clear() {
        selectedComment = null
        // GONE rather than INVISIBLE, so the header takes no layout space while empty.
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

}
