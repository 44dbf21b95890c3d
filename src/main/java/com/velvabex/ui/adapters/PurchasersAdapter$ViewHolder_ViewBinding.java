/*
 * Looks up the purchaser row's avatar image and its name and time text views by id in the source
 * view and assigns them to the holder. The lookup throws an exception naming the field if a view
 * is missing or has another type. unbind nulls those fields and drops the stored holder, and
 * throws if called twice.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class PurchasersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchasersAdapter.ViewHolder holder;

  public PurchasersAdapter$ViewHolder_ViewBinding(PurchasersAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", NimTextView.class);
  }

  @Override
  public void unbind() {
    PurchasersAdapter.ViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.userImage = null;
    target.name = null;
    target.time = null;
  }
}
