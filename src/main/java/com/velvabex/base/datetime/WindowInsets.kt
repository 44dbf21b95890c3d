/*
 * Lets an activity draw behind transparent status and navigation bars and reports system-window
 * insets to a callback. A listener on the decor view reads the top and bottom insets and uses a
 * height ratio to decide whether the bottom inset is the soft keyboard. It then gives the bottom
 * inset either to the callback or to the view.
 */
package com.velvabex.base.datetime

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat

fun Activity.setWindowTransparency(listener: (Insets) -> Unit) {
    val decor = window.decorView
    listenForInsets(decor, listener)
    window.navigationBarColor = Color.TRANSPARENT
    window.statusBarColor = Color.TRANSPARENT
}

private fun listenForInsets(view: View, listener: (Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsetBottom
        val bottomPadding = computeInsetPadding(view, top, bottom, listener)
        // Top, left and right are zeroed before default handling, so the decor view pads only its
        // bottom, and only for the keyboard.
        ViewCompat.onApplyWindowInsets(
            view,
            insets.replaceSystemWindowInsets(0, 0, 0, bottomPadding)
        )
    }
}

private fun computeInsetPadding(
    view: View,
    top: Int,
    bottom: Int,
    listener: (Insets) -> Unit
): Int {
    val keyboard = isKeyboardVisible(view, bottom)
    // When the keyboard is shown, the view keeps the bottom inset and the callback gets 0;
    // otherwise the callback gets it and the view gets 0.
    val bottomPadding = if (keyboard) bottom else 0
    val bottomInsets = Insets(
        top,
        if (keyboard) 0 else bottom
    )
    listener(bottomInsets)
    return bottomPadding
}

private fun isKeyboardVisible(view: View, bottom: Int): Boolean {
    val resources = view.resources
    val height = resources.displayMetrics.heightPixels
    // On a display 2000 px tall, an 800 px inset gives 0.4 and counts as the keyboard; a 126 px
    // navigation bar gives 0.063 and does not.
    return bottom / height.toDouble() > 0.25
}
