/*
 * Callback receiving the id of the comment whose further replies are requested.
 */
package com.velvabex.comments.presentation.view.adapter

interface LoadMoreRepliesListener {
    fun onLoadMoreReplies(commentId: String)
}
