/*
 * Holds a place's id, name, address and its latitude and longitude as doubles.
 */
package com.velvabex.feed.data.net.request

import androidx.annotation.Keep

@Keep
data class PlaceRequest(
        val placeId: String,
        val name: String,
        val address: String,
        val lat: Double,
        val lon: Double)
