/*
 * One page of purchases with a hasMore flag; purchases stays null when absent.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.PurchaseApiModel

class PurchasesPageResponse {
    @SerializedName("purchases")
    var purchases: List<PurchaseApiModel>? = null

    @SerializedName("hasMore")
    var hasMore: Boolean = false
}
