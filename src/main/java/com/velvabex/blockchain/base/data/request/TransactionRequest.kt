/*
 * Wraps one transaction string in the JSON field tx so it can be sent as a BlockchainRequest.
 */
package com.velvabex.blockchain.base.data.request

import android.text.TextUtils

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class TransactionRequest(@SerializedName("tx") val tx: String) : BlockchainRequest {
    /**
     * TextUtils.isEmpty is true for null or zero length, but not for whitespace.
     */
    override fun isEmpty(): Boolean {
        return TextUtils.isEmpty(tx)
    }
}
