/*
 * Shows a full-screen share prompt on a transparent window. The apply button runs the positive
 * callback and then dismisses shortly after, cancel cancels, and tapping the surrounding container
 * dismisses.
 */
package com.velvabex.show.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.view.onClick
import com.velvabex.show.R

class ShareShowDialog(context: Context,
                      private val positive: () -> Unit)
    : Dialog(context, R.style.Nim_NewDialog) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.view_share_show)
        adjustWindow()
        // Setting even a null listener makes this layout clickable, so taps on it are consumed and
        // don't reach the container that dismisses.
        findViewById<LinearLayout>(R.id.shareShowViaLinear).setOnClickListener(null)
        findViewById<NimProgressButton>(R.id.shareShowViaApply)
                .onClick { btn ->
                    positive()
                    // Dismissal waits 500 ms after the callback; with a null button the dialog
                    // stays open.
                    btn?.postDelayed({ dismiss() }, 500)
                }
        findViewById<NimProgressButton>(R.id.shareShowViaCancel)
                .onClick { cancel() }
        findViewById<FrameLayout>(R.id.shareShowViaContainer)
                .onClick { dismiss() }
    }


    private fun adjustWindow() {
        window?.apply {
            decorView.setBackgroundResource(R.color.transparent)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        } ?: dismiss()
    }

}
