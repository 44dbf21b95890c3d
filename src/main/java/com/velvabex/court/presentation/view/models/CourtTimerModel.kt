/*
 * Epoxy model showing a countdown to endTimeMillis as H:MM:SS. bind starts updateCountdown, which
 * measures the time left against the device clock, writes it and posts itself on a Handler one
 * second later. Once the time left is zero or less, it calls listener.onTimerFinished instead and
 * schedules nothing more. The latest posted Runnable is kept in tickRunnable so that unbind can
 * remove it from the handler.
 */
package com.velvabex.court.presentation.view.models

import android.os.Handler
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.court.R
import java.util.Calendar
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class CourtTimerModel() : EpoxyModelWithHolder<CourtTimerModel.TimerHolder>() {

    private val handler = Handler()
    private var tickRunnable: Runnable? = null

    /**
     * Not an Epoxy attribute, so it is set directly and plays no part in model equality; it must
     * be non-null by the time the countdown ends, since it is dereferenced with !!.
     */
    @JvmField
    var listener: Listener? = null

    @EpoxyAttribute
    var endTimeMillis = 0L

    /**
     * Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, formatted as 1:02:05; hours are
     * not capped at 24.
     */
    private fun formatDuration(millis: Long): String {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
        val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(millis) - (hours * 60 * 60 * 1000 + minutes * 60 * 1000) / 1000)
        return String.format(
            "%d:%02d:%02d",
            hours,
            minutes,
            seconds
        )
    }

    override fun unbind(view: TimerHolder) {
        super.unbind(view)
        tickRunnable?.run { handler.removeCallbacks(this) }

    }

    override fun bind(holder: TimerHolder) {
        super.bind(holder)
        updateCountdown(holder, endTimeMillis)
    }

    // Shows the remaining time and re-schedules itself every second until the end time is reached
    private fun updateCountdown(holder: TimerHolder, endTimeMillis: Long) {
        val difference = endTimeMillis - Calendar.getInstance().timeInMillis
        if (difference <= 0) {
            listener!!.onTimerFinished()
        } else {
            holder.timerView.text = formatDuration(difference)
            val tick = Runnable { updateCountdown(holder, endTimeMillis) }
            handler.postDelayed(tick, TimeUnit.SECONDS.toMillis(1))
            tickRunnable = tick
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_court_timer
    }

    class TimerHolder : BaseEpoxyHolder() {
        val timerView by viewById<AppCompatTextView>(R.id.view_court_main_timer)
    }

    interface Listener {
        fun onTimerFinished()
    }
}
