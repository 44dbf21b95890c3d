/*
 * Gson model for a suggested connection, made of the user's short profile and a balance block.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class ConnectionSuggestionsApiModel(
        @SerializedName("balances")
        val balance: BalanceApiModel,
        @SerializedName("profile")
        val profileApiModel: ShortProfileApiModel
)
