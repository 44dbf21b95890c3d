/*
 * Makes the same three lookups as the ViewHolder0 binding, for ViewHolder1. The adapter inflates
 * ViewHolder1 from a different layout, so that layout must carry the same avatar, text and time
 * ids.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class ProfileTimelineAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ProfileTimelineAdapter.ViewHolder1 target;

  public ProfileTimelineAdapter$ViewHolder1_ViewBinding(ProfileTimelineAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, 2131821136, "field 'avatar'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131821137, "field 'text'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131821138, "field 'time'", NimTextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the holder's views, so a second unbind throws instead of
    // clearing a holder twice.
    ProfileTimelineAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.text = null;
    target.time = null;
  }
}
