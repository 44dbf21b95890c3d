/*
 * Connects a CreatePlaylistSearchView to the views of its inflated layout. The constructor looks
 * up each required view by resource id, stores typed references in the target's fields, and
 * attaches debouncing click listeners that call the target's handler methods. Every clickable view
 * is also kept in a field of this binder, because some have no field on the target and unbind
 * needs each of them to remove its listener. unbind undoes all of this once: it nulls the target
 * fields, detaches the listeners and drops the target, so a second call throws.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CreatePlaylistSearchView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value here is how unbind
   * detects that it has already run.
   */
  private CreatePlaylistSearchView target;

  /**
   * Kept in addition to target.cancel because unbind nulls the target fields before it removes
   * listeners, and still needs this reference to reach the view.
   */
  private View cancelView;

  private View searchIconView;

  private View newReleasesContainerView;

  private View tracksHeaderView;

  private View artistsHeaderView;

  private View releasesHeaderView;

  /**
   * The done, clear, back and new-releases button views have no field on the target, so these
   * references are the only way unbind can reach them to remove their listeners.
   */
  private View checkView;

  private View clearRecentView;

  private View backView;

  private View newReleasesButtonView;

  /**
   * source must be the root of the inflated layout. Utils.findRequiredView fails with an
   * IllegalStateException naming the quoted field or method when an id is absent, and the typed
   * variants also fail when the view has another class. A layout change therefore breaks at bind
   * time rather than at first use.
   */
  public CreatePlaylistSearchView_ViewBinding(CreatePlaylistSearchView target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; every lookup is copied into its own binder field
    // before the next one overwrites it.
    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchView'", EditText.class);
    target.resultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'resultsList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", AppCompatTextView.class);
    // Fetched untyped first so that the same object can fill the typed target field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", AppCompatTextView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap runs onCancelClicked once; the same holds for every listener
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClicked'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    target.newReleasesList = Utils.findRequiredViewAsType(source, R.id.new_release_list, "field 'newReleasesList'", RecyclerView.class);
    // Both this container and the separate new_releases_btn view call onNewReleasesClicked, so a
    // tap on either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.new_releases_container, "field 'newReleasesContainer' and method 'onNewReleasesClicked'");
    target.newReleasesContainer = Utils.castView(view, R.id.new_releases_container, "field 'newReleasesContainer'", RelativeLayout.class);
    newReleasesContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewReleasesClicked();
      }
    });
    target.libraryTab = Utils.findRequiredViewAsType(source, R.id.library_tab, "field 'libraryTab'", AppCompatTextView.class);
    target.allTab = Utils.findRequiredViewAsType(source, R.id.all_tab, "field 'allTab'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tracks_header, "field 'tracksHeader' and method 'onTracksClicked'");
    target.tracksHeader = Utils.castView(view, R.id.tracks_header, "field 'tracksHeader'", RelativeLayout.class);
    tracksHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTracksClicked();
      }
    });
    target.tracksList = Utils.findRequiredViewAsType(source, R.id.tracks_list, "field 'tracksList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.artists_header, "field 'artistsHeader' and method 'onArtistsHeaderClicked'");
    target.artistsHeader = Utils.castView(view, R.id.artists_header, "field 'artistsHeader'", RelativeLayout.class);
    artistsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArtistsHeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.releases_header, "field 'releasesHeader' and method 'onReleasesHeaderClicked'");
    target.releasesHeader = Utils.castView(view, R.id.releases_header, "field 'releasesHeader'", RelativeLayout.class);
    releasesHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReleasesHeaderClicked();
      }
    });
    target.artistsList = Utils.findRequiredViewAsType(source, R.id.artists_list, "field 'artistsList'", RecyclerView.class);
    target.releasesList = Utils.findRequiredViewAsType(source, R.id.releases_list, "field 'releasesList'", RecyclerView.class);
    target.tracksForwardBtn = Utils.findRequiredViewAsType(source, R.id.tracks_forward_btn, "field 'tracksForwardBtn'", ImageView.class);
    target.artistsForwardBtn = Utils.findRequiredViewAsType(source, R.id.artists_forward_btn, "field 'artistsForwardBtn'", ImageView.class);
    target.releasesForwardBtn = Utils.findRequiredViewAsType(source, R.id.releases_forward_btn, "field 'releasesForwardBtn'", ImageView.class);
    // No type is requested for the separators, so any View subclass at these ids is accepted.
    // albumsSeparator is filled from the releases_separator id.
    target.artistsSeparator = Utils.findRequiredView(source, R.id.artists_separator, "field 'artistsSeparator'");
    target.albumsSeparator = Utils.findRequiredView(source, R.id.releases_separator, "field 'albumsSeparator'");
    target.recentHeader = Utils.findRequiredViewAsType(source, R.id.recent_header, "field 'recentHeader'", RelativeLayout.class);
    target.recentList = Utils.findRequiredViewAsType(source, R.id.recent_list, "field 'recentList'", RecyclerView.class);
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", RelativeLayout.class);
    target.topList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'topList'", RecyclerView.class);
    target.playerSpace = Utils.findRequiredViewAsType(source, R.id.player_space, "field 'playerSpace'", Space.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_, "field 'switchView'", SwitchCompat.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // From here on, views are looked up only to carry a listener; the description names just the
    // method, and no target field is assigned.
    view = Utils.findRequiredView(source, R.id.done, "method 'onCheckClicked'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_button, "method 'onClearRecentClicked'");
    clearRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearRecentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_releases_btn, "method 'onNewReleasesClicked'");
    newReleasesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewReleasesClicked();
      }
    });
  }

  /**
   * Nulls the target fields first and then detaches listeners through the binder's own references.
   * After this runs, the target holds no views and the views hold no callback into the target.
   */
  @Override
  public void unbind() {
    CreatePlaylistSearchView target = this.target;
    // A second call finds target already null and throws, instead of touching views that the first
    // call released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.resultsList = null;
    target.progressBar = null;
    target.emptyView = null;
    target.cancel = null;
    target.searchIcon = null;
    target.newReleasesList = null;
    target.newReleasesContainer = null;
    target.libraryTab = null;
    target.allTab = null;
    target.tracksHeader = null;
    target.tracksList = null;
    target.artistsHeader = null;
    target.releasesHeader = null;
    target.artistsList = null;
    target.releasesList = null;
    target.tracksForwardBtn = null;
    target.artistsForwardBtn = null;
    target.releasesForwardBtn = null;
    target.artistsSeparator = null;
    target.albumsSeparator = null;
    target.recentHeader = null;
    target.recentList = null;
    target.topHeader = null;
    target.topList = null;
    target.playerSpace = null;
    target.switchView = null;
    target.titleText = null;

    // Each anonymous listener captures the target, so clearing it stops the views from keeping the
    // target reachable after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    newReleasesContainerView.setOnClickListener(null);
    newReleasesContainerView = null;
    tracksHeaderView.setOnClickListener(null);
    tracksHeaderView = null;
    artistsHeaderView.setOnClickListener(null);
    artistsHeaderView = null;
    releasesHeaderView.setOnClickListener(null);
    releasesHeaderView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    clearRecentView.setOnClickListener(null);
    clearRecentView = null;
    backView.setOnClickListener(null);
    backView = null;
    newReleasesButtonView.setOnClickListener(null);
    newReleasesButtonView = null;
  }
}
