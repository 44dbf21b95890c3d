/*
 * Shows an hours, minutes and seconds countdown driven by a CountdownTimer. startTimer and
 * startCountdown first copy the current callback properties onto the ticker, then start it. By
 * default each tick goes to updateTime, which splits the remaining milliseconds with
 * DateTimeUtils.splitDuration and writes the parts into three text views. Three theme methods set
 * the digit color, the label color and the background together, and the light theme is applied at
 * construction.
 */
package com.velvabex.container.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.R
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.util3.CountdownTimer

class TimerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks are handed to the ticker only when a countdown starts. Assign them before starting,
     * because later assignments do not reach a running ticker.
     */
    var finishCallback: () -> Unit = {}
    /**
     * The default renders each tick. A replacement drops the on-screen update unless it calls
     * updateTime itself.
     */
    var timeLeftCallback: (Long) -> Unit = { updateTime(it) }
    private val ticker: CountdownTimer = CountdownTimer()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_timer, this, true)
        applyLightTheme()
    }

    private fun registerCallbacks() {
        ticker.onTick = timeLeftCallback
        ticker.onFinish = finishCallback
    }

    /**
     * The timestamp string goes to the ticker unparsed, so CountdownTimer decides how it is read.
     */
    fun startTimer(serverTime: String) {
        registerCallbacks()
        ticker.startFromTimestamp(serverTime)
    }

    fun startCountdown(endMillis: Long) {
        registerCallbacks()
        ticker.start(endMillis)
    }

    fun applyLightTheme() {
        setTimerTextColor(R.color.tempTimerColorLight)
        setDescriptionTextColor(R.color.tempTimerColorLight_2)
        setBackgroundResource(R.color.colorWhite)
    }

    fun applyDarkTheme() {
        setTimerTextColor(R.color.colorWhite)
        setDescriptionTextColor(R.color.colorWhite_new2)
        setBackgroundResource(R.color.tempTimerColorLight)
    }

    fun applyDefaultTheme() {
        setTimerTextColor(R.color.colorWhite)
        setDescriptionTextColor(R.color.colorWhite_new2)
        setBackgroundResource(R.color.colorPrimary)
    }

    /**
     * Cancels the ticker; the registered callbacks stay attached until the next start replaces
     * them.
     */
    fun stopTimer() {
        ticker.cancel()
    }

    private fun setDescriptionTextColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        findViewById<AppCompatTextView>(R.id.tvTimerHoursTitle).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerMinutesTitle).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerSecondsTitle).setTextColor(color)
    }

    /**
     * Colors the digits and both dividers, leaving the unit labels to setDescriptionTextColor.
     */
    fun setTimerTextColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        findViewById<AppCompatTextView>(R.id.tvTimerHours).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerHoursMinutesDivider).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerMinutes).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerMinutesSecondsDivider).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerSeconds).setTextColor(color)
        findViewById<AppCompatTextView>(R.id.tvTimerHours).setTextColor(color)
    }

    /**
     * The triple from splitDuration is read here as seconds, minutes and hours, in that order, and
     * each part becomes the text of its field.
     */
    fun updateTime(timeInMillis: Long) {
        DateTimeUtils.splitDuration(timeInMillis).run {
            findViewById<AppCompatTextView>(R.id.tvTimerSeconds).text = first
            findViewById<AppCompatTextView>(R.id.tvTimerMinutes).text = second
            findViewById<AppCompatTextView>(R.id.tvTimerHours).text = third
        }
    }
}
