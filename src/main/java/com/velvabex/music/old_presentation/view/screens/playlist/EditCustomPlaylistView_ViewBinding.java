/*
 * Fills the recyclerView and progressBar fields of an EditCustomPlaylistView from its layout, and
 * fails at bind time if either id is missing or has another type. unbind nulls both fields again
 * and throws if it is called a second time.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class EditCustomPlaylistView_ViewBinding implements Unbinder {
  private EditCustomPlaylistView target;

  public EditCustomPlaylistView_ViewBinding(EditCustomPlaylistView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_playlist_tracks_list, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.edit_playlist_progress_bar, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EditCustomPlaylistView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
