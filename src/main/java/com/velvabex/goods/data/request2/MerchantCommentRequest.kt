/*
 * Request body pairing a merchant id with an optional comment text.
 */
package com.velvabex.goods.data.request2

import com.google.gson.annotations.SerializedName

class MerchantCommentRequest(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("comment") val comment: String?
)
