/*
 * Ad settings deserialized by Gson from the annotated JSON keys. They include expiration values
 * stored as Long and frequency counts for each placement, a claim delay, and a list of provider
 * names.
 */
package com.velvabex.ads.domain.model

import com.google.gson.annotations.SerializedName

data class AdsConfig(@SerializedName("trotuarAdExpiration")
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
