/*
 * Header shown above a comment input while replying, holding the author's name and the id of the
 * thread being replied to. Its colour scheme is read once from the style attribute at inflation.
 * showReply fills both values and calls show(). hideReply, which the close button also runs,
 * clears both and calls gone(). Callers read replyThreadId to learn which thread, if any, the
 * reply targets.
 */
package com.velvabex.mention.presentation.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.mention.presentation.R
import com.velvabex.mention.presentation.controller.MentionStyle

class CommentReplyHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    private var replyToAuthor: String? = null
    /**
     * Null whenever no reply is active, because hideReply resets it together with the author name.
     */
    var replyThreadId: String? = null

    init {
        View.inflate(context, R.layout.view_comment_reply_header, this)
        context.obtainStyledAttributes(attrs, R.styleable.CommentReplyHeader)
                .apply {
                    // Without the attribute the TEMPLE_COMMENTS style is used, so the black scheme
                    // is the default.
                    applyStyle(getInt(R.styleable.CommentReplyHeader_style, MentionStyle.TEMPLE_COMMENTS.style))
                    recycle()
                }

        findViewById<ImageView>(R.id.commentReplyCloseButton)
                .onClick {
                    hideReply()
                }
    }

    private fun applyStyle(style: Int) {
        // Only TEMPLE_COMMENTS gets the black scheme. Every other style code, unknown ones
        // included, gets the white one.
        if (style == MentionStyle.TEMPLE_COMMENTS.style)
            applyBlackStyle()
        else
            applyWhiteStyle()
    }

    private fun applyWhiteStyle() {
        // Half-alpha black text and a black close icon.
        background = context.getDrawable(R.drawable.bg_reply_header_white)

        findViewById<AppCompatTextView>(R.id.commentReplyToTitle)
                .setTextColor(ContextCompat.getColor(context, R.color.black_alpha_50))

        findViewById<AppCompatTextView>(R.id.commentReplyUserName)
                .setTextColor(ContextCompat.getColor(context, R.color.black_alpha_50))

        findViewById<ImageView>(R.id.commentReplyCloseButton)
                .imageTintList = ColorStateList.valueOf(Color.BLACK)
    }

    private fun setReplyToAuthor(userName: String?) {
        replyToAuthor = userName
        findViewById<AppCompatTextView>(R.id.commentReplyUserName).text = replyToAuthor
    }

    fun showReply(replyToAuthorName: String, replyThreadId: String) {
        // An empty name leaves the header, the shown author and the stored thread id unchanged.
        if (replyToAuthorName.isEmpty())
            return
        setReplyToAuthor(replyToAuthorName)
        this.replyThreadId = replyThreadId
        show()
    }

    private fun applyBlackStyle() {
        background = context.getDrawable(R.drawable.bg_reply_header_black)

        findViewById<AppCompatTextView>(R.id.commentReplyToTitle)
                .setTextColor(ContextCompat.getColor(context, R.color.white_alpha_50))

        findViewById<AppCompatTextView>(R.id.commentReplyUserName)
                .setTextColor(ContextCompat.getColor(context, R.color.white_alpha_50))

        findViewById<ImageView>(R.id.commentReplyCloseButton)
                .imageTintList = ColorStateList.valueOf(Color.WHITE)
    }

    fun hideReply() {
        setReplyToAuthor(null)
        replyThreadId = null
        gone()
    }
}
