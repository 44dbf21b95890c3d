/*
 * Connects a CreatePlaylistTracksSourceView to its layout. The constructor fills titleView and
 * attaches debouncing click listeners that call the fragment's handlers, and unbind reverses both.
 * The search and tracks_source_search_icon views both call onSearchClicked, matching the two ids
 * in that method's annotation. Each clickable view is kept in a field of this binder, since the
 * fragment holds no reference to it and unbind needs the view to remove its listener.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CreatePlaylistTracksSourceView_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value afterwards marks the binding as cleared.
   */
  private CreatePlaylistTracksSourceView target;

  private View backView;

  private View searchView;

  private View searchIconView;

  private View albumsHeaderView;

  private View tracksHeaderView;

  private View playlistsHeaderView;

  private View acceptView;

  /**
   * source must be the inflated screen root. A missing id, or a title view that is not a TextView,
   * throws IllegalStateException here at bind time.
   */
  public CreatePlaylistTracksSourceView_ViewBinding(CreatePlaylistTracksSourceView target,
      View source) {
    this.target = target;

    // Holds each looked-up view in turn, before it is copied into its own binder field.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tracks_source_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tracks_source_back, "method 'onBackClicked'");
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap on back calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracks_source_search_icon, "method 'onSearchClicked'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.albums_header, "method 'onAlbumsHeaderClicked'");
    albumsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlbumsHeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracks_source_tracks_header, "method 'onTracksHeaderClicked'");
    tracksHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTracksHeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.playlists_header, "method 'onPlaylistsHeaderClicked'");
    playlistsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlaylistsHeaderClicked();
      }
    });
    // The done view calls onAcceptClicked, which chooses between the discard dialog and finishing,
    // based on the draft's tracks.
    view = Utils.findRequiredView(source, R.id.tracks_source_done, "method 'onAcceptClicked'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAcceptClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePlaylistTracksSourceView target = this.target;
    // A second call finds target already null and throws, rather than working on views released
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the views no
    // longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    albumsHeaderView.setOnClickListener(null);
    albumsHeaderView = null;
    tracksHeaderView.setOnClickListener(null);
    tracksHeaderView = null;
    playlistsHeaderView.setOnClickListener(null);
    playlistsHeaderView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
