/*
 * Connects a PlaylistsViewModelAdapter.ViewHolder to its row by finding the image, title and
 * description views in source and assigning them to the holder. It then sends taps on the whole
 * row to clickView and taps on the play button to onPlayClicked. unbind clears the holder's three
 * fields and both listeners, and a binding can be unbound only once.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PlaylistsViewModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistsViewModelAdapter.ViewHolder target;

  private View rootView;

  /**
   * Kept so unbind can detach the play button's listener.
   */
  private View playButtonView;

  public PlaylistsViewModelAdapter$ViewHolder_ViewBinding(final PlaylistsViewModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.item_playlist_image, "field 'image'", ImageView.class);
    // Title and description are typed as TextView here, matching the holder's declared fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_playlist_desc, "field 'description'", TextView.class);
    rootView = source;
    // The root view itself gets a debounced listener, so a tap anywhere on the row that no child
    // consumes calls clickView.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_playlist_play_btn, "method 'onPlayClicked'");
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistsViewModelAdapter.ViewHolder target = this.target;
    // target is cleared just after this check, so repeating unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;

    rootView.setOnClickListener(null);
    rootView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
  }
}
