/*
 * Connects a RecentlyPlayedReleasesHorizontalAdapter.ViewHolder to its card by finding the image,
 * play button, title and description views in source. Only the play button gets a listener here,
 * which calls clickPlay. Taps on the whole card are wired by the holder's own constructor, not by
 * this class. unbind clears the four fields and the play button's listener, and it works only
 * once.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class RecentlyPlayedReleasesHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentlyPlayedReleasesHorizontalAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the play button's listener.
   */
  private View playButtonView;

  public RecentlyPlayedReleasesHorizontalAdapter$ViewHolder_ViewBinding(
      final RecentlyPlayedReleasesHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.item_recently_played_image, "field 'image'", ImageView.class);
    // One lookup serves both the playBtn field and the clickPlay handler, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.item_recently_played_album_btn, "field 'playBtn' and method 'clickPlay'");
    target.playBtn = Utils.castView(view, R.id.item_recently_played_album_btn, "field 'playBtn'", ImageView.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPlay();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.item_recently_played_title, "field 'title'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_recently_played_desc, "field 'desc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RecentlyPlayedReleasesHorizontalAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.playBtn = null;
    target.title = null;
    target.desc = null;

    playButtonView.setOnClickListener(null);
    playButtonView = null;
  }
}
