/*
 * Connects a PlaylistsAdapter.ViewHolder to its inflated row. The constructor looks up the image,
 * title and description views inside source and stores them on the holder. It then sends taps on
 * the whole row to clickView and taps on the play button to onPlayClicked. unbind undoes all of
 * this by clearing the holder's fields and both listeners, and it can succeed only once per
 * binding.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PlaylistsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistsAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the listener from the row's root view.
   */
  private View rootView;

  private View playButtonView;

  public PlaylistsAdapter$ViewHolder_ViewBinding(final PlaylistsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup throws, and the quoted text
    // names the field in the error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_playlist_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_playlist_title, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_playlist_desc, "field 'description'", AppCompatTextView.class);
    rootView = source;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap calls clickView
    // once.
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
    PlaylistsAdapter.ViewHolder target = this.target;
    // target is set to null right after this check, so a second unbind call always reaches this
    // line and throws.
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
