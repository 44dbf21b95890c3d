/*
 * Connects a CurrencyDialog to its views. The constructor fills the title and description fields
 * and makes clicks on a third view call dismiss. unbind clears the fields and removes that
 * listener.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CurrencyDialog_ViewBinding implements Unbinder {
  private CurrencyDialog target;

  private View dismissView;

  public CurrencyDialog_ViewBinding(final CurrencyDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, 2131427907, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, 2131427906, "field 'description'", AppCompatTextView.class);
    // This view is looked up only for its click and no dialog field holds it, so dismissView is
    // the sole reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, 2131427905, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyDialog target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
