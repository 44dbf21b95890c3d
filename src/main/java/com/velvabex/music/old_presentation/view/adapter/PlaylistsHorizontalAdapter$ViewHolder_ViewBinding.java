/*
 * Connects a PlaylistsHorizontalAdapter.ViewHolder to its card by finding the cover image, title
 * and description views in source. Only taps on the cover image call onClickAnotherPlaylist; taps
 * on the rest of the card do not. unbind clears those fields and the image's listener, and it
 * works only once per binding.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PlaylistsHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistsHorizontalAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the cover image.
   */
  private View imageView;

  public PlaylistsHorizontalAdapter$ViewHolder_ViewBinding(
      final PlaylistsHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the image field and the click handler, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.item_horizontal_playlist_image, "field 'image' and method 'onClickAnotherPlaylist'");
    target.image = Utils.castView(view, R.id.item_horizontal_playlist_image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAnotherPlaylist();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_horizontal_playlist_title, "field 'title'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_horizontal_playlist_desc, "field 'desc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PlaylistsHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.desc = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
