/*
 * Converts a domain Comment into the display OfferComment, turning both timestamps into relative
 * time text and converting its replies the same way.
 */
package com.velvabex.offer.comments.presentation.presenter

import android.text.format.DateUtils
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Comment
import com.velvabex.offer.comments.presentation.model.OfferComment

class OfferCommentViewModelMapper : SimpleMapper<Comment, OfferComment>() {
    override fun map(from: Comment): OfferComment =
            with(from) {
                // Relative text such as "5 minutes ago" is fixed when mapping runs, so it does not
                // change until comments are mapped again.
                OfferComment(
                        commentId,
                        offerId,
                        DateUtils.getRelativeTimeSpanString(createdAt.time).toString(),
                        DateUtils.getRelativeTimeSpanString(updatedAt.time).toString(),
                        text,
                        parentId,
                        profile,
                        map(replies)
                )
            }
}
