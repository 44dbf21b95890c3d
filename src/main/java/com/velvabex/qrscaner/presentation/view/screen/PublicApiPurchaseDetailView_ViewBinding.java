/*
 * Connects the buy and cancel views of a PublicApiPurchaseDetailView layout to onBuyClicked and
 * onCancelClicked. Each view is found by id in the source view, kept in a field and given a
 * debouncing click listener. unbind removes both listeners and releases the target and the views.
 */
package com.velvabex.qrscaner.presentation.view.screen;

import android.view.View;

import com.velvabex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PublicApiPurchaseDetailView_ViewBinding implements Unbinder {
  private PublicApiPurchaseDetailView target;

  private View buyView;

  private View cancelView;

  public PublicApiPurchaseDetailView_ViewBinding(final PublicApiPurchaseDetailView target,
      View source) {
    this.target = target;

    View view;
    // Throws if qr_transfer_shop_buy is absent, so this binding only suits layouts that contain
    // both buttons.
    view = Utils.findRequiredView(source, R.id.qr_transfer_shop_buy, "method 'onBuyClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_transfer_shop_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buyView.setOnClickListener(null);
    buyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
