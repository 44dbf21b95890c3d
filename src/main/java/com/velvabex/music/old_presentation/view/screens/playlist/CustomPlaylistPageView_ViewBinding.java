/*
 * Fills the recyclerView and progressBar fields of a CustomPlaylistPageView from its layout, and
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

public class CustomPlaylistPageView_ViewBinding implements Unbinder {
  private CustomPlaylistPageView target;

  public CustomPlaylistPageView_ViewBinding(CustomPlaylistPageView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.playlist_list, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.custom_playlist_progress_bar, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CustomPlaylistPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
