/*
 * Wires a ViewHolder0 to the avatar, text and time views inside its row, and later releases them.
 * ButterKnife.bind finds this class by taking the holder's class name and appending
 * "_ViewBinding".
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class ProfileTimelineAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private ProfileTimelineAdapter.ViewHolder0 target;

  /**
   * Each lookup fails with an exception that names the quoted field if the row lacks that id or
   * holds a view of another type.
   */
  public ProfileTimelineAdapter$ViewHolder0_ViewBinding(ProfileTimelineAdapter.ViewHolder0 target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, 2131821136, "field 'avatar'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131821137, "field 'text'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131821138, "field 'time'", NimTextView.class);
  }

  @Override
  public void unbind() {
    ProfileTimelineAdapter.ViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.text = null;
    target.time = null;
  }
}
