/*
 * Builds the Epoxy model list for an offer's comment section from one CommentsSummary. The list is
 * a header with the count and a show-more link, then one row per comment in list order, then a
 * footer with the message input. User actions in any model go to the optional callbacks field,
 * which is read when the event fires, so it can be set or replaced after the models are built.
 */
package com.velvabex.goods.presentation.view.adapter

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.goods.presentation.model.CommentsSummary
import com.velvabex.offer.comments.presentation.model.OfferComment

class OfferCommentController : TypedEpoxyController<CommentsSummary>() {

    companion object {
        /**
         * Show-more appears only when commentCount exceeds this: 4 comments shows it, 3 does not.
         */
        private const val MAX_ITEMS_TO_LOAD_MORE = 3
        /**
         * Fixed ids keep the header and footer as the same Epoxy items across rebuilds; comment
         * rows use their commentId instead.
         */
        private const val OFFER_COMMENT_HEADER_ID = "OfferCommentHeaderModel.id"
        private const val OFFER_COMMENT_FOOTER_ID = "OfferCommentFooterModel.id"
    }

    var callbacks: Callbacks? = null

    override fun buildModels(commentsModelWrapper: CommentsSummary) {
        val hasMore = commentsModelWrapper.commentCount > MAX_ITEMS_TO_LOAD_MORE
        val countText = commentsModelWrapper.countText

        OfferCommentHeaderModel2()
                .id(OFFER_COMMENT_HEADER_ID)
                .setCountText(countText)
                .setShowMore(hasMore)
                .setShowMoreClickListener(View.OnClickListener {
                    callbacks?.onShowMore()
                })
                .addTo(this)

        commentsModelWrapper.comments.forEach { addCommentModel(it) }

        val sendStatus = commentsModelWrapper.sendStatus

        OfferCommentFooterModel2()
                .id(OFFER_COMMENT_FOOTER_ID)
                .messageListener({ message: String ->
                    callbacks?.onMessageSent(message)
                })
                .setSendStatus(sendStatus)
                .addTo(this)
    }

    private fun addCommentModel(offerComment: OfferComment) {
        OfferCommentsModel()
                .id(offerComment.commentId)
                .setUserName(offerComment.profile.profile.name)
                .setUserPhoto(offerComment.profile.profile.avatarUrl)
                .setCommentTime(offerComment.createdAt)
                .setCommentText(offerComment.text)
                .setCommentListener(View.OnClickListener {
                    callbacks?.onCommentClick()
                })
                .addTo(this)
    }

    interface Callbacks {
        fun onCommentClick()
        fun onShowMore()
        fun onMessageSent(message: String)
    }
}
