/*
 * Looks up the container, icon, text and time views of a TimelineVerifiedViewHolder by id, casts
 * each to its field's type, and nulls them on unbind.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimelineVerifiedViewModel$TimelineVerifiedViewHolder_ViewBinding implements Unbinder {
  private TimelineVerifiedViewModel.TimelineVerifiedViewHolder target;

  public TimelineVerifiedViewModel$TimelineVerifiedViewHolder_ViewBinding(
      TimelineVerifiedViewModel.TimelineVerifiedViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws, naming the field in the message.
    target.icon = Utils.findRequiredViewAsType(source, 2131427530, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131427531, "field 'text'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131427532, "field 'time'", AppCompatTextView.class);
    // container is a RelativeLayout whose background the model sets.
    target.container = Utils.findRequiredViewAsType(source, 2131427529, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimelineVerifiedViewModel.TimelineVerifiedViewHolder target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.time = null;
    target.container = null;
  }
}
