/*
 * Connects ArtistsView's title, list and refresh layout to its fields and sends clicks on the back
 * container to onBackClicked. unbind, allowed once, clears those fields and removes the listener.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ArtistsView_ViewBinding implements Unbinder {
  private ArtistsView target;

  private View viewBack;

  /**
   * Main thread only. Each lookup throws if the id is missing or the view has the wrong type, and
   * the description string names the failing field or method.
   */
  @UiThread
  public ArtistsView_ViewBinding(ArtistsView target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.artistsList = Utils.findRequiredViewAsType(source, R.id.artists_list, "field 'artistsList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_artists_list_container, "method 'onBackClicked'");
    // Kept only so unbind can detach its listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind hits the guard and throws.
    this.target = null;

    target.titleView = null;
    target.artistsList = null;
    target.refresh = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
