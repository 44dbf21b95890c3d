/*
 * Gson model read from the lat and lon keys; both constructor defaults are 0.0.
 */
package com.velvabex.location.api.response

import com.google.gson.annotations.SerializedName

class Coordinates(
    @SerializedName("lat")
    val latitude: Double = 0.toDouble(),
    @SerializedName("lon")
    val longitude: Double = 0.toDouble()) {

}
