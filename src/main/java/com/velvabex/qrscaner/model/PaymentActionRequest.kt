/*
 * Gson body for payment actions, keyed lockId and tx.
 */
package com.velvabex.qrscaner.model

import com.google.gson.annotations.SerializedName

data class PaymentActionRequest(
        @SerializedName("lockId") val lockId: String?,
        @SerializedName("tx") val tx: String?)
