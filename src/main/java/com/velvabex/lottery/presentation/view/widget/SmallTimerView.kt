/*
 * Shows a countdown as days, hours and minutes in one formatted string.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.lottery.presentation.R

class SmallTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    fun updateCountdown(timeLeftMillis: Long) {
        val (days, hours, minutes) = DateTimeUtils.splitDuration(timeLeftMillis)
        // The format arguments are passed as minutes, hours, days, so the string's placeholders
        // are filled in that order.
        text = context.getString(R.string.goods_lottery_small_timer_title, minutes, hours, days)
    }
}
