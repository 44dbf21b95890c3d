/*
 * Gson model of one verification request as received, carrying the requesting profile plus
 * creation and update times read into Date values.
 */
package com.velvabex.timeline.data.model

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ProfileApiModel
import java.util.Date

class VerifyRequestApiModel(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("profile")
    val profile: ProfileApiModel,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date
)
