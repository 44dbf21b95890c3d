/*
 * Connects the purchase holder's image, lottery indicator, offer name, expiry and cost fields to
 * views in an item view, and clears them on unbind. The constructor looks up all five views. A
 * later unbind releases them and allows no second call.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PurchasesAdapter$PurchasesHolder_ViewBinding implements Unbinder {
  private PurchasesAdapter.PurchasesHolder target;

  public PurchasesAdapter$PurchasesHolder_ViewBinding(PurchasesAdapter.PurchasesHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, 2131428908, "field 'image'", ImageView.class);
    // The lottery indicator is declared as a plain View, so it is found without a type check.
    // Visibility is its only use in PurchasesAdapter.
    target.lotteryIndicator = Utils.findRequiredView(source, 2131428909, "field 'lotteryIndicator'");
    target.offerName = Utils.findRequiredViewAsType(source, 2131428910, "field 'offerName'", AppCompatTextView.class);
    target.expireAt = Utils.findRequiredViewAsType(source, 2131428907, "field 'expireAt'", AppCompatTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, 2131428906, "field 'cost'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PurchasesAdapter.PurchasesHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.lotteryIndicator = null;
    target.offerName = null;
    target.expireAt = null;
    target.cost = null;
  }
}
