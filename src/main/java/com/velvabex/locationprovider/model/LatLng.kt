/*
 * Value pair of latitude and longitude that compares equal by both fields; ZERO is (0.0, 0.0).
 */
package com.velvabex.locationprovider.model

data class LatLng(val latitude: Double, val longitude: Double) {
    companion object {
        val ZERO = LatLng(0.0, 0.0)
    }
}
