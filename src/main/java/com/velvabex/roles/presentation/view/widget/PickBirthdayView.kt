/*
 * Wraps the dpBirthday date picker so that no date after the setup moment can be chosen.
 * setBirthday pushes a stored timestamp into the picker. emitBirthday reads the picker back and
 * reports milliseconds to the listener. The button's click is handled by a BirthdayPickAction that
 * holds this view.
 */
package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvabex.R
import com.velvabex.base.view.inflate
import kotlinx.android.synthetic.main.view_birthday_pick.view.*
import java.util.Calendar
import java.util.Date

class PickBirthdayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: OnBirthdayChangedListener? = null

    companion object {}

    init {
        inflate(R.layout.view_birthday_pick, true)
        setup()
    }

    fun setListener(listener: OnBirthdayChangedListener) {
        this.listener = listener
    }

    fun setup() {
        setupMaxDate()
        // Keeps the picker's inner fields from taking focus, so they can't be edited by typing.
        dpBirthday.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        bBirthdayPick.setOnClickListener(BirthdayPickAction(this))
    }

    fun setBirthday(birthday: Long) {
        // Uses the default time zone, and so does emitBirthday. Calendar.MONTH is zero-based in
        // both places, so values round-trip.
        val cal = Calendar.getInstance()
        cal.time = Date(birthday)
        dpBirthday.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
    }

    private fun setupMaxDate() {
        // Adding zero years leaves the current moment unchanged, so maxDate is exactly the time
        // setup ran.
        val nowDate = Calendar.getInstance()
        nowDate.add(Calendar.YEAR, 0)
        dpBirthday.maxDate = nowDate.timeInMillis
    }

    fun emitBirthday() {
        val calendar = Calendar.getInstance()
        // set(year, month, day) keeps the time of day from getInstance. Picking March 10 at 14:30
        // therefore emits March 10 at 14:30 local time, not midnight.
        calendar.set(dpBirthday.year, dpBirthday.month, dpBirthday.dayOfMonth)
        listener?.onBirthdayChanged(calendar.timeInMillis)
    }

    interface OnBirthdayChangedListener {
        fun onBirthdayChanged(birthday: Long)
    }
}
