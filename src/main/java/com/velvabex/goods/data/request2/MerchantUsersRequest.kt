/*
 * Request body naming a merchant and the user ids it applies to.
 */
package com.velvabex.goods.data.request2

import com.google.gson.annotations.SerializedName

class MerchantUsersRequest(
    @SerializedName("merchantId") val merchantId: String,
    @SerializedName("userIds") val userIds: List<String>
)
