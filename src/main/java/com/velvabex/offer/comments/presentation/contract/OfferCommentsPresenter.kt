/*
 * Declares the actions the offer comments screen sends to its presenter: loading, adding and
 * deleting comments by offer id, long clicks on a comment, and opening a user profile.
 */
package com.velvabex.offer.comments.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.offer.comments.presentation.model.OfferComment

interface OfferCommentsPresenter : MvpPresenter<OfferCommentsView> {

    fun loadComments(offerId: String)
    fun deleteComment(offerId: String, commentId: String)
    fun addComment(offerId: String, text: String)

    fun onCommentLongClick(comment: OfferComment)
    fun openUserProfile(userId: String, position: Int)
}
