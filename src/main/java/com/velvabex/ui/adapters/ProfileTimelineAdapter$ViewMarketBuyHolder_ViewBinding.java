/*
 * Connects a ViewMarketBuyHolder to six views: a title and time shared by both row variants, plus
 * an image and container for the purchase layout and another pair for the refund layout. The
 * adapter toggles the two containers for each event, so every one of these views must exist in the
 * inflated row.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;

public class ProfileTimelineAdapter$ViewMarketBuyHolder_ViewBinding implements Unbinder {
  private ProfileTimelineAdapter.ViewMarketBuyHolder target;

  /**
   * Each lookup throws, citing the quoted field name, if its id is missing or the view's class
   * doesn't match.
   */
  public ProfileTimelineAdapter$ViewMarketBuyHolder_ViewBinding(
      ProfileTimelineAdapter.ViewMarketBuyHolder target, View source) {
    this.target = target;

    target.buyOfferImage = Utils.findRequiredViewAsType(source, 2131821158, "field 'buyOfferImage'", NimImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131821155, "field 'title'", NimTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131821156, "field 'time'", NimTextView.class);
    target.buyContainer = Utils.findRequiredViewAsType(source, 2131821157, "field 'buyContainer'", FrameLayout.class);
    target.refundOfferImage = Utils.findRequiredViewAsType(source, 2131821154, "field 'refundOfferImage'", NimImageView.class);
    target.refundContainer = Utils.findRequiredViewAsType(source, 2131821153, "field 'refundContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling all six fields drops the holder's references to the row's views.
    ProfileTimelineAdapter.ViewMarketBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyOfferImage = null;
    target.title = null;
    target.time = null;
    target.buyContainer = null;
    target.refundOfferImage = null;
    target.refundContainer = null;
  }
}
