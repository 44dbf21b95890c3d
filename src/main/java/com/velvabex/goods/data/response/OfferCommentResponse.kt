/*
 * Wraps a single comment entity, null when the response carries none.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.entity.CommentEntity

class OfferCommentResponse {
    @SerializedName("comment")
    var comment: CommentEntity? = null
}
