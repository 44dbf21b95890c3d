/*
 * Connects AddTrackToPlaylistView's three view fields and its back button to the fragment, and
 * undoes both in unbind. ButterKnife.bind constructs this class for the fragment, and unbind
 * clears the references so the fragment no longer holds the view tree.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class AddTrackToPlaylistView_ViewBinding implements Unbinder {
  private AddTrackToPlaylistView target;

  private View backButton;

  public AddTrackToPlaylistView_ViewBinding(final AddTrackToPlaylistView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_track_to_playlist_list, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.add_track_to_playlist_refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.add_track_to_playlist_progress, "field 'progress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.add_track_to_playlist_back, "method 'onBackClicked'");
    // Kept so that unbind can detach the listener later.
    backButton = view;
    // The debouncing listener ignores a second click that arrives before the next frame, so a
    // quick double tap navigates back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddTrackToPlaylistView target = this.target;
    // A second unbind fails at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.progress = null;

    // Removing the listener drops its reference to the fragment held by the anonymous class.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
