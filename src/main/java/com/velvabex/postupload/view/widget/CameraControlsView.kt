/*
 * A camera control bar with flash, lens-swap and shutter buttons, inflated from a layout and wired
 * to separate listener objects that each receive this view. The view implements
 * OrientationListener's callback interface. Through it, orientation changes are forwarded to the
 * owner's OnCameraControlsClickListener, and enable and disable requests dim or restore the flash
 * and swap buttons and swap the shutter icon. setOrientation rotates the flash and swap icons to
 * match a Surface rotation constant, with the swap icon's angle also depending on backFacing.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velvabex.R
import kotlinx.android.synthetic.main.view_camera_controls.view.*

class CameraControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), OrientationListener.OnOrientationChangedListener {

    // Constructed with this view as its OnOrientationChangedListener, so its callbacks land in the
    // overrides below.
    private val orientationListener = OrientationListener(this)

    private var orientation = 0
    private var flashMode = Camera.Parameters.FLASH_MODE_OFF
    private var backFacing = true

    // Alpha applied to the flash and swap buttons while disabled so they look dimmed; enabledAlpha
    // restores full opacity.
    private val disabledAlpha = 0.5f
    private val enabledAlpha = 1f

    private var flashOffDrawable: Drawable? = null
    private var flashOnDrawable: Drawable? = null
    // The shutter has no enabled or disabled view state toggled here; only its icon changes, using
    // this pair.
    private var takeEnabledDrawable: Drawable? = null
    private var takeDisabledDrawable: Drawable? = null

    var onCameraControlsClickListener: OnCameraControlsClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_camera_controls, this, true)

        flashOffDrawable = ContextCompat.getDrawable(context, R.drawable.ic_flash_off_24dp)
        flashOnDrawable = ContextCompat.getDrawable(context, R.drawable.ic_flash_on_24dp)
        takeEnabledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_camera_enabled)
        takeDisabledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_camera_disabled)

        // The swap listener also gets its own button. The shutter gets a touch listener rather
        // than a click listener, so it receives raw press and release events.
        view_camera_controls_swap_button.setOnClickListener(SwapButtonClickListener(view_camera_controls_swap_button, this))
        view_camera_controls_flash_button.setOnClickListener(FlashButtonClickListener(this))
        view_camera_controls_take_button.setOnTouchListener(TakeButtonTouchListener(this))

    }

    // For ROTATION_90 the flash icon turns to -90 degrees, and the swap icon to -90 while
    // backFacing is true, or +90 otherwise. ROTATION_180 uses the opposite signs. Any other value,
    // such as ROTATION_270, matches no branch, so nothing rotates and no state changes.
    fun setOrientation(newOrientation: Int) {
        when (newOrientation) {
            Surface.ROTATION_0 -> {
                view_camera_controls_flash_button.animate().rotation(0.0f).start()
                view_camera_controls_swap_button.animate().rotation(0.0f).start()
                // The X and Y flips on the swap icon are reset too. This branch also forces
                // backFacing to true, so later 90 and 180 rotations use the back-facing angles.
                view_camera_controls_swap_button.animate().rotationX(0.0f).start()
                view_camera_controls_swap_button.animate().rotationY(0.0f).start()
                backFacing = true
                orientation = Surface.ROTATION_0
            }
            Surface.ROTATION_90 -> {
                view_camera_controls_flash_button.animate().rotation(-90.0f).start()
                view_camera_controls_swap_button.animate().rotation(if (backFacing) -90.0f else 90.0f).start()
                orientation = Surface.ROTATION_90
            }
            Surface.ROTATION_180 -> {
                view_camera_controls_flash_button.animate().rotation(90.0f).start()
                view_camera_controls_swap_button.animate().rotation(if (backFacing) 90.0f else -90.0f).start()
                orientation = Surface.ROTATION_180
            }
        }
    }

    // Restores clickability and full opacity on flash and swap and shows the enabled shutter icon,
    // then notifies the owner if one is set.
    override fun enableControls() {
        view_camera_controls_flash_button.isEnabled = true
        view_camera_controls_flash_button.isClickable = true
        view_camera_controls_flash_button.alpha = enabledAlpha
        view_camera_controls_swap_button.isEnabled = true
        view_camera_controls_swap_button.isClickable = true
        view_camera_controls_swap_button.alpha = enabledAlpha
        view_camera_controls_take_button.setImageDrawable(takeEnabledDrawable)
        onCameraControlsClickListener?.onControlsEnabled()
    }

    // Mirror of enableControls: disables and dims flash and swap, shows the disabled shutter icon,
    // then calls onControlsDisabled if a listener is set.
    override fun disableControls() {
        view_camera_controls_flash_button.isEnabled = false
        view_camera_controls_flash_button.isClickable = false
        view_camera_controls_flash_button.alpha = disabledAlpha
        view_camera_controls_swap_button.isEnabled = false
        view_camera_controls_swap_button.isClickable = false
        view_camera_controls_swap_button.alpha = disabledAlpha
        view_camera_controls_take_button.setImageDrawable(takeDisabledDrawable)
        onCameraControlsClickListener?.onControlsDisabled()
    }

    // Passes this view to the owner; nothing happens while no listener is set.
    override fun onOrientationChanged() {
        onCameraControlsClickListener?.onRotationChanged(this)
    }

    interface OnCameraControlsClickListener {
        fun onSwapClick(view: View)
        fun onFlashModeChanged(view: View, flashMode: String)
        fun onRotationChanged(view: View)
        fun onControlsEnabled()
        fun onControlsDisabled()
    }
}
