/*
 * Participation result for an offer: the offer model, an isParticipant flag, a list of purchaser
 * profiles and a withdrawnInfinims count. Object and list fields default to null, the flag to
 * false and the count to zero.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.OfferApiModel
import com.velvabex.goods.data.response.model.PurchaserProfileApiModel

class OfferParticipationResponse {
    @SerializedName("offer")
    var offer: OfferApiModel? = null

    @SerializedName("isParticipant")
    var isParticipant: Boolean = false

    @SerializedName("purchasers")
    var purchasers: List<PurchaserProfileApiModel>? = null

    @SerializedName("withdrawnInfinims")
    var withdrawnInfinims: Int = 0
}
