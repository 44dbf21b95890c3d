/*
 * Carries one nearby-user entry read from JSON, and the JSON key "balances" fills the singular
 * balance property alongside followers, distance and nominations.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class NearbyProfileApiModel(
        @SerializedName("profile") val profile: ShortProfileApiModel,
        @SerializedName("balances") val balance: BalanceApiModel,
        @SerializedName("followers") val followers: Long,
        @SerializedName("distance") val distance: Double,
        @SerializedName("nominations") val nominations: NominationsApiModel
)
