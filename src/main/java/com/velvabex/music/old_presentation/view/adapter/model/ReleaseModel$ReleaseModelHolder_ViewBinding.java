/*
 * Connects a ReleaseModelHolder to its row view. The constructor looks up four child views of
 * source by id with ButterKnife's Utils.findRequiredViewAsType, which checks each view's class,
 * and stores them in the holder's fields. unbind() later nulls those same fields.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReleaseModel$ReleaseModelHolder_ViewBinding implements Unbinder {
  private ReleaseModel.ReleaseModelHolder target;

  public ReleaseModel$ReleaseModelHolder_ViewBinding(ReleaseModel.ReleaseModelHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, 2131427484, "field 'image'", ImageView.class);
    target.playBtn = Utils.findRequiredViewAsType(source, 2131427485, "field 'playBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131427457, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, 2131427456, "field 'description'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ReleaseModel.ReleaseModelHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once. target is nulled before the holder's fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.playBtn = null;
    target.title = null;
    target.description = null;
  }
}
