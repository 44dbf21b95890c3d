/*
 * Butter Knife binding that finds the filter image and description views in the source view,
 * stores them in the target's fields, and clears those fields again on unbind.
 */
package com.velvabex.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class TrotuarFilterView_ViewBinding implements Unbinder {
  private TrotuarFilterView target;

  public TrotuarFilterView_ViewBinding(TrotuarFilterView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.filterImage, "field 'icon'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.filterDescription, "field 'description'", NimTextView.class);
  }

  @Override
  public void unbind() {
    TrotuarFilterView target = this.target;
    // A second unbind fails here because the target reference was already set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.description = null;
  }
}
