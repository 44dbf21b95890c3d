/*
 * Turns taps on the camera preview into focus requests.
 */
package com.velvabex.showconstructor.camera

import android.view.MotionEvent
import android.view.View
import com.velvabex.camera.core.CameraPreviewView

// Forwards the touch-down position to the camera preview.
internal class CameraTouchListener(private val cameraView: CameraPreviewView) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the initial press is consumed; other actions return false and are left unhandled.
        if (event.action == MotionEvent.ACTION_DOWN) {
            cameraView.focusAt(event.x.toInt(), event.y.toInt())
            return true
        }
        return false
    }
}
