/*
 * Base FrameLayout for screen views that starts out clickable, can inflate a layout straight into
 * itself and can hide the soft keyboard. onPause and onResume are empty hooks for subclasses.
 */
package com.velvabex.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

abstract class BaseViewK @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleView {
    internal val imm: InputMethodManager? = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        // A clickable view consumes the touches it receives, so taps do not pass through to views
        // beneath it.
        isClickable = isClickableByDefault()


    }

    fun inflateLayout(@LayoutRes layoutId: Int) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

    protected fun hideKeyboard() {
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Whether this View is clickable by default.
     */
    protected fun isClickableByDefault(): Boolean {
        return true
    }

    open fun onPause() {}

    open fun onResume() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
