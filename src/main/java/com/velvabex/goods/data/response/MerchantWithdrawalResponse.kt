/*
 * Withdrawal result: the merchant record, if sent, and a withdrawnInfinims count that reads zero
 * when absent.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.MerchantResponse

class MerchantWithdrawalResponse {
    @SerializedName("merchant")
    var merchant: MerchantResponse? = null

    @SerializedName("withdrawnInfinims")
    var withdrawnInfinims: Int = 0
}
