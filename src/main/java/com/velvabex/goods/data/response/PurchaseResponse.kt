/*
 * Wraps a single purchase model, null when the response has none.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.PurchaseApiModel

class PurchaseResponse {
    @SerializedName("purchase")
    var purchase: PurchaseApiModel? = null
}
