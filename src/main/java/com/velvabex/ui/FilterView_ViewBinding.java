/*
 * Connects a FilterView to its layout: the constructor looks up five typed child views into the
 * target's fields and hooks the close and apply buttons to the target's click methods, keeping
 * those two buttons. unbind nulls the fields and detaches both listeners, and throws if called
 * twice.
 */
package com.velvabex.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

import io.apptik.widget.MultiSlider;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  /**
   * Kept so unbind can detach the listener set in the constructor.
   */
  private View closeButton;

  private View applyButton;

  public FilterView_ViewBinding(final FilterView target, View source) {
    this.target = target;

    // Reused for each button lookup; the untyped findRequiredView suffices since only a click
    // listener is attached.
    View view;
    target.ageRange = Utils.findRequiredViewAsType(source, R.id.age_range, "field 'ageRange'", MultiSlider.class);
    target.maleRadioBtn = Utils.findRequiredViewAsType(source, R.id.male_radio_btn, "field 'maleRadioBtn'", CheckBox.class);
    target.femaleRadioBtn = Utils.findRequiredViewAsType(source, R.id.female_radio_btn, "field 'femaleRadioBtn'", CheckBox.class);
    target.rangeStart = Utils.findRequiredViewAsType(source, R.id.range_start, "field 'rangeStart'", TextView.class);
    target.rangeEnd = Utils.findRequiredViewAsType(source, R.id.range_end, "field 'rangeEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnClick'");
    closeButton = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so a double tap calls
    // onCloseBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_filter_btn, "method 'onApplyBtnClick'");
    applyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageRange = null;
    target.maleRadioBtn = null;
    target.femaleRadioBtn = null;
    target.rangeStart = null;
    target.rangeEnd = null;

    // Removing the listeners drops the anonymous classes' hold on the target.
    closeButton.setOnClickListener(null);
    closeButton = null;
    applyButton.setOnClickListener(null);
    applyButton = null;
  }
}
