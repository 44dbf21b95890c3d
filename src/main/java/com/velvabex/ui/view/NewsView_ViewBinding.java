/*
 * Connects the three view fields of a NewsView to views found by id in a source view; unbind sets
 * them back to null.
 */
package com.velvabex.ui.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class NewsView_ViewBinding implements Unbinder {
  private NewsView target;

  public NewsView_ViewBinding(NewsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.topUsers = Utils.findRequiredViewAsType(source, R.id.top_users, "field 'topUsers'", RecyclerView.class);
    target.angelsUsers = Utils.findRequiredViewAsType(source, R.id.angels_users, "field 'angelsUsers'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsView target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUsers = null;
    target.angelsUsers = null;
    target.refreshLayout = null;
  }
}
