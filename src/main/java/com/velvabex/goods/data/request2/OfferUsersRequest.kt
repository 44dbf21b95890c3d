/*
 * Request body naming an offer and the user ids it applies to.
 */
package com.velvabex.goods.data.request2

import com.google.gson.annotations.SerializedName

class OfferUsersRequest(
    @SerializedName("offerId") val offerId: String,
    @SerializedName("userIds") val userIds: List<String>
)
