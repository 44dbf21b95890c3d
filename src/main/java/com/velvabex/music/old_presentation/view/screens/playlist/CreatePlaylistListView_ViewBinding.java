/*
 * Binds the playlist list fragment's views and click handlers, and undoes that binding in unbind.
 * The constructor assigns the fragment's recyclerView and refresh fields and hooks the back and
 * done views to onBackClicked and onDoneClicked. It keeps those two views so that unbind can
 * detach their listeners.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CreatePlaylistListView_ViewBinding implements Unbinder {
  private CreatePlaylistListView target;

  private View backView;

  private View doneView;

  public CreatePlaylistListView_ViewBinding(final CreatePlaylistListView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // or method in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onBackClicked'");
    backView = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // being handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'onDoneClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePlaylistListView target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;

    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
