/*
 * Shows a titleless dialog holding a date picker that starts at the given date and cannot go past
 * twelve years before now, then reports the user's choice or cancellation to an OnActionListener.
 * ButterKnife.bind in the constructor fills the picker field and attaches the OK and cancel click
 * handlers, so the picker can only be touched after that call.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

public class DatePickerDialog extends Dialog {

    @BindView(R.id.dialog_date_picker)
    DatePicker mDatePicker;
    private OnActionListener listener;

    public DatePickerDialog(Context context, int year, int month, int dayOfMonth, OnActionListener listener) {
        super(context);
        this.listener = listener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_date_picker);
        ButterKnife.bind(this);

        mDatePicker.updateDate(year, month, dayOfMonth);

        // latest selectable date is twelve years before today
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -12);
        // Only the year was shifted, so the cap keeps the current time of day.
        mDatePicker.setMaxDate(calendar.getTimeInMillis());

        // The requested date is applied again once the upper bound is in place.
        mDatePicker.updateDate(year, month, dayOfMonth);
    }

    @OnClick(R.id.dialog_date_ok)
    void ok() {
        // Month is zero-based, as DatePicker reports it. The listener runs before the dialog
        // closes and is called without a null check.
        listener.onDateSelected(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        dismiss();
    }

    @Override
    @OnClick(R.id.dialog_date_cancel)
    public void cancel() {
        listener.onCancel();
        dismiss();
    }

    /**
     * Receives exactly one of the two callbacks each time the dialog is closed through its
     * buttons.
     */
    public interface OnActionListener {
        void onDateSelected(int year, int month, int day);

        void onCancel();
    }
}
