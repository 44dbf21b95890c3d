/*
 * Binds TrotuarTagActivity's view fields to views looked up by id in the given root, and routes
 * clicks on toolbar_state and back to changePostsPresentationState and back. unbind reverses this
 * by nulling the fields and removing both listeners, so the views no longer reach the activity.
 */
package com.velvabex.ui.trotuar;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class TrotuarTagActivity_ViewBinding implements Unbinder {
  private TrotuarTagActivity target;

  private View backView;
  private View toolbarStateView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so the layout
   * must contain all of these views.
   */
  public TrotuarTagActivity_ViewBinding(TrotuarTagActivity target, View source) {
    this.target = target;

    View view;
    target.postList = Utils.findRequiredViewAsType(source, R.id.trotuar_posts, "field 'postList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
    // toolbar_state is both a field and a click target, so the view is also kept in
    // toolbarStateView for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_state, "field 'toolbarState' and method 'changePostsPresentationState'");
    target.toolbarState = Utils.castView(view, R.id.toolbar_state, "field 'toolbarState'", ImageView.class);
    toolbarStateView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from toggling
    // the mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePostsPresentationState();
      }
    });
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TrotuarTagActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postList = null;
    target.title = null;
    target.toolbarState = null;
    target.map = null;
    target.mapView = null;
    target.coordinatorLayout = null;
    target.emptyView = null;

    // The listeners are removed after the fields are nulled; backView was kept only for this step,
    // since back has no field of its own.
    toolbarStateView.setOnClickListener(null);
    toolbarStateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
