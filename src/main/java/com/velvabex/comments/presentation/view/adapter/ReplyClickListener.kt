/*
 * Callback for reply taps, given the author's name and the comment id.
 */
package com.velvabex.comments.presentation.view.adapter

interface ReplyClickListener {
    fun onReplyClicked(userName: String, commentId: String)
}
