/*
 * Holds the bounding box, size, density, activity, subscription flag, treasury balance and citizen
 * count nested under a container's details key. Every field has a default, so missing keys read as
 * zero or false.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class ContainerViewport(
    @SerializedName("lonTL")
    val lonTL: Double = 0.0,
    @SerializedName("latTL")
    val latTL: Double = 0.0,
    @SerializedName("lonBR")
    val lonBR: Double = 0.0,
    @SerializedName("latBR")
    val latBR: Double = 0.0,
    @SerializedName("density")
    val density: Double = 0.0,
    @SerializedName("width")
    val width: Double = 0.0,
    @SerializedName("height")
    val height: Double = 0.0,
    @SerializedName("activity")
    val activity: Double = 0.0,
    @SerializedName("subscripted")
    val subscripted: Boolean = false,
    @SerializedName("treasuryBalance")
    val treasuryBalance: Long = 0,
    @SerializedName("citizensCount")
    val citizensCount: Int = 0
)
