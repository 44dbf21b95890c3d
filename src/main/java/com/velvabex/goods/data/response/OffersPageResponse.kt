/*
 * One page of offers with hasMore and a total count; total reads 0 when its key is absent.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.OfferApiModel

class OffersPageResponse {
    @SerializedName("offers")
    var offers: List<OfferApiModel>? = null

    @SerializedName("hasMore")
    var hasMore: Boolean = false

    @SerializedName("total")
    var total: Int = 0
}
