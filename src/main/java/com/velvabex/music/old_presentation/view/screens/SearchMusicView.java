/*
 * Runs a music search screen: user input in the search field and taps on its lists go to
 * navigator, and navigator calls back through the view-contract setters to fill lists and show or
 * hide sections. bindViews must run before setupViews, because every setup step touches a bound
 * view or an adapter field. Typing reaches navigator.onQueryChanged on every edit. The search
 * icon, the IME search action, the Enter key and a tapped suggestion each take a different
 * navigator route. Most visibility setters switch a section header and its list together, so the
 * two never disagree.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.presentation.view.text.SimpleTextWatcher;
import com.velvabex.navigation.Router;
import com.velvabex.music.core.player.PlayerController;
import com.velvabex.music.core.config.PlaylistSearchConfig;
import com.velvabex.music.old_data.entity.Artist;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.ArtistsAdapter;
import com.velvabex.music.old_presentation.view.adapter.NewReleasesHorizontalAdapter;
import com.velvabex.music.old_presentation.view.adapter.ReleasesAdapter;
import com.velvabex.music.old_presentation.view.adapter.SearchResultsAdapter;
import com.velvabex.music.old_presentation.view.adapter.TracksAdapter;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.music.old_presentation.view.widget.UnscrollingLayoutManager;
import com.velvabex.music.presentation.contract.SearchMusicPresenter;
import com.velvabex.music.presentation.contract.SearchMusicViewContract;
import com.velvabex.music.presentation.di.component.SearchMusicComponent;

import java.util.List;

/**
 * Serves as the listener for every adapter it hosts, so a tap on any row comes back to one of the
 * on...Click methods below and is forwarded to navigator.
 */
public class SearchMusicView extends BaseMvpFragment<SearchMusicViewContract, SearchMusicPresenter, SearchMusicComponent>
        implements SearchMusicViewContract,
        SearchResultsAdapter.SearchResultClickListener,
        NewReleasesHorizontalAdapter.ReleaseSelectionListener,
        TracksAdapter.TrackActionListener,
        ArtistsAdapter.ArtistClickListener,
        ReleasesAdapter.ReleaseClickListener {
    /**
     * Not assigned in this class; attachView passes the fragment to the component's inject method.
     * analytics and playerLauncher must be set before any click arrives, because the handlers
     * dereference them without checks.
     */
    PlayerController musicRouter;
    PlaylistSearchConfig playbackManager;
    Router playerLauncher;
    AnalyticsKit analytics;

    @BindView(R.id.search_input_edit_text) EditText searchView;
    @BindView(R.id.search_results_recycler_view) RecyclerView resultsList;
    @BindView(R.id.search_progress) ProgressBar progressBar;
    @BindView(R.id.search_empty_view) AppCompatTextView emptyView;
    @BindView(R.id.action_cancel_text_view) AppCompatTextView cancel;
    @BindView(R.id.search_icon_image_view) ImageView searchIcon;
    @BindView(R.id.search_new_releases_list) RecyclerView newReleasesList;
    @BindView(R.id.search_new_releases_container) RelativeLayout newReleasesContainer;
    @BindView(R.id.search_tab_library) AppCompatTextView libraryTab;
    @BindView(R.id.search_tab_all) AppCompatTextView allTab;
    @BindView(R.id.search_tracks_header_container) RelativeLayout tracksHeader;
    @BindView(R.id.search_tracks_list) RecyclerView tracksList;
    @BindView(R.id.search_artists_header_container) RelativeLayout artistsHeader;
    @BindView(R.id.search_releases_header_container) RelativeLayout releasesHeader;
    @BindView(R.id.search_artists_list) RecyclerView artistsList;
    @BindView(R.id.search_albums_list) RecyclerView releasesList;
    @BindView(R.id.search_forward_tracks) ImageView tracksForwardBtn;
    @BindView(R.id.search_forward_artists) ImageView artistsForwardBtn;
    @BindView(R.id.search_forward_releases) ImageView releasesForwardBtn;
    @BindView(R.id.search_artists_separator) View artistsSeparator;
    @BindView(R.id.search_albums_separator) View albumsSeparator;
    @BindView(R.id.recent_searches_header_container) RelativeLayout recentHeader;
    @BindView(R.id.recent_searches_list) RecyclerView recentList;
    @BindView(R.id.top_searches_header_container) RelativeLayout topHeader;
    @BindView(R.id.top_searches_list) RecyclerView topList;
    @BindView(R.id.search_player_space) Space playerSpace;
    /**
     * tracksAdapter and artistsAdapter are created in their setup methods. searchResultsAdapter
     * and newReleasesAdapter below are never constructed here and must already be non-null when
     * setupViews runs.
     */
    TracksAdapter tracksAdapter;
    ArtistsAdapter artistsAdapter;
    private ReleasesAdapter releasesAdapter;
    private UnscrollingLayoutManager tracksLayoutManager;
    private UnscrollingLayoutManager artistsLayoutManager;
    private UnscrollingLayoutManager releasesLayoutManager;
    private LinearLayoutManager newReleasesLayoutManager;
    private SearchResultsAdapter recentAdapter;
    private SearchResultsAdapter topAdapter;
    SearchResultsAdapter searchResultsAdapter;
    NewReleasesHorizontalAdapter newReleasesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.search_music_view;
    }

    @Override
    protected void initPresenter() {
        presenter = SearchMusicComponent.Initializer.init(getPresenterArgs());
    }

    private void setupTopList() {
        topAdapter = new SearchResultsAdapter();
        // setText comes before setSelection because the cursor is moved to query.length(), which
        // is only a valid index once the new text is in place. The same steps plus submitSearch
        // are repeated in the recent-list lambda and, without the submit, in setSearchText.
        topAdapter.setOnResultClickListener(query -> {
            navigator.setSearching(true);
            searchView.setText(query);
            searchView.setSelection(query.length());
            navigator.submitSearch(query);
            // The event name is the only thing that tells a tap on a popular suggestion apart from
            // a tap on a recent one; the search steps are identical.
            analytics.logEvent("m_view_srch_popular", new AnalyticsKit.Provider[]{AnalyticsKit.Provider.FIREBASE});
        });
        topList.setLayoutManager(new UnscrollingLayoutManager(getViewContext()));
        topList.setAdapter(topAdapter);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Runs after super.onViewCreated, so the layout setup in the base class has finished
        // before navigator is told the view is attached.
        navigator.onViewAttached();
    }

    private void setupRecentList() {
        recentAdapter = new SearchResultsAdapter();
        recentAdapter.setOnResultClickListener(query -> {
            navigator.setSearching(true);
            searchView.setText(query);
            searchView.setSelection(query.length());
            navigator.submitSearch(query);
            analytics.logEvent("m_view_srch_recent", new AnalyticsKit.Provider[]{AnalyticsKit.Provider.FIREBASE});
        });
        recentList.setLayoutManager(new UnscrollingLayoutManager(getViewContext()));
        recentList.setAdapter(recentAdapter);
        // recentAdapter is assigned before loadRecent, so if navigator answers at once through
        // updateRecentSearches or setRecentSearches, the adapter already exists.
        navigator.loadRecent();
    }

    private void setupTracksList() {
        tracksLayoutManager = new UnscrollingLayoutManager(getViewContext());
        tracksList.setLayoutManager(tracksLayoutManager);
        tracksAdapter = new TracksAdapter();
        tracksAdapter.setOnTrackActionListener(this);
        tracksList.setAdapter(tracksAdapter);
    }

    private void setupArtistsList() {
        artistsLayoutManager = new UnscrollingLayoutManager(getViewContext());
        artistsList.setLayoutManager(artistsLayoutManager);
        artistsAdapter = new ArtistsAdapter();
        artistsAdapter.setListener(this);
        artistsList.setAdapter(artistsAdapter);
    }

    private void setupReleasesList() {
        releasesLayoutManager = new UnscrollingLayoutManager(getViewContext());
        releasesList.setLayoutManager(releasesLayoutManager);
        // Glide.with(releasesList) ties image requests to the lifecycle of the host of that view,
        // so artwork loads stop with the screen.
        releasesAdapter = new ReleasesAdapter(Glide.with(releasesList), true);
        releasesAdapter.setOnReleaseClickListener(this);
        releasesList.setAdapter(releasesAdapter);
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void setupViews() {
        // Order matters only in that each list is wired before anything can populate it.
        // setupRecentList is the one step that starts a load.
        setupTopList();
        setupRecentList();
        setupResultsList(getViewContext());
        setupSearchView();
        setupNewReleasesList();
        setupTracksList();
        setupArtistsList();
        setupReleasesList();
        // Losing focus for any reason, including clearFocus in clearSearch, hides the soft
        // keyboard.
        searchView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard();
            }
        });
    }

    private void setupSearchView() {
        searchView.setOnEditorActionListener(new SearchEditorActionListener());
        searchView.setOnKeyListener(new SearchKeyListener());
        searchView.addTextChangedListener(new SearchTextWatcher());
    }

    private void setupNewReleasesList() {
        newReleasesLayoutManager = new LinearLayoutManager(getViewContext(),
                LinearLayoutManager.HORIZONTAL, false);
        newReleasesList.setLayoutManager(newReleasesLayoutManager);
        newReleasesAdapter.setListener(this);
        newReleasesList.setAdapter(newReleasesAdapter);
    }

    @Override
    public void setSearchText(String query) {
        // setSearching runs before setText, so the flag is already set when the text watcher
        // passes the new text to onQueryChanged.
        navigator.setSearching(true);
        searchView.setText(query);
        searchView.setSelection(query.length());
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void attachView(SearchMusicComponent na) {
        // The component named here is the one created in initPresenter's path; injection happens
        // when the view attaches, not at construction.
        na.inject(this);
    }

    @Override
    public void setSearchFocused(boolean focused) {
        // Focus is requested before showKeyboard so the keyboard has a target field. Unfocusing
        // only hides the keyboard and leaves focus where it is.
        if (focused) {
            searchView.requestFocus();
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewReleasesVisible(boolean visible) {
        newReleasesContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        newReleasesList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTracksVisible(boolean visible) {
        tracksHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        tracksList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearch() {
        // setText("") also fires the text watcher, so navigator.onQueryChanged receives an empty
        // query. clearFocus then triggers the focus listener, which hides the keyboard.
        searchView.setText("");
        searchView.clearFocus();
    }

    @Override
    public void clearSearchResults() {
        searchResultsAdapter.clearResults();
    }

    @Override
    public void setResultsVisible(boolean visible) {
        resultsList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hidePlayerSpace() {
        playerSpace.setVisibility(View.GONE);
    }

    @Override
    public void showPlayerSpace() {
        playerSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressed() {
        // The cancel event is logged on every back press, whether or not the base class ends up
        // consuming it.
        analytics.logEvent("m_cancelSearch", new AnalyticsKit.Provider[]{AnalyticsKit.Provider.FIREBASE});
        return super.onBackPressed();
    }

    @Override
    public void setTracksForwardVisible(boolean visible) {
        tracksForwardBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The header is disabled along with the arrow, because a disabled view does not perform
        // clicks. With visible false, tapping the tracks header no longer reaches onTracksClicked.
        tracksForwardBtn.setEnabled(visible);
        tracksHeader.setEnabled(visible);
    }

    @Override
    public void setCancelVisible(boolean visible) {
        cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateRecentSearches(List<String> queries) {
        // Replaces the recent items without touching visibility. setRecentSearches does the same
        // but also forces the header and list visible.
        recentAdapter.setResults(queries);
    }

    @Override
    public void setRecentVisible(boolean visible) {
        recentHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        recentList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopVisible(boolean visible) {
        topHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        topList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setupResultsList(Context viewContext) {
        // Expects searchResultsAdapter to be non-null here. This list uses a plain scrolling
        // LinearLayoutManager, unlike the Unscrolling managers on the section lists.
        searchResultsAdapter.setOnResultClickListener(this);
        resultsList.setLayoutManager(new LinearLayoutManager(viewContext));
        resultsList.setAdapter(searchResultsAdapter);
    }

    @Override
    public void setArtistsVisible(boolean visible) {
        artistsHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        artistsList.setVisibility(visible ? View.VISIBLE : View.GONE);
        artistsSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setArtistsForwardVisible(boolean visible) {
        artistsForwardBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        artistsForwardBtn.setEnabled(visible);
        artistsHeader.setEnabled(visible);
    }

    @Override
    public void setReleasesVisible(boolean visible) {
        releasesHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
        releasesList.setVisibility(visible ? View.VISIBLE : View.GONE);
        albumsSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReleasesForwardVisible(boolean visible) {
        releasesForwardBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        releasesForwardBtn.setEnabled(visible);
        releasesHeader.setEnabled(visible);
    }

    @Override
    public void setRecentSearches(List<String> recents) {
        recentHeader.setVisibility(View.VISIBLE);
        recentList.setVisibility(View.VISIBLE);
        recentAdapter.setResults(recents);
    }

    @Override
    public void setTopSuggestions(List<String> suggestions) {
        topHeader.setVisibility(View.VISIBLE);
        topList.setVisibility(View.VISIBLE);
        topAdapter.setResults(suggestions);
    }

    @Override
    public void selectLibraryTab() {
        Resources resources = getViewContext().getResources();
        // The four resource lookups in onTabAllClicked are this method with selected and
        // not-selected swapped. Changing one tab style means changing both places.
        libraryTab.setBackground(resources.getDrawable(R.drawable.background_search_tab_library_selected));
        allTab.setBackground(resources.getDrawable(R.drawable.background_search_tab_all_notselected));
        libraryTab.setTextColor(resources.getColor(R.color.color_drawable_selected));
        allTab.setTextColor(resources.getColor(R.color.color_drawable_notselected));
    }

    @Override
    public void setArtists(List<Artist> artists) {
        artistsAdapter.setArtists(artists);
    }

    @Override
    public void setSearchResults(List<String> query) {
        // An empty list leaves the current results untouched
        if (query != null && query.isEmpty()) {
            query = null;
        }
        // The spinner hides even when the list was empty or null and the adapter is left as it
        // was.
        progressBar.setVisibility(View.GONE);
        if (query != null) {
            searchResultsAdapter.setResults(query);
        }

        // Emptiness is read from the adapter, not from the argument. For example, a call with an
        // empty list after earlier results of three items still counts as having results.
        boolean hasNoResults = searchResultsAdapter.isResultsEmpty();

        resultsList.setVisibility(hasNoResults ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(hasNoResults ? View.VISIBLE : View.GONE);
        // With results, the new-releases strip is hidden. With none, navigator is told, but the
        // strip's visibility is left unchanged.
        if (hasNoResults) {
            navigator.showNoResults();
        } else {
            setNewReleasesVisible(false);
        }
        // The sections are inverted against the results. For example, a list of one query hides
        // the tracks, artists and releases blocks, while no results shows all three again.
        setTracksVisible(hasNoResults);
        setArtistsVisible(hasNoResults);
        setReleasesVisible(hasNoResults);
    }

    @Override
    public void setReleases(List<Release> releases) {
        releasesAdapter.setReleases(releases);
    }

    @Override
    public void onReleaseClicked(Release release) {
        navigator.openRelease(release);
    }

    @Override
    public void setNewReleases(List<Release> releases) {
        newReleasesContainer.setVisibility(View.VISIBLE);
        newReleasesList.setVisibility(View.VISIBLE);
        newReleasesAdapter.setReleases(releases);
    }

    @Override
    public void showSimpleDialog() {
        // The title is fixed, so the dialog does not depend on what failed.
        Dialog dialog = new MusicSimpleDialog(getViewContext());
        dialog.setTitle(R.string.music_error_something_wwent_wrong);
        dialog.show();
    }

    @Override
    public void setTracks(List<Track> tracks) {
        tracksAdapter.setTracks(tracks);
    }

    @OnClick(R.id.search_artists_header_container)
    void onArtistsHeaderClicked() {
        navigator.openArtists();
    }

    @OnClick(R.id.action_cancel_text_view)
    public void onCancelClicked() {
        navigator.cancelSearch();
    }

    @OnClick(R.id.clear_recent_searches)
    void onClearRecentClicked() {
        navigator.clearRecent();
        // The list is emptied on screen right away, without waiting for navigator's clearRecent to
        // report back.
        recentAdapter.clearResults();
    }

    @OnClick({R.id.search_new_releases_container, R.id.search_new_releases_more})
    void onNewReleasesClicked() {
        navigator.openNewReleases();
    }

    @OnClick(R.id.search_releases_header_container)
    void onReleasesHeaderClicked() {
        navigator.openReleases();
    }

    @OnClick(R.id.search_icon_image_view)
    void onSearchClicked() {
        // Uses performSearch, while the Enter key calls submitSearch and a tapped suggestion calls
        // search. The three entry points are not interchangeable.
        navigator.performSearch(searchView.getText().toString());
    }

    @OnClick(R.id.search_tab_all)
    void onTabAllClicked() {
        // selectTab and updateTabs run before the restyle, so tab state in navigator changes even
        // if a resource lookup below were to throw.
        navigator.selectTab(0);
        navigator.updateTabs();
        Resources resources = getViewContext().getResources();
        libraryTab.setBackground(resources.getDrawable(R.drawable.background_search_tab_library_notselected));
        allTab.setBackground(resources.getDrawable(R.drawable.background_search_tab_all_selected));
        libraryTab.setTextColor(resources.getColor(R.color.color_drawable_notselected));
        allTab.setTextColor(resources.getColor(R.color.color_drawable_selected));
    }

    @OnClick(R.id.search_tab_library)
    void onTabLibraryClicked() {
        // The same order as the all-tab handler with index 1, then the shared styling in
        // selectLibraryTab.
        navigator.selectTab(1);
        navigator.updateTabs();
        selectLibraryTab();
    }

    @OnClick(R.id.search_tracks_header_container)
    void onTracksClicked() {
        navigator.openTracks();
    }

    @Override
    public void onResultClick(String query) {
        navigator.setSearching(true);
        // Unlike the suggestion lambdas, this leaves the search field text as it is and goes
        // through search rather than submitSearch.
        navigator.search(query, true);
        analytics.logEvent("m_view_srch_results", new AnalyticsKit.Provider[]{AnalyticsKit.Provider.FIREBASE});
    }

    @Override
    public void onTrackClick(Track track, int position) {
        navigator.playTrack(track, position);
    }

    @Override
    public void onTrackMenuClick(Track track, int position) {
        // The queue is prepared before the player opens. track.getImage() is dereferenced
        // directly, so a track without an image would throw here.
        navigator.prepareQueue();
        playerLauncher.launchPlayer(1, position, track.getTitle(), track.getCredits(),
                track.getImage().getSrc(), 0, track, null);
    }

    @Override
    public void onTrackDownloadClick(Track track, int position) {
        navigator.downloadTrack(track, position);
    }

    @Override
    public void onArtistClick(Artist artist) {
        navigator.openArtist(artist);
    }

    @Override
    public void onPlayClicked(Release release) {

    }

    private class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Any other IME action is ignored here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClicked();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return false;
        }
    }

    private class SearchTextWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // Fires for programmatic changes too, such as setSearchText and clearSearch, not only
            // for typing.
            navigator.onQueryChanged(s.toString());
        }
    }

    private class SearchKeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-down event submits the current text, and every event with the
                // Enter key code is consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    navigator.submitSearch(searchView.getText().toString());
                }
                return true;
            }
            // Keys other than Enter are left to the EditText's normal handling.
            return false;
        }
    }
}
