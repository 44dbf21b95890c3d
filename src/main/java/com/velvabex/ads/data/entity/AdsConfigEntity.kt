/*
 * Holds ad settings that Gson reads from JSON, with each property bound to its key by
 * @SerializedName: three Long expirations, two Int frequencies, an Int claimDelay and a list of
 * provider strings.
 */
package com.velvabex.ads.data.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AdsConfigEntity(
        @SerializedName("trotuarAdExpiration")
        val trotuarAdExpiration: Long,
        @SerializedName("cosmosAdExpiration")
        val cosmosAdExpiration: Long,
        @SerializedName("templeAdExpiration")
        val templeAdExpiration: Long,
        @SerializedName("cosmosAdFrequency")
        val cosmosAdFrequency: Int,
        @SerializedName("trotuarAdFrequency")
        val trotuarAdFrequency: Int,
        @SerializedName("claimDelay")
        val claimDelay: Int,
        @SerializedName("providers")
        val providers: List<String>)
