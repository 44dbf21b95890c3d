/*
 * Connects a ToolbarDotsHolder to its toolbar view. The constructor resolves the title, back and
 * dots views within source by id and stores them. unbind() nulls them so the holder no longer
 * refers to those views.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToolbarDotsModel$ToolbarDotsHolder_ViewBinding implements Unbinder {
  private ToolbarDotsModel.ToolbarDotsHolder target;

  public ToolbarDotsModel$ToolbarDotsHolder_ViewBinding(ToolbarDotsModel.ToolbarDotsHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, 2131430179, "field 'title'", AppCompatTextView.class);
    target.back = Utils.findRequiredViewAsType(source, 2131430174, "field 'back'", ImageView.class);
    target.dots = Utils.findRequiredViewAsType(source, 2131430178, "field 'dots'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolbarDotsModel.ToolbarDotsHolder target = this.target;
    // Only the first unbind() succeeds; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.dots = null;
  }
}
