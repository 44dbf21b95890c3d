/*
 * Offers result holding both the cursor and the total fields; offers defaults to an empty list
 * rather than null.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.OfferApiModel

class OffersResultResponse(
    @SerializedName("offers")
    var offers: List<OfferApiModel> = emptyList(),
    @SerializedName("hasMore")
    var hasMore: Boolean = false,
    @SerializedName("cursor")
    var cursor: String? = null,
    @SerializedName("total")
    var total: Int = 0
)
