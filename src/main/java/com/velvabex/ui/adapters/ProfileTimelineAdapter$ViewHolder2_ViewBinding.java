/*
 * Binds and clears the single text view of a ViewHolder2, using the same text id as the other
 * timeline holders.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class ProfileTimelineAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ProfileTimelineAdapter.ViewHolder2 target;

  public ProfileTimelineAdapter$ViewHolder2_ViewBinding(ProfileTimelineAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, 2131821137, "field 'text'", NimTextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first makes unbind single-use, so a
    // repeat call throws.
    ProfileTimelineAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
