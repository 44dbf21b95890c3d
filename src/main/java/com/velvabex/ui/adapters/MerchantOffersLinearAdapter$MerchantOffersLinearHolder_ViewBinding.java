/*
 * Binds the description and cost text views of a linear offer row to its holder by id, and clears
 * them on unbind. Each lookup fails if the view is missing or has another type. Unbind nulls the
 * target first, so only the first call succeeds and any later one throws.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class MerchantOffersLinearAdapter$MerchantOffersLinearHolder_ViewBinding implements Unbinder {
  private MerchantOffersLinearAdapter.MerchantOffersLinearHolder target;

  public MerchantOffersLinearAdapter$MerchantOffersLinearHolder_ViewBinding(
      MerchantOffersLinearAdapter.MerchantOffersLinearHolder target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.offer_linear_description, "field 'description'", NimTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.offer_linear_cost, "field 'cost'", NimTextView.class);
  }

  @Override
  public void unbind() {
    MerchantOffersLinearAdapter.MerchantOffersLinearHolder target = this.target;
    // Checking the stored target first stops a second unbind from clearing fields of a holder that
    // is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.cost = null;
  }
}
