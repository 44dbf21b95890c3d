/*
 * Connects an ArtistView's layout to its view fields and click handlers, and later takes that
 * connection apart. The constructor finds each view by id under the given root and stores the
 * typed view in the target's field. It also attaches debounced click listeners that call the
 * target's handler methods. Every view that carries a listener is also kept here so unbind can
 * detach it. unbind clears the target's fields and listeners and may run only once per binding,
 * because a second call finds no target and throws.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ArtistView_ViewBinding implements Unbinder {
  /**
   * The bound screen. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ArtistView target;

  /**
   * Views holding click listeners, kept only so unbind can remove each listener. The shuffle and
   * back containers are held only here, because the target has no field for them.
   */
  private View viewTracksHeader;

  private View viewExpandDiscographyBtn;

  private View viewDiscographyHeader;

  private View viewCompleteArtistBtn;

  private View viewShuffle;

  private View viewBack;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * type throws, and the description string (for example "field 'nameTitle'") names what failed.
   * Binding stops at that failure, so later fields stay unset.
   */
  @UiThread
  public ArtistView_ViewBinding(ArtistView target, View source) {
    this.target = target;

    View view;
    target.artistBigImageContainer = Utils.findRequiredViewAsType(source, R.id.artist_big_image_container, "field 'artistBigImageContainer'", RelativeLayout.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", AppCompatTextView.class);
    target.tracksCount = Utils.findRequiredViewAsType(source, R.id.tracks_count, "field 'tracksCount'", AppCompatTextView.class);
    // The header is both a field and a click target, so the view is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.popular_tracks_header, "field 'tracksHeader' and method 'onPopularTracksClicked'");
    target.tracksHeader = Utils.castView(view, R.id.popular_tracks_header, "field 'tracksHeader'", RelativeLayout.class);
    viewTracksHeader = view;
    // The listener is debounced, so several taps in quick succession reach onPopularTracksClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopularTracksClicked();
      }
    });
    target.tracksTitle = Utils.findRequiredViewAsType(source, R.id.tracks_title, "field 'tracksTitle'", AppCompatTextView.class);
    target.expandPopularTracksBtn = Utils.findRequiredViewAsType(source, R.id.expand_popular_tracks_btn, "field 'expandPopularTracksBtn'", ImageView.class);
    target.popularTracksList = Utils.findRequiredViewAsType(source, R.id.artist_tracks, "field 'popularTracksList'", RecyclerView.class);
    // This button and the discography header below both call onDiscographyClicked, so either tap
    // has the same effect.
    view = Utils.findRequiredView(source, R.id.expand_discography_btn, "field 'expandDiscographyBtn' and method 'onDiscographyClicked'");
    target.expandDiscographyBtn = Utils.castView(view, R.id.expand_discography_btn, "field 'expandDiscographyBtn'", ImageView.class);
    viewExpandDiscographyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscographyClicked();
      }
    });
    target.discographyList = Utils.findRequiredViewAsType(source, R.id.artist_albums, "field 'discographyList'", RecyclerView.class);
    target.biographyText = Utils.findRequiredViewAsType(source, R.id.artist_biography_text, "field 'biographyText'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.artist_image, "field 'image'", ImageView.class);
    target.bioographyHeader = Utils.findRequiredViewAsType(source, R.id.artist_biography_header, "field 'bioographyHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.artist_discography_header, "field 'discographyHeader' and method 'onDiscographyClicked'");
    target.discographyHeader = Utils.castView(view, R.id.artist_discography_header, "field 'discographyHeader'", RelativeLayout.class);
    viewDiscographyHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscographyClicked();
      }
    });
    target.playerSpace = Utils.findRequiredViewAsType(source, R.id.player_space, "field 'playerSpace'", Space.class);
    target.bottomSpace = Utils.findRequiredViewAsType(source, R.id.bottom_space, "field 'bottomSpace'", Space.class);
    view = Utils.findRequiredView(source, R.id.show_complete_artist, "field 'completeArtistBtn' and method 'onShowCompleteBtnClicked'");
    target.completeArtistBtn = Utils.castView(view, R.id.show_complete_artist, "field 'completeArtistBtn'", AppCompatTextView.class);
    viewCompleteArtistBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCompleteBtnClicked();
      }
    });
    // Shuffle and back bind only a method, so no target field is set.
    view = Utils.findRequiredView(source, R.id.shuffle_artist_container, "method 'onShuffleClicked'");
    viewShuffle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuffleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_artist_container, "method 'onBackClicked'");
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
    ArtistView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects any later call.
    this.target = null;

    // Drops the target's references to the layout. Reading these fields after unbind yields null.
    target.artistBigImageContainer = null;
    target.nameTitle = null;
    target.tracksCount = null;
    target.tracksHeader = null;
    target.tracksTitle = null;
    target.expandPopularTracksBtn = null;
    target.popularTracksList = null;
    target.expandDiscographyBtn = null;
    target.discographyList = null;
    target.biographyText = null;
    target.image = null;
    target.bioographyHeader = null;
    target.discographyHeader = null;
    target.playerSpace = null;
    target.bottomSpace = null;
    target.completeArtistBtn = null;

    // Each stored view loses its listener, which captured target, and is then forgotten.
    viewTracksHeader.setOnClickListener(null);
    viewTracksHeader = null;
    viewExpandDiscographyBtn.setOnClickListener(null);
    viewExpandDiscographyBtn = null;
    viewDiscographyHeader.setOnClickListener(null);
    viewDiscographyHeader = null;
    viewCompleteArtistBtn.setOnClickListener(null);
    viewCompleteArtistBtn = null;
    viewShuffle.setOnClickListener(null);
    viewShuffle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
