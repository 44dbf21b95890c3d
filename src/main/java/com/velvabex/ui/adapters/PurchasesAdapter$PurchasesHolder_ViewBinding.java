/*
 * Binds the purchase row's image and four text views by id from the source view into the holder's
 * fields, throwing with the field name if a view is missing or of another type. unbind clears
 * those fields and the stored holder. A second call throws IllegalStateException because the
 * holder reference is already null.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class PurchasesAdapter$PurchasesHolder_ViewBinding implements Unbinder {
  private PurchasesAdapter.PurchasesHolder holder;

  public PurchasesAdapter$PurchasesHolder_ViewBinding(PurchasesAdapter.PurchasesHolder target,
      View source) {
    this.holder = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NimImageView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", NimTextView.class);
    target.offerName = Utils.findRequiredViewAsType(source, R.id.offer_name, "field 'offerName'", NimTextView.class);
    target.expireAt = Utils.findRequiredViewAsType(source, R.id.expire_at, "field 'expireAt'", NimTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", NimTextView.class);
  }

  @Override
  public void unbind() {
    PurchasesAdapter.PurchasesHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.image = null;
    target.merchantName = null;
    target.offerName = null;
    target.expireAt = null;
    target.cost = null;
  }
}
