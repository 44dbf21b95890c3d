/*
 * Price button that slides in from the right screen edge, optionally over a blurred crop of a
 * given bitmap, and slides out after a tap. show sets the caption and callback, rebinds the click,
 * and when animated either blurs a crop first or animates in at once. A tap runs the callback,
 * then animateHide moves to startX while fading and ends in hide, which makes the view invisible
 * and drops the listener.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.image.blurBitmapAsync
import com.velvabex.base.image.createBitmapAsync
import com.velvabex.base.view.onClick
import com.velvabex.base.view.invisible
import com.velvabex.base.view.show
import com.velvabex.show.R

class BuyShowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DURATION = 400L
        const val BLUR_RADIUS = 5
        const val DOWNSCALE_FACTOR = 10
    }

    // Off-screen x position the button slides in from and out to
    private val startX: Float = ScreenUtils.getScreenWidth(context).toFloat()
    /**
     * Replaced on each show call and run on tap before the hide animation starts.
     */
    private var buyClickAction: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_buy_show_button, this)
    }

    /**
     * The click is rebound here because onDetachedFromWindow clears the listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClick()
    }

    private fun bindClick() {
        onClick {
            buyClickAction?.invoke()
            animateHide()
        }
    }

    override fun onDetachedFromWindow() {
        setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    private fun animateHide() {
        animate()
                .x(startX)
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(this::hide)
                .start()
    }

    /**
     * The target x puts the right edge at the screen edge, and the start action resets x and alpha
     * so each entry begins off screen and transparent.
     */
    private fun showAnimated() {
        animate()
                .x(startX - measuredWidth)
                .alpha(1f)
                .setDuration(DURATION)
                .withStartAction { x = startX; alpha = 0f; show() }
                .start()
    }

    fun show(buyPrice: Int, bitmap: Bitmap?, animated: Boolean, onBuyCicked: (() -> Unit)?) {
        // An unmeasured view has width zero, and the whole call is then dropped, leaving the
        // caption and callback unchanged.
        if (measuredWidth == 0) return
        findViewById<AppCompatTextView>(R.id.buyShowButton)
                .text = context.getString(R.string.show_buy_button_caption, buyPrice.toString())
        buyClickAction = onBuyCicked
        bindClick()
        if (animated) {
            if (bitmap != null) {
                applyBlurredBackground(bitmap, measuredWidth, measuredHeight)
            } else {
                showAnimated()
            }
        }
    }

    // Cuts the bottom-right area of the bitmap matching the button size, blurs it and uses it as background
    private fun applyBlurredBackground(bitmap: Bitmap, buttonWidth: Int, buttonHeight: Int) {
        // For a 1080x1920 bitmap and a 300x100 button, the crop starts at (780, 1820).
        bitmap.createBitmapAsync(bitmap.width - buttonWidth, bitmap.height - buttonHeight, buttonWidth, buttonHeight) { bmp ->
            bmp?.let {
                context.blurBitmapAsync(bmp, radius = BLUR_RADIUS, sampling = DOWNSCALE_FACTOR) {
                    // A null blur result clears the background, but the button still animates in.
                    background = it?.let { BitmapDrawable(resources, it) }
                    post(this::showAnimated)
                }
            }
        }
    }

    fun hide() {
        invisible()
        setOnClickListener(null)
    }
}
