/*
 * Holds a container as Gson reads it from JSON: a nullable name and two lon/lat pairs that stay
 * 0.0 when absent.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName

class ContainerApiModel {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("lonTL")
    var lonTL: Double = 0.toDouble()
    @SerializedName("latTL")
    var latTL: Double = 0.toDouble()
    @SerializedName("lonBR")
    var lonBR: Double = 0.toDouble()
    @SerializedName("latBR")
    var latBR: Double = 0.toDouble()
}
