/*
 * Binds an InfoDialog to its layout. It fills the title and description fields and sends clicks on
 * the close view to the dialog's dismiss override. The close view is held so that unbind can
 * remove its listener, and unbind also nulls the two fields.
 */
package com.velvabex.ui.widget;

import com.velvabex.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  private View closeView;

  public InfoDialog_ViewBinding(final InfoDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing from the layout or the view is not a
    // NimTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_simple_info_title, "field 'title'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.dialog_simple_info_description, "field 'description'", NimTextView.class);
    // Clicking close goes through the dialog's dismiss, which notifies its listener before
    // closing.
    view = Utils.findRequiredView(source, R.id.dialog_simple_info_close, "method 'dismiss'");
    closeView = view;
    // The debouncing listener ignores rapid repeat taps, so onBlock is not sent twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialog target = this.target;
    // A second unbind throws, because the fields were already released the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    // Removing the listener drops the anonymous listener's hold on the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
