/*
 * Binds a MarketReportDialog to its layout. It fills the OK button, title and comment fields, and
 * sends clicks on the OK view to reportClick and clicks on the cancel view to cancel. The two
 * clickable views are kept so unbind can detach their listeners, and unbind refuses a second call.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class MarketReportDialog_ViewBinding implements Unbinder {
  private MarketReportDialog target;

  private View okView;

  private View cancelView;

  public MarketReportDialog_ViewBinding(final MarketReportDialog target, View source) {
    this.target = target;

    View view;
    // The OK view is found once, then serves both as the ok field, after a cast to NimTextView,
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.ok_dialog, "field 'ok' and method 'reportClick'");
    target.ok = Utils.castView(view, R.id.ok_dialog, "field 'ok'", NimTextView.class);
    okView = view;
    // The debouncing listener drops repeat taps until it re-arms, so one double tap sends a single
    // report.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reportClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_dialog, "field 'title'", NimTextView.class);
    // Throws, naming the field, if the layout lacks the id or the view is not an EditText.
    target.reportComment = Utils.findRequiredViewAsType(source, R.id.report_comment, "field 'reportComment'", EditText.class);
    // The cancel view has no field on the dialog and is tracked only for unbind.
    view = Utils.findRequiredView(source, R.id.cancel_dialog, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    MarketReportDialog target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.title = null;
    target.reportComment = null;

    // Clearing the listeners means the old views no longer call into the dialog.
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
