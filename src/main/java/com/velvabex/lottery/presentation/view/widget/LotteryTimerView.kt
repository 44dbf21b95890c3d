/*
 * Wraps a TimerView taken from its child layout and adds a message, an optional delimiter and a
 * final-countdown state that turns the timer text red once. Every member looks up children by id,
 * so calls must come after inflation.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.container.presentation.view.widget.TimerView
import com.velvabex.lottery.presentation.R

class LotteryTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var timerMessageRes: Int = R.string.empty
        set(value) {
            field = value
            // These setters touch child views, so they work only once the children exist.
            findViewById<AppCompatTextView>(R.id.tvLotteryTimerMessage).setText(value)
        }

    var showDelimiter: Boolean = false
        set(value) {
            field = value
            findViewById<View>(R.id.vLotteryDelimiter).visibility = if (value) View.VISIBLE else View.GONE
        }
    var state = State.Default
        private set
    /**
     * The final countdown is disabled unless this is set above zero. With 60000, for example, the
     * first tick at 45000 turns the text red and sets FinalCountdown, and later ticks skip the
     * check.
     */
    var finalCountdownMillis = -1L

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TimerView>(R.id.timerView).applyLightTheme()
    }

    fun startTimer(serverTime: String, finishCallback: () -> Unit) {
        // Reset on each start, so a restarted timer can enter the final countdown again.
        state = State.Default
        findViewById<TimerView>(R.id.timerView).apply {
            this.finishCallback = finishCallback
            // Inside apply, updateTime resolves to the TimerView, so each tick updates its display
            // before the color check runs.
            timeLeftCallback = { timeLeftMillis ->
                updateTime(timeLeftMillis)
                if (finalCountdownMillis > 0 && state != State.FinalCountdown
                        && timeLeftMillis in 0..finalCountdownMillis) {
                    this@LotteryTimerView.findViewById<TimerView>(R.id.timerView).setTimerTextColor(R.color.text_red)
                    state = State.FinalCountdown
                }
            }
            // The callbacks are assigned before starting so that the first tick is handled.
            startTimer(serverTime)
        }
    }

    fun stopTimer() {
        findViewById<TimerView>(R.id.timerView).stopTimer()
    }

    // manual time update
    fun updateTimeLeft(timeLeftMillis: Long) {
        findViewById<TimerView>(R.id.timerView).updateTime(timeLeftMillis)
    }

    enum class State {
        Default,
        FinalCountdown
    }
}
