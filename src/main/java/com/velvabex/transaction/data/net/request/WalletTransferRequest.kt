/*
 * A Gson request body that carries orderId, lockId and tx as JSON fields with those names. @Expose
 * includes them when Gson only serializes exposed fields, and @Keep stops shrinking from removing
 * the class.
 */
package com.velvabex.transaction.data.net.request

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class WalletTransferRequest(@SerializedName("orderId") @Expose private val orderId: String,
                            @SerializedName("lockId") @Expose private val lockId: String,
                            @SerializedName("tx") @Expose private val tx: String)
