/*
 * Cursor page of purchasers; every field has a default, and total is nullable so a missing count
 * stays distinct from zero.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.PurchaserApiModel

class PurchasersPageResponse(
        @SerializedName("purchasers") var purchasers: List<PurchaserApiModel>? = null,
        @SerializedName("hasMore") var hasMore: Boolean = false,
        @SerializedName("cursor") var cursor: String? = null,
        @SerializedName("total") var total: Int? = null
)
