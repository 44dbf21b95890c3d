/*
 * Gson response model pairing a required short profile with nomination and balance blocks the
 * server may omit.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class CitizensApiModel(
        @SerializedName("profile")
        val profile: ShortProfileApiModel,
        @SerializedName("nominations")
        val nomination: NominationsApiModel?,
        @SerializedName("balances")
        val balances: BalanceApiModel?
)
