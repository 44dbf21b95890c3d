/*
 * Assigns CustomTabWidget's badge and name views from the widget's inflated children; there are no
 * click bindings. unbind may run once, nulling both fields, and throws if called again.
 */
package com.velvabex.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class CustomTabWidget_ViewBinding implements Unbinder {
  private CustomTabWidget target;

  public CustomTabWidget_ViewBinding(CustomTabWidget target, View source) {
    this.target = target;

    // Both ids must exist in the inflated tab layout, or the lookup throws IllegalStateException.
    target.badge = Utils.findRequiredViewAsType(source, R.id.tab_unread_text, "field 'badge'", NimTextView.class);
    target.tabName = Utils.findRequiredViewAsType(source, R.id.tab_name_text, "field 'tabName'", NimTextView.class);
  }

  @Override
  public void unbind() {
    CustomTabWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badge = null;
    target.tabName = null;
  }
}
