/*
 * Gson data class that carries a display name and an avatar URL; both are non-null and have no
 * defaults.
 */
package com.velvabex.profile.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateCommunityAccountApiModel(
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String)
