/*
 * Binds a DialogPlaces to its layout. It fills the list, the subtitle and the refresh view, and
 * sends clicks on the refresh view to refresh and clicks on the back view to exit. The refresh
 * view is both a field and a click target. It is therefore stored once on the dialog and once
 * here, so that unbind can remove its listener after clearing the field.
 */
package com.velvabex.ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class DialogPlaces_ViewBinding implements Unbinder {
  private DialogPlaces target;

  private View refreshView;

  private View backView;

  public DialogPlaces_ViewBinding(final DialogPlaces target, View source) {
    this.target = target;

    View view;
    target.placesList = Utils.findRequiredViewAsType(source, R.id.places_list, "field 'placesList'", RecyclerView.class);
    // One lookup serves both the activeRefreshView field and the refresh handler, and the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.active_refresh_view, "field 'activeRefreshView' and method 'refresh'");
    target.activeRefreshView = view;
    refreshView = view;
    // Debounced, so quick repeated taps do not restart the spin animation within one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh();
      }
    });
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", NimTextView.class);
    // The back view has no field on the dialog and is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'exit'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogPlaces target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placesList = null;
    target.activeRefreshView = null;
    target.subtitle = null;

    // Detaching the listeners stops the view hierarchy from keeping the dialog alive through the
    // anonymous listener classes.
    refreshView.setOnClickListener(null);
    refreshView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
