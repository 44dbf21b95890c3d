/*
 * Connects the listSize and profileContainer fields of a NimListProfileView to views found by id;
 * unbind sets them back to null.
 */
package com.velvabex.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NimListProfileView_ViewBinding implements Unbinder {
  private NimListProfileView target;

  public NimListProfileView_ViewBinding(NimListProfileView target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or the view has the wrong type.
    target.listSize = Utils.findRequiredViewAsType(source, R.id.list_size, "field 'listSize'", NimTextView.class);
    target.profileContainer = Utils.findRequiredViewAsType(source, R.id.profile_container, "field 'profileContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NimListProfileView target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSize = null;
    target.profileContainer = null;
  }
}
