/*
 * Request body carrying an offer id and an optional, reassignable comment.
 */
package com.velvabex.goods.data.request2

import com.google.gson.annotations.SerializedName

class OfferCommentRequest(
    @SerializedName("offerId") val offerId: String,
    @SerializedName("comment") var comment: String?
)
