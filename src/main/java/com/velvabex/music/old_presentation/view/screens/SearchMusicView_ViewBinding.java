/*
 * Connects SearchMusicView's bound fields and click handlers to a concrete view tree, and later
 * disconnects them. The constructor looks up each id under source and stores the typed view in the
 * target's field. For clickable ids it also installs a DebouncingOnClickListener that calls the
 * matching handler, and keeps that view in a private field of its own. unbind undoes this once: it
 * nulls the target's fields, removes each listener it installed through those kept references, and
 * refuses a second call.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class SearchMusicView_ViewBinding implements Unbinder{
  /**
   * Doubles as the bound-or-not marker: non-null from construction until the first unbind.
   */
  private SearchMusicView target;

  /**
   * These references let unbind detach listeners after the target's fields are already null. Two
   * of them, clearRecentView and newReleasesMoreView, exist only here and have no field on the
   * target.
   */
  private View cancelView;

  private View searchIconView;

  private View newReleasesContainerView;

  private View libraryTabView;

  private View allTabView;

  private View tracksHeaderView;

  private View artistsHeaderView;

  private View releasesHeaderView;

  private View clearRecentView;

  private View newReleasesMoreView;

  public SearchMusicView_ViewBinding(final SearchMusicView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from source
    // or the view is not of the given class, so a layout change surfaces at bind time rather than
    // at first use.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_input_edit_text, "field 'searchView'", EditText.class);
    target.resultsList = Utils.findRequiredViewAsType(source, R.id.search_results_recycler_view, "field 'resultsList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.search_progress, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.search_empty_view, "field 'emptyView'", AppCompatTextView.class);
    // The view is fetched untyped first because it serves two roles: cast for the cancel field,
    // and used as is as the click source.
    view = Utils.findRequiredView(source, R.id.action_cancel_text_view, "field 'cancel' and method 'onCancelClicked'");
    target.cancel = Utils.castView(view, R.id.action_cancel_text_view, "field 'cancel'", AppCompatTextView.class);
    cancelView = view;
    // Debouncing ignores further clicks until its posted re-enable runs on the main thread, so a
    // quick double tap calls onCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon_image_view, "field 'searchIcon' and method 'onSearchClicked'");
    target.searchIcon = Utils.castView(view, R.id.search_icon_image_view, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    target.newReleasesList = Utils.findRequiredViewAsType(source, R.id.search_new_releases_list, "field 'newReleasesList'", RecyclerView.class);
    // The container and search_new_releases_more near the end both lead to onNewReleasesClicked,
    // so either tap opens the same screen.
    view = Utils.findRequiredView(source, R.id.search_new_releases_container, "field 'newReleasesContainer' and method 'onNewReleasesClicked'");
    target.newReleasesContainer = Utils.castView(view, R.id.search_new_releases_container, "field 'newReleasesContainer'", RelativeLayout.class);
    newReleasesContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewReleasesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tab_library, "field 'libraryTab' and method 'onTabLibraryClicked'");
    target.libraryTab = Utils.castView(view, R.id.search_tab_library, "field 'libraryTab'", AppCompatTextView.class);
    libraryTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabLibraryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tab_all, "field 'allTab' and method 'onTabAllClicked'");
    target.allTab = Utils.castView(view, R.id.search_tab_all, "field 'allTab'", AppCompatTextView.class);
    allTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tracks_header_container, "field 'tracksHeader' and method 'onTracksClicked'");
    target.tracksHeader = Utils.castView(view, R.id.search_tracks_header_container, "field 'tracksHeader'", RelativeLayout.class);
    tracksHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTracksClicked();
      }
    });
    target.tracksList = Utils.findRequiredViewAsType(source, R.id.search_tracks_list, "field 'tracksList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_artists_header_container, "field 'artistsHeader' and method 'onArtistsHeaderClicked'");
    target.artistsHeader = Utils.castView(view, R.id.search_artists_header_container, "field 'artistsHeader'", RelativeLayout.class);
    artistsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArtistsHeaderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_releases_header_container, "field 'releasesHeader' and method 'onReleasesHeaderClicked'");
    target.releasesHeader = Utils.castView(view, R.id.search_releases_header_container, "field 'releasesHeader'", RelativeLayout.class);
    releasesHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleasesHeaderClicked();
      }
    });
    target.artistsList = Utils.findRequiredViewAsType(source, R.id.search_artists_list, "field 'artistsList'", RecyclerView.class);
    target.releasesList = Utils.findRequiredViewAsType(source, R.id.search_albums_list, "field 'releasesList'", RecyclerView.class);
    target.tracksForwardBtn = Utils.findRequiredViewAsType(source, R.id.search_forward_tracks, "field 'tracksForwardBtn'", ImageView.class);
    target.artistsForwardBtn = Utils.findRequiredViewAsType(source, R.id.search_forward_artists, "field 'artistsForwardBtn'", ImageView.class);
    target.releasesForwardBtn = Utils.findRequiredViewAsType(source, R.id.search_forward_releases, "field 'releasesForwardBtn'", ImageView.class);
    // The separators are only shown and hidden, so they are looked up as plain View with no cast.
    target.artistsSeparator = Utils.findRequiredView(source, R.id.search_artists_separator, "field 'artistsSeparator'");
    target.albumsSeparator = Utils.findRequiredView(source, R.id.search_albums_separator, "field 'albumsSeparator'");
    target.recentHeader = Utils.findRequiredViewAsType(source, R.id.recent_searches_header_container, "field 'recentHeader'", RelativeLayout.class);
    target.recentList = Utils.findRequiredViewAsType(source, R.id.recent_searches_list, "field 'recentList'", RecyclerView.class);
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_searches_header_container, "field 'topHeader'", RelativeLayout.class);
    target.topList = Utils.findRequiredViewAsType(source, R.id.top_searches_list, "field 'topList'", RecyclerView.class);
    target.playerSpace = Utils.findRequiredViewAsType(source, R.id.search_player_space, "field 'playerSpace'", Space.class);
    // This id has a click handler but no field, so the view is kept here only to be detached
    // later.
    view = Utils.findRequiredView(source, R.id.clear_recent_searches, "method 'onClearRecentClicked'");
    clearRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearRecentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_new_releases_more, "method 'onNewReleasesClicked'");
    newReleasesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewReleasesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMusicView target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the bound state ends even if a later step fails.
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

    // Each listener is removed and its reference dropped, so no click can reach the fragment after
    // unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    newReleasesContainerView.setOnClickListener(null);
    newReleasesContainerView = null;
    libraryTabView.setOnClickListener(null);
    libraryTabView = null;
    allTabView.setOnClickListener(null);
    allTabView = null;
    tracksHeaderView.setOnClickListener(null);
    tracksHeaderView = null;
    artistsHeaderView.setOnClickListener(null);
    artistsHeaderView = null;
    releasesHeaderView.setOnClickListener(null);
    releasesHeaderView = null;
    clearRecentView.setOnClickListener(null);
    clearRecentView = null;
    newReleasesMoreView.setOnClickListener(null);
    newReleasesMoreView = null;
  }
}
