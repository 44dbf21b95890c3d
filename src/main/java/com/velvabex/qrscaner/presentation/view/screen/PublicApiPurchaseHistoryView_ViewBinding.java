/*
 * Connects the qr_transfer_purchase_open_history view of a PublicApiPurchaseHistoryView to its
 * openPurchases method through a debouncing click listener. unbind removes the listener and drops
 * both references.
 */
package com.velvabex.qrscaner.presentation.view.screen;

import android.view.View;

import com.velvabex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PublicApiPurchaseHistoryView_ViewBinding implements Unbinder {
  private PublicApiPurchaseHistoryView target;

  private View openPurchasesView;

  public PublicApiPurchaseHistoryView_ViewBinding(final PublicApiPurchaseHistoryView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.qr_transfer_purchase_open_history, "method 'openPurchases'");
    openPurchasesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPurchases();
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds, because it nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    openPurchasesView.setOnClickListener(null);
    openPurchasesView = null;
  }
}
