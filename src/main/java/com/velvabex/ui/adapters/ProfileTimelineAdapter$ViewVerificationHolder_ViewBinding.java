/*
 * Binds a ViewVerificationHolder's two avatar images and its text and time lines, then clears them
 * on unbind. The text and time ids match those of ViewHolder0, while the two image ids belong only
 * to this row, one for each person a verification event can show.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class ProfileTimelineAdapter$ViewVerificationHolder_ViewBinding implements Unbinder {
  private ProfileTimelineAdapter.ViewVerificationHolder target;

  public ProfileTimelineAdapter$ViewVerificationHolder_ViewBinding(
      ProfileTimelineAdapter.ViewVerificationHolder target, View source) {
    this.target = target;

    target.verificatedUser = Utils.findRequiredViewAsType(source, 2131821143, "field 'verificatedUser'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, 2131821137, "field 'text'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131821138, "field 'time'", NimTextView.class);
    target.verificationUser = Utils.findRequiredViewAsType(source, 2131821144, "field 'verificationUser'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the target field has already been nulled.
    ProfileTimelineAdapter.ViewVerificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificatedUser = null;
    target.text = null;
    target.time = null;
    target.verificationUser = null;
  }
}
