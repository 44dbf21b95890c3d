/*
 * Connects a MarketActionsDialog to its layout. For each of its four action rows it finds the view
 * by id, stores it in the dialog's field, keeps it locally, and sets a listener that calls the
 * dialog method of the same name. unbind clears the dialog's fields, detaches all four listeners
 * and drops the kept views.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketActionsDialog_ViewBinding implements Unbinder {
  private MarketActionsDialog target;

  /**
   * One field per clickable row is kept, so unbind can detach each listener without relying on the
   * dialog's own fields.
   */
  private View reportOfferView;

  private View reportMerchantView;

  private View shareToView;

  private View shareViaView;

  public MarketActionsDialog_ViewBinding(final MarketActionsDialog target, View source) {
    this.target = target;

    View view;
    // Each row is required, so a layout that lacks any of these ids makes findRequiredView throw
    // here.
    view = Utils.findRequiredView(source, 2131427924, "field 'reportOffer' and method 'reportOffer'");
    target.reportOffer = Utils.castView(view, 2131427924, "field 'reportOffer'", AppCompatTextView.class);
    reportOfferView = view;
    // DebouncingOnClickListener drops a click that comes in before the last one is handled, so one
    // tap cannot send two reports or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOffer();
      }
    });
    view = Utils.findRequiredView(source, 2131427923, "field 'reportMerchant' and method 'reportMerchant'");
    target.reportMerchant = Utils.castView(view, 2131427923, "field 'reportMerchant'", AppCompatTextView.class);
    reportMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportMerchant();
      }
    });
    view = Utils.findRequiredView(source, 2131427926, "field 'shareTo' and method 'shareTo'");
    target.shareTo = Utils.castView(view, 2131427926, "field 'shareTo'", AppCompatTextView.class);
    shareToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareTo();
      }
    });
    view = Utils.findRequiredView(source, 2131427927, "field 'shareVia' and method 'shareVia'");
    target.shareVia = Utils.castView(view, 2131427927, "field 'shareVia'", AppCompatTextView.class);
    shareViaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVia();
      }
    });
  }

  @Override
  public void unbind() {
    // Working on a local copy lets the field be nulled at once while the dialog's fields are still
    // being cleared below.
    MarketActionsDialog target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportOffer = null;
    target.reportMerchant = null;
    target.shareTo = null;
    target.shareVia = null;

    // These views came from findRequiredView, so none can be null here unless unbind had already
    // run, and that case was stopped above.
    reportOfferView.setOnClickListener(null);
    reportOfferView = null;
    reportMerchantView.setOnClickListener(null);
    reportMerchantView = null;
    shareToView.setOnClickListener(null);
    shareToView = null;
    shareViaView.setOnClickListener(null);
    shareViaView = null;
  }
}
