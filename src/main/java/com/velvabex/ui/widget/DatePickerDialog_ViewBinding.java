/*
 * Connects a DatePickerDialog to its inflated layout. It puts the date picker into the dialog's
 * field and sends clicks on the OK and cancel views to the dialog's ok and cancel methods. It
 * keeps those views so that unbind can detach their listeners and clear the dialog's field.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  /**
   * Held only so unbind can remove the click listener again.
   */
  private View okView;

  private View cancelView;

  public DatePickerDialog_ViewBinding(final DatePickerDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id or the view is not a
    // DatePicker.
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.dialog_date_picker, "field 'mDatePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.dialog_date_ok, "method 'ok'");
    okView = view;
    // The debouncing listener drops further clicks that arrive before it re-arms, so a double tap
    // calls ok only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_date_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerDialog target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listeners breaks the references in both directions between the
    // views and the dialog.
    target.mDatePicker = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
