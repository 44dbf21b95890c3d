/*
 * Wires the six views of a TimelineMarketBuyViewHolder by looking each up by id in the source view
 * and casting it to the field's type, and nulls them again on unbind.
 */
package com.velvabex.timeline.presentation.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.base.presentation.widget.NimImageView;

public class TimelineMarketBuyViewModel$TimelineMarketBuyViewHolder_ViewBinding implements Unbinder {
  private TimelineMarketBuyViewModel.TimelineMarketBuyViewHolder target;

  public TimelineMarketBuyViewModel$TimelineMarketBuyViewHolder_ViewBinding(
      TimelineMarketBuyViewModel.TimelineMarketBuyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.buyOfferImage = Utils.findRequiredViewAsType(source, 2131427562, "field 'buyOfferImage'", NimImageView.class);
    target.title = Utils.findRequiredViewAsType(source, 2131427565, "field 'title'", AppCompatTextView.class);
    target.time = Utils.findRequiredViewAsType(source, 2131427564, "field 'time'", AppCompatTextView.class);
    target.buyContainer = Utils.findRequiredViewAsType(source, 2131427563, "field 'buyContainer'", FrameLayout.class);
    target.refundOfferImage = Utils.findRequiredViewAsType(source, 2131427566, "field 'refundOfferImage'", NimImageView.class);
    target.refundContainer = Utils.findRequiredViewAsType(source, 2131427567, "field 'refundContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TimelineMarketBuyViewModel.TimelineMarketBuyViewHolder target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer keeps the holder alive.
    this.target = null;

    target.buyOfferImage = null;
    target.title = null;
    target.time = null;
    target.buyContainer = null;
    target.refundOfferImage = null;
    target.refundContainer = null;
  }
}
