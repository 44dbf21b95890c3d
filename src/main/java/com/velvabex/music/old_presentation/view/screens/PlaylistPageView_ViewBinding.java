/*
 * Connects PlaylistPageView's fields and click handlers to the inflated layout, and undoes this on
 * unbind. The constructor looks up each required view by id and casts it to its field type. For
 * four clickable ids it installs a DebouncingOnClickListener that calls the matching handler on
 * the target. Those four views are kept in fields only so unbind can clear their listeners. unbind
 * nulls the target's view fields and works once; a second call throws IllegalStateException.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PlaylistPageView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PlaylistPageView target;

  /**
   * Held so that unbind can remove this view's click listener.
   */
  private View otherAlbumsHeaderView;

  private View shuffleView;

  private View backView;

  private View albumPlayView;

  /**
   * Every id looked up here must exist in source, since the required-view lookups fail otherwise.
   */
  public PlaylistPageView_ViewBinding(final PlaylistPageView target, View source) {
    this.target = target;

    View view;
    target.anotherList = Utils.findRequiredViewAsType(source, R.id.another_releases_list, "field 'anotherList'", RecyclerView.class);
    target.tracksList = Utils.findRequiredViewAsType(source, R.id.tracks_list, "field 'tracksList'", RecyclerView.class);
    target.imageBigContainer = Utils.findRequiredViewAsType(source, R.id.image_big_container, "field 'imageBigContainer'", RelativeLayout.class);
    target.albumTitle = Utils.findRequiredViewAsType(source, R.id.album_title, "field 'albumTitle'", AppCompatTextView.class);
    target.albumDesc = Utils.findRequiredViewAsType(source, R.id.album_desc, "field 'albumDesc'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // other_albums_header is both a field and a click target. It is looked up once, cast into the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.other_albums_header, "field 'otherAlbumsHeader' and method 'onOtherAlbumsClicked'");
    target.otherAlbumsHeader = Utils.castView(view, R.id.other_albums_header, "field 'otherAlbumsHeader'", RelativeLayout.class);
    otherAlbumsHeaderView = view;
    // The debouncing listener filters rapid repeat taps before onOtherAlbumsClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherAlbumsClicked();
      }
    });
    target.tracksDesc = Utils.findRequiredViewAsType(source, R.id.tracks_desc, "field 'tracksDesc'", AppCompatTextView.class);
    // The separator is stored as a plain View, so no cast type is given.
    target.otherAlbumsSeparator = Utils.findRequiredView(source, R.id.other_albums_separator, "field 'otherAlbumsSeparator'");
    target.playerSpace = Utils.findRequiredViewAsType(source, R.id.player_space, "field 'playerSpace'", Space.class);
    // shuffle, back_btn and play_album are click targets only. No field in PlaylistPageView holds
    // them.
    view = Utils.findRequiredView(source, R.id.shuffle, "method 'onShuffleClicked'");
    shuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShuffleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_album, "method 'onAlbumPlayClicked'");
    albumPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlbumPlayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistPageView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anotherList = null;
    target.tracksList = null;
    target.imageBigContainer = null;
    target.albumTitle = null;
    target.albumDesc = null;
    target.image = null;
    target.otherAlbumsHeader = null;
    target.tracksDesc = null;
    target.otherAlbumsSeparator = null;
    target.playerSpace = null;

    // Clearing the listeners drops the anonymous listeners' references to the old target.
    otherAlbumsHeaderView.setOnClickListener(null);
    otherAlbumsHeaderView = null;
    shuffleView.setOnClickListener(null);
    shuffleView = null;
    backView.setOnClickListener(null);
    backView = null;
    albumPlayView.setOnClickListener(null);
    albumPlayView = null;
  }
}
