/*
 * Holds the map callbacks as fixed listener objects whose behaviour is supplied later through
 * setActions. Each listener reads its action field only when it fires. Events that arrive before
 * setActions therefore do nothing, and a later setActions call changes behaviour without
 * registering the listeners again. AnimatedFocus attaches the camera idle, camera move, map click
 * and marker click listeners from this class.
 */
package com.velvabex.container.di.providers

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

class MapListeners {

    private var mapReadyAction: ((GoogleMap) -> Unit)? = null
    private var mapLoadedAction: (() -> Unit)? = null
    private var cameraIdleAction: (() -> Unit)? = null
    private var mapClickAction: ((LatLng) -> Unit)? = null
    private var cameraMoveAction: (() -> Unit)? = null

    val mapReadyCallback = OnMapReadyCallback { map -> mapReadyAction?.invoke(map) }

    val mapLoadedCallback = GoogleMap.OnMapLoadedCallback { mapLoadedAction?.invoke() }

    val cameraIdleListener = GoogleMap.OnCameraIdleListener { cameraIdleAction?.invoke() }

    val mapClickListener = GoogleMap.OnMapClickListener { lng -> mapClickAction?.invoke(lng) }

    val markerClickListener = GoogleMap.OnMarkerClickListener { marker ->
        // A marker tap is reported as a map click at a point slightly offset from the marker
        marker?.let {
            // For example, a marker at (10.0, 20.0) is reported as a click at (9.9985, 19.9985).
            val lng = LatLng(it.position.latitude - 0.0015, it.position.longitude - 0.0015)
            mapClickAction?.invoke(lng)
        }
        // Returning true consumes the tap, so the map skips its default marker handling, and it
        // does so even when the marker is null.
        return@OnMarkerClickListener true
    }

    val cameraMoveListener = GoogleMap.OnCameraMoveListener { cameraMoveAction?.invoke() }

    /**
     * Replaces all five actions at once, so a second call overwrites the previous set, and no
     * single action can be cleared on its own.
     */
    fun setActions(mapReadyAction: (GoogleMap) -> Unit,
                   mapLoadedAction: () -> Unit,
                   cameraIdleAction: () -> Unit,
                   mapClickAction: (LatLng) -> Unit,
                   cameraMoveAction: () -> Unit) {
        this.mapReadyAction = mapReadyAction
        this.mapLoadedAction = mapLoadedAction
        this.cameraIdleAction = cameraIdleAction
        this.mapClickAction = mapClickAction
        this.cameraMoveAction = cameraMoveAction
    }

    companion object Defaults
}
