/*
 * Wraps an owner's balances and short profile from JSON. Both stay null until deserialization
 * fills them, since their setters are private.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.BalanceApiModel
import com.velvabex.profile.data.model.ShortProfileApiModel

class OwnerInfo {
    @SerializedName("balances")
    var balances: BalanceApiModel? = null
        private set

    @SerializedName("profile")
    var profile: ShortProfileApiModel? = null
        private set
}
