/*
 * Looks up the avatar, name and amount views of one NimedAdapter row and assigns them to its
 * ViewHolder; no clicks are bound here. unbind nulls those three fields and throws
 * IllegalStateException on a second call.
 */
package com.velvabex.ui.comments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class NimedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NimedAdapter.ViewHolder target;

  public NimedAdapter$ViewHolder_ViewBinding(NimedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'avatar'", ImageView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.displayName, "field 'displayName'", NimTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", NimTextView.class);
  }

  @Override
  public void unbind() {
    NimedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.displayName = null;
    target.amount = null;
  }
}
