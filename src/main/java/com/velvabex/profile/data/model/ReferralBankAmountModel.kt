/*
 * Wraps one integer read from the JSON key "bank" and exposes it as amount.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class ReferralBankAmountModel constructor(
        @SerializedName("bank") val amount: Int
)
