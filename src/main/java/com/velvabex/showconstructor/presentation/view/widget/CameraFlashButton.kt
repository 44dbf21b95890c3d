/*
 * Cycles an image button through the flash modes off, on and auto, exposes the current mode as a
 * string and swaps the icon to match.
 */
package com.velvabex.showconstructor.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.velvabex.showconstructor.R

class CameraFlashButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    private val flashModes = arrayOf("off", "on", "auto")

    private var modeIndex = 0

    /**
     * Maps any out-of-range index to 0, so stepping past auto (index 3) wraps back to off.
     */
    private fun sanitizedStateIndex(index: Int): Int = if (index < 0 || flashModes.size <= index) 0 else index

    private fun setCurrentStateIndex(index: Int) {
        modeIndex = sanitizedStateIndex(index)
    }

    val currentFlashMode: String
        get() = flashModes[modeIndex]

    /**
     * Only cycleMode calls this, so the icon changes with each cycle.
     */
    private fun updateIcon() {
        when (currentFlashMode) {
            "off" -> setImageResource(R.drawable.ic_camera_flash_off)
            "on" -> setImageResource(R.drawable.ic_camera_flash_on)
            "auto" -> setImageResource(R.drawable.ic_camera_flash_auto)
        }
    }

    fun cycleMode() {
        setCurrentStateIndex(modeIndex + 1)
        updateIcon()
    }
}
