/*
 * Gson request body naming a merchant and the ids of the users it is shared with.
 */
package com.velvabex.goods.data.net.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ShareMerchantApiModel(
        @SerializedName("merchantId") private val merchantId: String,
        @SerializedName("userIds") private val userIds: List<String>)
