/*
 * Gson body for prepareAccount. mlmSupported is sent under the JSON name mlm.
 */
package com.velvabex.blockchain.request

import com.google.gson.annotations.SerializedName

data class PrepareAccountRequest(

    @SerializedName("pubKey")
    val pubKey: String,

    @SerializedName("mlm")
    val mlmSupported: Boolean

)
