/*
 * Connects the merchant-offer holder's description and cost fields to views found in a given root
 * view, and clears them again on unbind. The constructor does all lookups at once. unbind may be
 * called only once per binding instance.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MerchantOffersLinearAdapter$MerchantOffersLinearHolder_ViewBinding implements Unbinder {
  private MerchantOffersLinearAdapter$MerchantOffersLinearHolder target;

  public MerchantOffersLinearAdapter$MerchantOffersLinearHolder_ViewBinding(MerchantOffersLinearAdapter$MerchantOffersLinearHolder target,
      View source) {
    this.target = target;

    // Each lookup uses the same id as the @BindView annotation on the holder field, so changing
    // one without the other breaks the binding.
    target.description = Utils.findRequiredViewAsType(source, 2131427467, "field 'description'", AppCompatTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, 2131427470, "field 'cost'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MerchantOffersLinearAdapter$MerchantOffersLinearHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling fields on a
    // holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.cost = null;
  }
}
