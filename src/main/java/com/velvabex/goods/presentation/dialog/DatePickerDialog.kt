/*
 * Shows a date picker in a title-less dialog with a transparent background. The constructor fills
 * the picker with the given date and caps it at the current time, so future dates cannot be
 * chosen. The confirm button passes the picker's year, month and day to the listener and then
 * dismisses the dialog.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import java.util.Calendar

class DatePickerDialog(context: Context,
                       year: Int, month: Int, dayOfMonth: Int,
                       private val listener: OnDateSelectedListener) : Dialog(context) {
    private lateinit var datePicker: DatePicker

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_datepicker)
        setupWindow()
        bindViews()
        // Values go straight to DatePicker.updateDate, so month is zero-based, as in Calendar.
        datePicker.updateDate(year, month, dayOfMonth)

        val nowDate = Calendar.getInstance()
        nowDate.add(Calendar.YEAR, 0)
        // Setting maxDate to now blocks selection of any later date.
        datePicker.maxDate = nowDate.timeInMillis

        datePicker.updateDate(year, month, dayOfMonth);
    }

    private fun bindViews() {
        datePicker = findViewById(R.id.dialog_datepicker_piker)
        findViewById<AppCompatTextView>(R.id.dialog_datepicker_button).setOnClickListener {
            confirmSelection()
        }
    }

    private fun setupWindow() {
        // If the window has no decor view, the dialog dismisses itself instead of styling the
        // background.
        window?.decorView?.let {
            it.setBackgroundResource(R.color.transparent)
        } ?: dismiss()
    }

    private fun confirmSelection() {
        // Reports the picker's current values, including the zero-based month, before dismissing.
        listener.onDateSelected(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        dismiss()
    }

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }
}
