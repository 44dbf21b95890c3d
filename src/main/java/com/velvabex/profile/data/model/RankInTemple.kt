/*
 * Holds a position and a total count together with a temple name, read from JSON.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class RankInTemple(
        @SerializedName("position") val position: Int,
        @SerializedName("templeName") val templeName: String,
        @SerializedName("total") val total: Int
)
