/*
 * Connects a MarketReportDialog to its layout. It binds the title, the comment field and the ok
 * view, makes ok call reportClick, and makes a separate cancel view call cancel. unbind nulls the
 * three fields and removes both listeners.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketReportDialog_ViewBinding implements Unbinder {
  private MarketReportDialog target;

  private View okView;

  private View cancelView;

  public MarketReportDialog_ViewBinding(final MarketReportDialog target, View source) {
    this.target = target;

    View view;
    // The ok view is both a field and the click source for reportClick, so it is found once and
    // cast to the field's type.
    view = Utils.findRequiredView(source, 2131428926, "field 'ok' and method 'reportClick'");
    target.ok = Utils.castView(view, 2131428926, "field 'ok'", AppCompatTextView.class);
    okView = view;
    // Debouncing here keeps a fast double tap from running reportClick twice and sending the same
    // comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, 2131427925, "field 'title'", AppCompatTextView.class);
    // The comment field has no listener, so a single typed lookup is enough.
    target.reportComment = Utils.findRequiredViewAsType(source, 2131427922, "field 'reportComment'", EditText.class);
    // The cancel view is needed only for its click; no field holds it, so cancelView is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, 2131428925, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    MarketReportDialog target = this.target;
    // Once target has been cleared, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.title = null;
    target.reportComment = null;

    // Both listeners are removed through the views saved at bind time, so the dialog can no longer
    // receive clicks from this binding.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
