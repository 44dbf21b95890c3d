/*
 * Gson body with a single type code, which defaults to 0.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class MediaAccountBlockApiModel(
        @SerializedName("type")
        val blockType: Int = 0
)
