/*
 * Assigns CurrencyDialog's title and text views and makes the back view call dismiss through a
 * debounced listener. unbind may run once: it nulls both fields and removes the listener, and it
 * throws on a second call.
 */
package com.velvabex.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class CurrencyDialog_ViewBinding implements Unbinder {
  private CurrencyDialog target;

  private View dismissView;

  public CurrencyDialog_ViewBinding(final CurrencyDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.bottom_info_title, "field 'title'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.bottom_info_text, "field 'description'", NimTextView.class);
    // This lookup throws IllegalStateException if the layout lacks the back view, even though no
    // field holds it.
    view = Utils.findRequiredView(source, R.id.bottom_info_back, "method 'dismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    CurrencyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
