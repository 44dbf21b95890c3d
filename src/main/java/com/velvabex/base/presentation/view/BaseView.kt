/*
 * FrameLayout base for custom views. It looks up the input method service once during construction
 * and is clickable by default. It also offers helpers to show a toast, hide the soft keyboard and
 * inflate a layout into itself.
 */
package com.velvabex.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

abstract class BaseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs), ViewContract {

    internal val imm: InputMethodManager?

    init {
        // A null service makes this cast to a non-null type throw, so imm is never null after
        // construction.
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        isClickable = isClickableByDefault
    }

    fun showToast(resId: Int, displayMode: Int) {
        Toast.makeText(context, resId, displayMode).show()
    }

    protected fun hideKeyboard() {
        // windowToken is the token of the window this view is attached to.
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun inflateLayout(layout: Int) {
        // attachToRoot is true, so the inflated views are added as children of this view.
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    protected val isClickableByDefault: Boolean
        get() = true

    open fun onResume() {}

    open fun onPause() {}
}
