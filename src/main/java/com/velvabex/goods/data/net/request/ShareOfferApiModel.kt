/*
 * Gson request body naming an offer and the ids of the users it is shared with.
 */
package com.velvabex.goods.data.net.request

import com.google.gson.annotations.SerializedName

import io.realm.internal.Keep

@Keep
class ShareOfferApiModel(
        @SerializedName("offerId") private val offerId: String,
        @SerializedName("userIds") private val userIds: List<String>)
