/*
 * Moves a GoogleMap camera onto a ContainerItem's area, and each sealed subclass implements
 * CameraMover.moveCamera as a different focusing strategy. Most variants go through focusTemple,
 * which fits the camera to the container's corner bounds in a 500 ms animation. They then run
 * follow-up work from a CompletionCallback once its e() is invoked. AnimatedFocus runs prepareFunc
 * and disables controls during the animation, then runs postFunc, re-enables controls, applies its
 * zoom and attaches the MapListeners listeners. PaddedFocus and ShiftedFocus first set a bottom
 * map padding, then end with controls enabled or disabled respectively.
 */
package com.velvabex.container.di.providers

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.velvabex.base.presentation.view.dpToPx
import com.velvabex.container.model2.ContainerItem

sealed class MapFocus(protected val container: ContainerItem) : CameraMover {

    companion object Defaults

    /**
     * The bounds are built from only the southEast and northWest corners, so the fitted area is
     * the rectangle those two points span. The padding is passed to newLatLngBounds as the inset
     * around that rectangle, and the callback, when given, goes to animateCamera.
     */
    fun focusTemple(map: GoogleMap, callback: GoogleMap.CancelableCallback? = null, padding: Int = dpToPx(0)) {
        val builder = LatLngBounds.Builder()
        builder.include(container.southEast)
        builder.include(container.northWest)
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding), 500, callback)
    }

    /**
     * The same enabled flag goes to both settings obtained from map.c(), so the two always switch
     * together.
     */
    fun setControlsEnabled(map: GoogleMap, enabled: Boolean) {
        val settings: UiSettings = map.c()
        settings.f(enabled)
        settings.d(enabled)
    }

    class PositionFocus(selectedContainer: ContainerItem, private val zoom: Float) : MapFocus(selectedContainer) {

        override fun moveCamera(map: GoogleMap) {
            // Builds a camera position at the centre of container.bounds with the stored zoom and
            // passes it to map.a, without the corner-based fit that focusTemple does.
            map.a(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(container.bounds.center, zoom)))
        }
    }


    class PreparedFocus(selectedContainer: ContainerItem, private val prepareFunc: () -> Unit) : MapFocus(selectedContainer) {

        override fun moveCamera(map: GoogleMap) {
            // prepareFunc runs before the fit starts, and no completion callback is passed, so
            // nothing runs after the animation.
            prepareFunc()
            focusTemple(map)
        }
    }

    class AnimatedFocus(selectedContainer: ContainerItem,
                        private val zoom: Float,
                        private val mapCallbacksAdapter: MapListeners,
                        private val prepareFunc: () -> Unit,
                        private val postFunc: () -> Unit) :
            MapFocus(selectedContainer) {

        override fun moveCamera(map: GoogleMap) {
            prepareFunc()
            // Controls stay disabled until applySettings runs from the completion callback.
            setControlsEnabled(map, false)

            focusTemple(map, CompletionCallback {
                applySettings(map)
            })
        }

        private fun applySettings(map: GoogleMap) {
            postFunc()
            setControlsEnabled(map, true)
            map.a(zoom)
            // The MapListeners listeners are attached only here, after the fit's callback fires,
            // and each one replaces any listener of the same kind set earlier on the map.
            map.setOnCameraIdleListener(mapCallbacksAdapter.cameraIdleListener)
            map.setOnMapClickListener(mapCallbacksAdapter.mapClickListener)
            map.setOnCameraMoveListener(mapCallbacksAdapter.cameraMoveListener)
            map.setOnMarkerClickListener(mapCallbacksAdapter.markerClickListener)
        }
    }

    class PaddedFocus(selectedContainer: ContainerItem,
                      private val padding: Int) : MapFocus(selectedContainer) {

        override fun moveCamera(map: GoogleMap) {
            // The bottom padding is set before the animation so that the fit happens within the
            // reduced area, and the bounds get a further 120 dp inset inside it.
            map.setPadding(0, 0, 0, padding)
            focusTemple(map, CompletionCallback {
                applySettings(map)
            }, dpToPx(120))
        }

        private fun applySettings(map: GoogleMap) {
            setControlsEnabled(map, true)
        }
    }

    class ShiftedFocus(selectedContainer: ContainerItem,
                       private val padding: Int) : MapFocus(selectedContainer) {

        override fun moveCamera(map: GoogleMap) {
            // Uses the same bottom padding as PaddedFocus but no extra bounds inset, and controls
            // end disabled instead of enabled.
            map.setPadding(0, 0, 0, padding)
            focusTemple(map, CompletionCallback {
                applySettings(map)
            })
        }

        private fun applySettings(map: GoogleMap) {
            setControlsEnabled(map, false)
        }
    }

    /**
     * Adapts a Kotlin lambda to GoogleMap.CancelableCallback: e() runs the action and d() does
     * nothing.
     */
    class CompletionCallback(private val completeAction: () -> Unit) : GoogleMap.CancelableCallback {

        override fun d() {
        }

        override fun e() {
            completeAction()
        }
    }
}
