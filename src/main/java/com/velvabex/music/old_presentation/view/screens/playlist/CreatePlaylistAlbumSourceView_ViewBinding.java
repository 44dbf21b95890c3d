/*
 * Connects CreatePlaylistAlbumSourceView's list to its field and clears it in unbind. No click
 * handlers are bound, because the page controller delivers every action.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CreatePlaylistAlbumSourceView_ViewBinding implements Unbinder {
  private CreatePlaylistAlbumSourceView target;

  public CreatePlaylistAlbumSourceView_ViewBinding(CreatePlaylistAlbumSourceView target,
      View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView; the quoted text names the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.album_source_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreatePlaylistAlbumSourceView target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
