/*
 * Turns the list of comment items and a progress flag into Epoxy models each time setData is
 * called. Each item becomes one comment model, whose role comes from the author's profile type and
 * whose highlight comes from the item's selected flag. Taps and long presses are forwarded through
 * two nullable listener fields that the fragment fills in. When the flag is set, a single progress
 * model is added after all the comments.
 */
package com.velvabex.offer.comments.presentation.view.adapter

import com.airbnb.epoxy.Typed2EpoxyController
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.ProgressBarModel
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.offer.comments.presentation.model.CommentItem
import com.velvabex.offer.comments.presentation.model.OfferComment
import com.velvabex.offer.comments.presentation.view.adapter.comment.OfferCommentEpoxyModel

class OfferCommentsEpoxyController  : Typed2EpoxyController<List<CommentItem>, Boolean>() {

    companion object {
        private const val COMMENT_PREFIX = "comment"
    }

    /**
     * While a listener is null, that gesture is ignored. The model lambdas read these fields at
     * click time, so a listener set after the build still applies.
     */
    var onProfileClickListener: ((String, AccountType) -> Unit)? = null
    var onItemSelectedListener: ((OfferComment) -> Unit)? = null

    private fun addComment(comment: OfferComment, highlight: Boolean) {
        val type = comment.profile.profile.profileType
        // A missing profile type is passed to fromValue as 0.
        val profileType = AccountType.fromValue(type ?: 0)
        OfferCommentEpoxyModel()
            .id(COMMENT_PREFIX + comment.commentId)
            .avatarUrl(comment.profile.profile.avatarUrl)
            .name(comment.profile.profile.name)
            .role(profileType)
            .time(comment.createdAt)
            .text(comment.text)
            .highlighted(highlight)
            .clickListener { _ -> onProfileClickListener?.invoke(comment.profile.profile.id, profileType) }
            .longClickAction { onItemSelectedListener?.invoke(comment) }
            .addTo(this)
    }

    /**
     * Comments keep the given order. With empty data and withProgress true, only the progress row
     * is built.
     */
    override fun buildModels(data: List<CommentItem>, withProgress: Boolean) {
        data.forEach { addComment(it.comment, it.selected) }
        if (withProgress) {
            ProgressViewModel()
                .id(ProgressBarModel::class.java.name)
                .addTo(this)
        }
    }
}
