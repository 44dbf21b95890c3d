/*
 * Gson-read payment details nested in a LockedPaymentEntity.
 */
package com.velvabex.qrscaner.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * SerializedName maps snake_case keys such as fail_url to camelCase properties. All properties are
 * nullable, so absent keys stay null.
 */
data class PaymentEntity(
        @SerializedName("appName") var appName: String?,
        @SerializedName("comment") var comment: String?,
        @SerializedName("createdAt") var createdAt: Date?,
        @SerializedName("fail_url") var failUrl: String?,
        @SerializedName("success_url") var successUrl: String?,
        @SerializedName("nims") var nims: Long?,
        @SerializedName("type") var type: String?,
        @SerializedName("partner_tx_id") var partnerTxId: String?
)
