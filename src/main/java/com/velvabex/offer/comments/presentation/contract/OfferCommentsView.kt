/*
 * Calls the presenter makes back on the comments screen: render the whole list, remove one
 * comment, scroll to the top, show progress, show one of two error states, and open a profile.
 */
package com.velvabex.offer.comments.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.offer.comments.presentation.model.CommentItem

interface OfferCommentsView : ViewContract {

    fun showComments(comments: List<CommentItem>, click: Boolean)
    fun removeComment(commentId: String)
    fun scrollToTop()
    fun showProgress()

    fun showEmptyTextError()
    fun showBlockedError()

    fun openUserProfile(userId: String, position: Int)
}
