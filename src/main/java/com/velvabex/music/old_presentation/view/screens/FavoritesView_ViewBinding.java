/*
 * Connects FavoritesView's list and count text to its fields, and routes clicks on the shuffle and
 * back containers to onShuffleClicked and onBackClicked. unbind, allowed once, clears the fields
 * and removes both listeners.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class FavoritesView_ViewBinding implements Unbinder {
  private FavoritesView target;

  /**
   * Click-target views kept only so unbind can detach their listeners; the target has no fields
   * for them.
   */
  private View viewShuffle;

  private View viewBack;

  /**
   * Main thread only. A missing id or wrong view type makes the lookup throw with the quoted
   * description.
   */
  @UiThread
  public FavoritesView_ViewBinding(FavoritesView target, View source) {
    this.target = target;

    View view;
    target.favoritesList = Utils.findRequiredViewAsType(source, R.id.favorites_list, "field 'favoritesList'", RecyclerView.class);
    target.tracksCount = Utils.findRequiredViewAsType(source, R.id.favorites_tracks_count, "field 'tracksCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.shuffle_track_list_container, "method 'onShuffleClicked'");
    viewShuffle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuffleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_favorites_container, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so a repeated unbind throws IllegalStateException.
    this.target = null;

    target.favoritesList = null;
    target.tracksCount = null;

    viewShuffle.setOnClickListener(null);
    viewShuffle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
