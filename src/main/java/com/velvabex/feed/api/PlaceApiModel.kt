/*
 * Place record filled by Gson. Only placeId is readable outside the class; name, address, lat and
 * lon are private and set only through Gson's reflection.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName

class PlaceApiModel {
    @SerializedName("placeId")
    var placeId: String? = null
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("address")
    private var address: String? = null
    @SerializedName("lat")
    private var lat: Double = 0.toDouble()
    @SerializedName("lon")
    private var lon: Double = 0.toDouble()
}
