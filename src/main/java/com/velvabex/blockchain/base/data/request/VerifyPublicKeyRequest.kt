/*
 * Gson request body that sends a public key hash under the JSON name pubKeyHash.
 */
package com.velvabex.blockchain.base.data.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class VerifyPublicKeyRequest(@SerializedName("pubKeyHash") val pubKeyHash: String)
