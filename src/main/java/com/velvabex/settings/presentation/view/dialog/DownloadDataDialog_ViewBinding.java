/*
 * Connects the dialog's OK button to btnOkClicked when ButterKnife binds a DownloadDataDialog, and
 * removes that link again on unbind.
 */
package com.velvabex.settings.presentation.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadDataDialog_ViewBinding implements Unbinder {
  private DownloadDataDialog target;

  private View okButtonView;

  public DownloadDataDialog_ViewBinding(final DownloadDataDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a layout change fails at bind time rather
    // than on the first click.
    view = Utils.findRequiredView(source, 2131427900, "method 'btnOkClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
