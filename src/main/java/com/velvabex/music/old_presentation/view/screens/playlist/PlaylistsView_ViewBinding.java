/*
 * Connects PlaylistsView to its layout. The constructor looks up the RecyclerView and two buttons,
 * and attaches click listeners for back and create-playlist. unbind clears the field, removes both
 * listeners and drops every reference.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PlaylistsView_ViewBinding implements Unbinder {
  private PlaylistsView target;

  /**
   * The button references are kept so unbind can remove their listeners later.
   */
  private View backButtonView;

  private View createPlaylistButtonView;

  public PlaylistsView_ViewBinding(PlaylistsView target, View source) {
    this.target = target;

    View view;
    target.playlistsView = Utils.findRequiredViewAsType(source, R.id.playlistsView, "field 'playlistsView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, so a renamed view fails at
    // bind time and not on the first click.
    view = Utils.findRequiredView(source, R.id.btn_back_playlist_list, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new PlaylistsViewBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.createPlaylistBtn, "method 'onCreatePlaylistClicked'");
    createPlaylistButtonView = view;
    view.setOnClickListener(new PlaylistsViewCreatePlaylistClickListener(this, target));
  }

  @Override
  public void unbind() {
    PlaylistsView target = this.target;
    // A second unbind throws. Removing the listeners stops the buttons from calling back into a
    // view that has gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistsView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    createPlaylistButtonView.setOnClickListener(null);
    createPlaylistButtonView = null;
  }
}
