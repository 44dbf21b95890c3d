/*
 * Gson body for the location POST, serialized with the keys lat, lon and accuracy.
 */
package com.velvabex.location.api.request

import com.google.gson.annotations.SerializedName

data class TrackLocationRequest(

    @SerializedName("lat")
    val latitude: Double,

    @SerializedName("lon")
    val longitude: Double,

    @SerializedName("accuracy")
    val accuracy: Float
)
