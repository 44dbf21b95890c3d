/*
 * Models a container as a latitude/longitude rectangle given by its north, west, south and east
 * edges. It answers geometry questions through Google Maps LatLngBounds built from those edges.
 * Every bounds-based property and check rebuilds the rectangle on each call from the immutable
 * edge values, so nothing is cached.
 */
package com.velvabex.container.model2

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class ContainerItem(
        val id: String,
        val name: String,
        val north: Double,
        val west: Double,
        val south: Double,
        val east: Double,
        val level: Int,
        val rank: Int,
        val radius: Double,
        val distance: Double,
        val capacity: Int,
        val count: Int,
        val createdAt: Long,
        val visible: Boolean,
        preview: ContainerPreview = ContainerPreview()
) {

    /**
     * Starts true for each new item and is the only state that changes after construction.
     */
    var selected: Boolean = true

    /**
     * LatLngBounds takes the south-west corner first, then the north-east one. For example, north
     * 10, west 20, south 5 and east 25 give corners (5, 20) and (10, 25).
     */
    val bounds: LatLngBounds
        get() = LatLngBounds(LatLng(south, west), LatLng(north, east))

    val center: LatLng
        get() = bounds.center

    val northWest: LatLng
        get() = LatLng(north, west)

    val southEast: LatLng
        get() = LatLng(south, east)

    fun containsPoint(latitude: Double, longitude: Double): Boolean {
        return contains(LatLng(latitude, longitude))
    }

    fun contains(point: LatLng?): Boolean {
        // A null point counts as outside instead of throwing.
        return point != null && bounds.contains(point)
    }

    // True when any corner of centerBounds lies inside this container
    fun intersects(centerBounds: LatLngBounds): Boolean {
        // Only the four corners are tested, so a centerBounds that wholly encloses this container,
        // with no corner inside it, returns false.
        return bounds.contains(centerBounds.northeast) || bounds.contains(centerBounds.southwest)
                || bounds.contains(LatLng(centerBounds.northeast.latitude, centerBounds.southwest.longitude))
                || bounds.contains(LatLng(centerBounds.southwest.latitude, centerBounds.northeast.longitude))
    }

    companion object ContainerItemDefaults
}
