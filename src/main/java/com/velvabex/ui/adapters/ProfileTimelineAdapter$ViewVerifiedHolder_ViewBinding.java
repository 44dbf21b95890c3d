/*
 * Binds a ViewVerifiedHolder's icon, text and time, plus the enclosing container whose background
 * the adapter swaps on the verified flag. Unlike the other timeline rows, its text and time are
 * looked up by their own ids.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class ProfileTimelineAdapter$ViewVerifiedHolder_ViewBinding implements Unbinder {
  private ProfileTimelineAdapter.ViewVerifiedHolder target;

  public ProfileTimelineAdapter$ViewVerifiedHolder_ViewBinding(
      ProfileTimelineAdapter.ViewVerifiedHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, 2131821140, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131821141, "field 'text'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131821142, "field 'time'", NimTextView.class);
    target.container = Utils.findRequiredViewAsType(source, 2131821139, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before the four fields are cleared, so calling unbind twice
    // throws IllegalStateException.
    ProfileTimelineAdapter.ViewVerifiedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.time = null;
    target.container = null;
  }
}
