/*
 * Connects the purchaser list holder's avatar image, name and time fields to views inside an item
 * view, and clears them on unbind. PurchasersAdapter.ViewHolder reaches this through
 * ButterKnife.bind in its constructor.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchasersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchasersAdapter.ViewHolder target;

  public PurchasersAdapter$ViewHolder_ViewBinding(PurchasersAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes findRequiredViewAsType fail here, during
    // holder creation, rather than later during binding.
    target.userImage = Utils.findRequiredViewAsType(source, 2131429562, "field 'userImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131427541, "field 'name'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131427542, "field 'time'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PurchasersAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance throws, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.name = null;
    target.time = null;
  }
}
