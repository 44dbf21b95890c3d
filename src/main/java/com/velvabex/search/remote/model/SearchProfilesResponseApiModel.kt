/*
 * Gson model for one page of profiles plus the next-page cursor.
 */
package com.velvabex.search.remote.model

import com.google.gson.annotations.SerializedName

data class SearchProfilesResponseApiModel(
        @SerializedName("cursor") val cursor: String,
        @SerializedName("profiles") val profiles: List<SearchProfileApiModel>
)
