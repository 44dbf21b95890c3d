/*
 * Gson fills this backend configuration by the SerializedName keys. It holds three expiration
 * values, two frequency values, a claim delay, and a provider list that may be null.
 */
package com.velvabex.ads.model

import com.google.gson.annotations.SerializedName

data class AdsConfigEntity(
        @SerializedName("trotuarAdExpiration") val trotuarAdExpiration: Long,
        @SerializedName("cosmosAdExpiration") val cosmosAdExpiration: Long,
        @SerializedName("templeAdExpiration") val templeAdExpiration: Long,
        @SerializedName("cosmosAdFrequency") val cosmosAdFrequency: Int,
        @SerializedName("trotuarAdFrequency") val trotuarAdFrequency: Int,
        @SerializedName("claimDelay") val claimDelay: Int,
        @SerializedName("providers") val providers: List<String>?
)
