/*
 * Connects PlaylistSourceView to its layout by filling its RecyclerView field; unbind clears that
 * field again.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PlaylistSourceView_ViewBinding implements Unbinder {
  private PlaylistSourceView target;

  public PlaylistSourceView_ViewBinding(PlaylistSourceView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaylistSourceView target = this.target;
    // A second unbind throws. target is nulled first so this binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
