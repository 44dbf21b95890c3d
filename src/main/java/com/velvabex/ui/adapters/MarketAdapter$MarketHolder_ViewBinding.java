/*
 * Connects a MarketAdapter.MarketHolder to the ten views of its inflated row by id, and clears
 * them again on unbind. No click listeners are attached here, so unbinding only nulls the holder's
 * fields.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class MarketAdapter$MarketHolder_ViewBinding implements Unbinder {
  private MarketAdapter.MarketHolder target;

  public MarketAdapter$MarketHolder_ViewBinding(MarketAdapter.MarketHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent from source or the view has
    // another type, so a mismatched item_market layout fails as soon as the holder is created.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NimImageView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", NimTextView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", NimTextView.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'timeLeft'", NimTextView.class);
    target.offerName = Utils.findRequiredViewAsType(source, R.id.offer_name, "field 'offerName'", NimTextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", NimTextView.class);
    target.availableCount = Utils.findRequiredViewAsType(source, R.id.available_count, "field 'availableCount'", NimTextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", NimTextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_red_ring, "field 'mProgressBar'", ProgressBar.class);
    target.tint = Utils.findRequiredViewAsType(source, R.id.tint, "field 'tint'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MarketAdapter.MarketHolder target = this.target;
    // Calling unbind twice throws, because the first call nulls target before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.distance = null;
    target.merchantName = null;
    target.timeLeft = null;
    target.offerName = null;
    target.cost = null;
    target.availableCount = null;
    target.views = null;
    target.mProgressBar = null;
    target.tint = null;
  }
}
