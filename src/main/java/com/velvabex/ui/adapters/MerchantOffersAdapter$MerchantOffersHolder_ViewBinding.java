/*
 * Binds the five views of an offer card to the holder's fields by id, and clears them again on
 * unbind. The constructor looks up each required view in the inflated row and casts it to the
 * field's type. A missing id or a view of another type makes the lookup throw. Unbind can succeed
 * only once: it nulls the stored target, so a second call throws.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class MerchantOffersAdapter$MerchantOffersHolder_ViewBinding implements Unbinder {
  private MerchantOffersAdapter.MerchantOffersHolder target;

  public MerchantOffersAdapter$MerchantOffersHolder_ViewBinding(
      MerchantOffersAdapter.MerchantOffersHolder target, View source) {
    this.target = target;

    // The quoted field names are only used in the error raised when a lookup fails.
    target.image = Utils.findRequiredViewAsType(source, R.id.offer_image, "field 'image'", NimImageView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.offer_merchant_name, "field 'merchantName'", NimTextView.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.offer_time_left, "field 'timeLeft'", NimTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.offer_cost, "field 'cost'", NimTextView.class);
    target.availableCount = Utils.findRequiredViewAsType(source, R.id.offer_available_count, "field 'availableCount'", NimTextView.class);
  }

  @Override
  public void unbind() {
    MerchantOffersAdapter.MerchantOffersHolder target = this.target;
    // The target is read into a local first so the field can be nulled before the views are
    // cleared; a repeated call is caught here instead of touching a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.merchantName = null;
    target.timeLeft = null;
    target.cost = null;
    target.availableCount = null;
  }
}
