/*
 * Binds a wallet row for a timed emission: a progress bar for the current period, a take button,
 * and a subtitle that is either a countdown or the amount ready to take. Bind reads the clock once
 * and passes that timestamp to both the progress update and the state choice, so both see the same
 * moment. Each model owns one CountdownTimer, and whichever state is shown replaces its onTick
 * handler. Unbind cancels the timer, clears the button listener and resets the progress view.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.CountdownTimer
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_emission.*
import java.util.concurrent.TimeUnit

abstract class EmissionModel : EpoxyModelWithHolder<EmissionModel.EmissionHolder>() {

    @EpoxyAttribute
    var emissionTotal: Long = 0

    @EpoxyAttribute
    var emissionDuration: Long = 0

    @EpoxyAttribute
    var emissionStart: Long = 0

    @EpoxyAttribute
    var emissionLimit: Long = 0

    @EpoxyAttribute
    var emissionTaken: Long = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onFinish: (() -> Unit)? = null

    private var animator: ValueAnimator? = null

    /**
     * One timer per model instance, reused by both states across binds.
     */
    private val countdownTimer = CountdownTimer()

    override fun getDefaultLayout(): Int = R.layout.viewmodel_wallet_emission

    override fun bind(holder: EmissionHolder) {
        val now = System.currentTimeMillis()
        holder.updateProgress(now)
        holder.bindEmissionState(now)
    }

    private fun EmissionHolder.updateProgress(now: Long) {
        // A zero duration would divide by zero, so the bar is left untouched.
        if (emissionDuration == 0L) {
            return
        }
        val timePast = now - emissionStart
        // Example: 30 minutes into a 60 minute duration gives 0.5. Values above 1 are passed on
        // unchanged.
        val progress = timePast.toFloat() / emissionDuration
        setProgressValue(progress)
    }

    private fun EmissionHolder.setProgressValue(progress: Float) {
        // Values below 0.01, including negative ones before the start time, are raised to 0.01.
        emissionProgressView.setProgress(maxOf(progress, 0.01f))
    }

    private fun EmissionHolder.bindEmissionState(now: Long) {
        // A zero start means there is no emission to show, so the button and subtitle keep
        // whatever they last had.
        if (emissionStart == 0L) {
            return
        }
        val timePast = now - emissionStart
        // The take state is shown once more than one full duration has passed; until then the
        // locked countdown is shown.
        val isActiveEmission = timePast > emissionDuration
        if (isActiveEmission) {
            showActiveState(now, timePast)
        } else {
            showLockedState(now, timePast)
        }
    }

    private fun EmissionHolder.showActiveState(now: Long, timePast: Long) {
        if (emissionDuration == 0L) {
            return
        }
        with(containerView.context) {
            val emissionButton = emissionTakeDominimButton
            emissionButton.isEnabled = true

            // Counts whole periods elapsed. Example: 150 minutes past a 60 minute duration gives
            // 2, and with a total of 100 and 30 taken the available amount is 2 * 70 = 140.
            val emissionTimes = timePast / emissionDuration
            val availableNims = emissionTimes * (emissionTotal - emissionTaken)
            val formattedNims = NumberFormatter.formatSpaced(availableNims)
            val takeAmount = formatDurationText(this, now, emissionTimes)
            emissionGetNimsSubtitleView.text = getString(R.string.wallet_emission_take_amount, formattedNims, takeAmount)
            emissionGetNimsSubtitleView.setTextColor(ContextCompat.getColor(this, R.color.black_alpha_40))

            val millisLeftInFuture = ONE_DAY_MILLIS + now - timePast
            with(emissionTakeDominimButton) {
                // The click handler uses the now captured at bind time, not the time of the click.
                onClick { onTick(now) }
            }
            countdownTimer.start(millisLeftInFuture, timeUnit = TimeUnit.MINUTES)
            // The timer reports the remaining time in seconds
            countdownTimer.onTick = { millis ->
                val timePast = ONE_DAY_MILLIS - TimeUnit.SECONDS.toMillis(millis)
                val progress = timePast.toFloat() / emissionDuration
                setProgressValue(progress)
            }
        }
    }

    private fun formatDurationText(context: Context, now: Long, emissionTimes: Long): String {
        // Under one day since start, the text is in hours: periods times the duration in whole
        // hours, e.g. 2 * 1 = 2. Otherwise it shows emissionTimes divided by 3 together with the
        // limit in whole days.
        return if (now - emissionStart < ONE_DAY_MILLIS) {
            val hoursDelta = (emissionTimes * TimeUnit.MILLISECONDS.toHours(emissionDuration)).toInt()
            context.resources.getQuantityString(R.plurals.hours, hoursDelta, hoursDelta)
        } else {
            val daysDelta = TimeUnit.MILLISECONDS.toDays(emissionLimit).toInt()
            val remainDays = context.resources.getQuantityString(R.plurals.days, daysDelta, daysDelta)
            context.getString(R.string.wallet_emission_duration_and_limit, (emissionTimes / 3).toString(), remainDays)
        }
    }

    private fun EmissionHolder.showLockedState(now: Long, timePast: Long) {
        with(emissionTakeDominimButton) {
            isEnabled = false
        }
        // White text sets the locked countdown apart from the color the active state applies.
        emissionGetNimsSubtitleView.setTextColor(Color.WHITE)

        val millisLeftInFuture = (now + emissionDuration) - timePast
        countdownTimer.start(millisLeftInFuture)
        // Each tick formats the timer's value as hours, minutes and seconds into the subtitle.
        countdownTimer.onTick = { nowInSeconds ->
            val time = DateTimeUtils.formatHms(nowInSeconds)
            emissionGetNimsSubtitleView.text = time
        }
    }

    private fun EmissionHolder.onTick(now: Long) {
        if (emissionDuration == 0L) {
            return
        }

        val timePast = now - emissionStart
        // Gives progress within the current period: 150 minutes past a 60 minute duration leaves
        // 30, so the value is 0.5.
        val progress = timePast.toFloat() % emissionDuration / emissionDuration
        setProgressValue(progress)
        // Notifies the owner after the bar is updated; a null callback is skipped.
        onFinish?.invoke()
    }

    override fun unbind(holder: EmissionHolder) {
        holder.emissionTakeDominimButton.setOnClickListener(null)
        holder.emissionProgressView.reset()
        animator?.cancel()
        animator = null
        // Stops ticks from writing into the holder after it is recycled.
        countdownTimer.cancel()
    }

    class EmissionHolder : BaseEpoxyHolder()

    companion object {
        private const val ONE_DAY_MILLIS = 86_400_000
    }

}
