/*
 * Shows a countdown dialog that displays the remaining time as hours, minutes and seconds and
 * closes itself when the time runs out. The constructor renders the starting value, and updateTime
 * then reposts itself through a Handler each second with the value reduced by 1000 ms. Both
 * buttons dismiss the dialog, and the overridden dismiss clears pending posts so no update runs
 * after the dialog closes.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.view.onClick
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimerDialog(context: Context,
                  millis: Long) : Dialog(context) {
    /**
     * Handler() binds to the looper of the constructing thread, so the dialog must be created on a
     * thread that has one, such as the main thread.
     */
    private val handler = Handler()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_timer)
        setupWindow()
        updateTime(millis)
        setupListeners()
    }

    /**
     * Full screen width with a transparent background; without a window the dialog dismisses
     * itself.
     */
    private fun setupWindow() {
        window?.let {
            it.decorView.setBackgroundResource(R.color.transparent)
            it.attributes = it.attributes.apply {
                width = ScreenUtils.getScreenWidth(context)
            }
        } ?: run {
            dismiss()
        }
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.dialog_cancel).onClick {
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_btn).onClick {
            dismiss()
        }
    }

    private fun updateTime(millis: Long) {
        // Splits millis into whole parts; for example, 3_725_000 ms gives 1 hour, 62 − 60 = 2
        // minutes and 3725 − 3720 = 5 seconds, shown as "01:02:05". Hours are not capped at 24.
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = (TimeUnit.MILLISECONDS.toMinutes(millis)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)))
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(millis)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
        findViewById<AppCompatTextView>(R.id.dialogTimerText)?.apply {
            text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }
        // Starting at 3_000 ms, the dialog shows 3, 2, 1 and 0 seconds, one per second, and
        // dismisses when the value reaches 0.
        if (millis > 1) {
            // Counts down once per second until the time is over
            handler.postDelayed({ updateTime(millis - 1000) }, 1000)
        } else {
            dismiss()
        }
    }

    /**
     * Removing all pending posts before dismissing stops the countdown, whether the dialog closes
     * from a button, from the timer or from outside.
     */
    override fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }
}
