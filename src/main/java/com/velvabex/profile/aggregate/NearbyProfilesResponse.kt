/*
 * Nearby-profiles chunk plus cursor; NearbyProfilesMapper turns it into a Page, treating null
 * profiles as empty.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.NearbyProfileApiModel

data class NearbyProfilesResponse(
        @SerializedName("cursor")
        val cursor: String?,
        @SerializedName("profiles")
        val profiles: List<NearbyProfileApiModel>?
)
