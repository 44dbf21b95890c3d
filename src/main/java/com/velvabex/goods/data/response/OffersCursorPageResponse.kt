/*
 * One page of offers with a hasMore flag and a cursor string; offers and cursor default to null.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.OfferApiModel

class OffersCursorPageResponse {
    @SerializedName("offers")
    var offers: List<OfferApiModel>? = null

    @SerializedName("hasMore")
    var hasMore: Boolean = false

    @SerializedName("cursor")
    var cursor: String? = null
}
