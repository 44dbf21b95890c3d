/*
 * Connects three clickable views in a PublicApiCompleatView layout to the view's cancel, got-it
 * and onShowReciepClick handlers. The constructor finds each view by id in the source view, stores
 * it and sets a debouncing listener that calls the target. unbind detaches and drops all three,
 * and it may run only once.
 */
package com.velvabex.qrscaner.presentation.view.screen;

import android.view.View;

import com.velvabex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PublicApiCompleatView_ViewBinding implements Unbinder {
  private PublicApiCompleatView target;

  private View cancelView;

  private View gotItView;

  private View showReceiptView;

  public PublicApiCompleatView_ViewBinding(final PublicApiCompleatView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131430218, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, 2131430235, "method 'onGotItClick'");
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItClick();
      }
    });
    // All three lookups are required, so this layout must contain qr_transfer_show_reciep or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.qr_transfer_show_reciep, "method 'onShowReciepClick'");
    showReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowReciepClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a repeated unbind throws instead of reaching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    gotItView.setOnClickListener(null);
    gotItView = null;
    showReceiptView.setOnClickListener(null);
    showReceiptView = null;
  }
}
