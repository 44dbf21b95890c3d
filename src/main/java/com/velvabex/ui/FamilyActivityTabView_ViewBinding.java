/*
 * Binds six views from a laid-out hierarchy onto a FamilyActivityTabView's fields through Butter
 * Knife's required-view lookup. The constructor does the binding and unbind releases it; unbind
 * may run only once per instance.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class FamilyActivityTabView_ViewBinding implements Unbinder {
  private FamilyActivityTabView target;

  /**
   * Each lookup throws if its id is absent from the given hierarchy or the found view can't be
   * cast, so a layout change must keep these ids and types.
   */
  public FamilyActivityTabView_ViewBinding(FamilyActivityTabView target, View view) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(view, 2131821049, "field 'avatar'", CircularImageView.class);
    target.nimIn = Utils.findRequiredViewAsType(view, R.id.nim_in, "field 'nimIn'", NimTextView.class);
    target.nimOut = Utils.findRequiredViewAsType(view, R.id.nim_out, "field 'nimOut'", NimTextView.class);
    target.youAddedToFamily = Utils.findRequiredViewAsType(view, R.id.tv_you_added_to_family, "field 'youAddedToFamily'", NimTextView.class);
    target.peopleAddedYouToFamily = Utils.findRequiredViewAsType(view, R.id.tv_people_added_you_to_family, "field 'peopleAddedYouToFamily'", NimTextView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", NimTextView.class);
  }

  @Override
  public void unbind() {
    FamilyActivityTabView target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail on this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nimIn = null;
    target.nimOut = null;
    target.youAddedToFamily = null;
    target.peopleAddedYouToFamily = null;
    target.name = null;
  }
}
