/*
 * Binds profileList from the source view and reads the widget_gap dimension into widgetGap as
 * whole pixels; unbind releases only the list, since widgetGap is a plain int.
 */
package com.velvabex.goods.presentation.view.screens;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PurchasersListView_ViewBinding implements Unbinder {
  private PurchasersListView target;

  public PurchasersListView_ViewBinding(PurchasersListView target, View source) {
    this.target = target;

    target.profileList = Utils.findRequiredViewAsType(source, R.id.profile_list, "field 'profileList'", RecyclerView.class);
    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to an integer pixel size, at least 1 for a
    // nonzero value.
    target.widgetGap = context.getResources().getDimensionPixelSize(R.dimen.widget_gap);
  }

  @Override
  public void unbind() {
    PurchasersListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileList = null;
  }
}
