/*
 * Connects a ToolbarCheckHolder to its toolbar view. The constructor finds the title text view and
 * the back and accept image views inside source by id, checking each view's class. unbind()
 * releases them.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolbarCheckModel$ToolbarCheckHolder_ViewBinding implements Unbinder {
  private ToolbarCheckModel.ToolbarCheckHolder target;

  public ToolbarCheckModel$ToolbarCheckHolder_ViewBinding(ToolbarCheckModel.ToolbarCheckHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, 2131430177, "field 'title'", AppCompatTextView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131430175, "field 'back'", ImageView.class);
    target.accept = Utils.findRequiredViewAsType(source, 2131430176, "field 'accept'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolbarCheckModel.ToolbarCheckHolder target = this.target;
    // Guards against clearing twice: after the first call target is null, so a repeat call throws
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.accept = null;
  }
}
