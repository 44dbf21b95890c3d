/*
 * Connects CreatePlaylistAlbumListView's grid to its field and routes the back and done buttons to
 * onBackClicked and onDoneClicked. unbind releases the grid reference and both listeners.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CreatePlaylistAlbumListView_ViewBinding implements Unbinder {
  private CreatePlaylistAlbumListView target;

  private View backButton;

  private View doneButton;

  public CreatePlaylistAlbumListView_ViewBinding(final CreatePlaylistAlbumListView target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a RecyclerView; the quoted text names the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.album_list_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.album_list_back, "method 'onBackClicked'");
    backButton = view;
    // Debounced, so a quick double tap triggers only one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // The done button is bound only as a click target; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.album_list_done, "method 'onDoneClicked'");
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
    CreatePlaylistAlbumListView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching both listeners drops their captured references to the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
