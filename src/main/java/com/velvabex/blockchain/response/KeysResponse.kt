/*
 * Gson result of getKeys. The list is read from the singular JSON field account.
 */
package com.velvabex.blockchain.response

import com.google.gson.annotations.SerializedName
import com.velvabex.blockchain.model.BcAccount

data class KeysResponse(
    @SerializedName("account")
    var accounts: List<BcAccount>? = null
)
