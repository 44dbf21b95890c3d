/*
 * Looks up the four views of a TimelineVerificationViewHolder by id in the source view, casts each
 * to its field's type, and nulls them on unbind.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimelineVerificationViewModel$TimelineVerificationViewHolder_ViewBinding implements Unbinder {
  private TimelineVerificationViewModel.TimelineVerificationViewHolder target;

  public TimelineVerificationViewModel$TimelineVerificationViewHolder_ViewBinding(
      TimelineVerificationViewModel.TimelineVerificationViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the field name goes into the
    // message.
    target.verificatedUser = Utils.findRequiredViewAsType(source, 2131427533, "field 'verificatedUser'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131427526, "field 'text'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131427528, "field 'time'", AppCompatTextView.class);
    target.verificationUser = Utils.findRequiredViewAsType(source, 2131427521, "field 'verificationUser'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimelineVerificationViewModel.TimelineVerificationViewHolder target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificatedUser = null;
    target.text = null;
    target.time = null;
    target.verificationUser = null;
  }
}
