/*
 * Connects CreatePlaylistAddTracksView's track list to its field and routes the back and done
 * buttons to onBackClicked and onDoneClicked. unbind releases the list reference and both
 * listeners.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CreatePlaylistAddTracksView_ViewBinding implements Unbinder {
  private CreatePlaylistAddTracksView target;

  private View backButton;

  private View doneButton;

  public CreatePlaylistAddTracksView_ViewBinding(final CreatePlaylistAddTracksView target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a RecyclerView; the quoted text names the field in the
    // error.
    target.tracksListView = Utils.findRequiredViewAsType(source, R.id.tracks, "field 'tracksListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_playlist_tracks_back, "method 'onBackClicked'");
    backButton = view;
    // Debounced, so a quick double tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The getListBtn view triggers onDoneClicked; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.getListBtn, "method 'onDoneClicked'");
    doneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePlaylistAddTracksView target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tracksListView = null;

    // Detaching both listeners drops their captured references to the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
