/*
 * Holds a purchaser's public profile as decoded by Gson, with profileType and userLevel as raw Int
 * codes.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName

/**
 * isMaster is a nullable Boolean, so an absent key stays null instead of reading as false.
 */
data class PurchaserProfileApiModel(
    @SerializedName("userId") val userId: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("profileType") val profileType: Int,
    @SerializedName("userLevel") val userLevel: Int,
    @SerializedName("badges") val badges: List<String>?,
    @SerializedName("isMaster") val isMaster: Boolean?
)
