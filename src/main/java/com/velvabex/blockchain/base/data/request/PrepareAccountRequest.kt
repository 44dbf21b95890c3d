/*
 * Gson request body that sends only a public key, under the JSON name pubKey.
 */
package com.velvabex.blockchain.base.data.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class PrepareAccountRequest(@SerializedName("pubKey") private val pubKey: String)
