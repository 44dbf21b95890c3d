/*
 * Runs the search screen used while building a playlist: a query box with recent and top
 * suggestions, a results list, and sections for new releases, tracks, artists and releases. The
 * presenter holds the logic and calls back through the MvpView methods to fill lists and toggle
 * which sections are visible. This fragment forwards typing, taps, key presses and the switch to
 * the presenter. setupView must run before any method that touches recentAdapter, topAdapter or
 * releasesAdapter, because those fields are created there and stay null until then.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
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
import com.velvabex.base.ui.dialog.DialogProvider;
import com.velvabex.music.core.config.PlaylistSearchConfig;
import com.velvabex.music.core.player.PlayerController;
import com.velvabex.music.creation.di.components.playlist.PlaylistSearchComponent;
import com.velvabex.music.creation.presentation.contract.CreatePlaylistSearchMvpView;
import com.velvabex.music.creation.presentation.contract.CreatePlaylistSearchPresenter;
import com.velvabex.music.old_data.entity.Artist;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.old_presentation.view.adapter.ArtistsAdapter;
import com.velvabex.music.old_presentation.view.adapter.CreatePlaylistTracksController;
import com.velvabex.music.old_presentation.view.adapter.NewReleasesHorizontalAdapter;
import com.velvabex.music.old_presentation.view.adapter.ReleasesAdapter;
import com.velvabex.music.old_presentation.view.adapter.SearchResultsAdapter;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.old_presentation.view.widget.UnscrollingLayoutManager;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.navigation.Navigator;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the adapter listener interfaces so that the adapters wired below can call back into
 * this fragment, which hands each event to the presenter.
 */
public class CreatePlaylistSearchView extends BaseMvpFragment<CreatePlaylistSearchMvpView, CreatePlaylistSearchPresenter, PlaylistSearchComponent>
        implements CreatePlaylistSearchMvpView, SearchResultsAdapter.SearchResultClickListener,
        NewReleasesHorizontalAdapter.ReleaseSelectionListener, ArtistsAdapter.ArtistClickListener,
        ReleasesAdapter.ReleaseClickListener, CompoundButton.OnCheckedChangeListener,
        CreatePlaylistTracksController.TrackSelectionListener {

    /**
     * Feeds tracksList; setupTracks registers this fragment for its track selections.
     */
    @Inject
    CreatePlaylistTracksController tracksController;
    @Inject
    PlaylistSearchConfig config;
    @Inject
    Navigator router;
    @Inject
    PlayerController searchRepository;
    @Inject
    NewReleasesHorizontalAdapter newReleasesAdapter;
    @Inject
    SearchResultsAdapter resultsAdapter;
    /**
     * setupArtists replaces this injected instance with a new ArtistsAdapter, so after setupView
     * the field refers to the adapter actually attached to artistsList.
     */
    @Inject
    ArtistsAdapter artistsAdapter;
    @Inject
    AnalyticsKit analytics;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.cancel)
    AppCompatTextView cancel;
@BindView(R.id.resultsList)
    RecyclerView resultsList;
    @BindView(R.id.emptyView)
    AppCompatTextView emptyView;
    @BindView(R.id.topList)
    RecyclerView topList;
    @BindView(R.id.recentList)
    RecyclerView recentList;
    @BindView(R.id.topHeader)
    RelativeLayout topHeader;
    @BindView(R.id.recentHeader)
    RelativeLayout recentHeader;
    @BindView(R.id.newReleasesList)
    RecyclerView newReleasesList;
    @BindView(R.id.newReleasesContainer)
    RelativeLayout newReleasesContainer;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.releasesList)
    RecyclerView releasesList;
    @BindView(R.id.releasesForwardBtn)
    ImageView releasesForwardBtn;
    @BindView(R.id.releasesHeader)
    RelativeLayout releasesHeader;
    @BindView(R.id.tracksList)
    RecyclerView tracksList;
    @BindView(R.id.tracksForwardBtn)
    ImageView tracksForwardBtn;
    @BindView(R.id.tracksHeader)
    RelativeLayout tracksHeader;
    @BindView(R.id.artistsList)
    RecyclerView artistsList;
    @BindView(R.id.artistsForwardBtn)
    ImageView artistsForwardBtn;
    @BindView(R.id.artistsHeader)
    RelativeLayout artistsHeader;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.switchView)
    SwitchCompat switchView;
    @BindView(R.id.player_space)
    Space playerSpace;
    @BindView(R.id.artistsSeparator)
    View artistsSeparator;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.all_tab)
    AppCompatTextView allTab;
    @BindView(R.id.library_tab)
    AppCompatTextView libraryTab;
    @BindView(R.id.albumsSeparator)
    View albumsSeparator;
    private ReleasesAdapter releasesAdapter;
    private LinearLayoutManager newReleasesLayoutManager;
    private UnscrollingLayoutManager artistsLayoutManager;
    private UnscrollingLayoutManager releasesLayoutManager;
    /**
     * topAdapter and recentAdapter are instances separate from the injected resultsAdapter, each
     * with its own click handler and analytics event.
     */
    private SearchResultsAdapter topAdapter;
    private SearchResultsAdapter recentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_create_playlist_search_screen;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void initComponent() {
        component = PlaylistSearchComponent.Companion.create(getParentComponent());
    }

    @Override
    public void inject(PlaylistSearchComponent component) {
        component.inject(this);
    }

    @Override
    public void setupView(String playlistTitle) {
        // Nothing in this class calls setupView itself, so all list and input wiring waits for the
        // presenter to supply the title.
        titleText.setText(playlistTitle);
        setupTop();
        setupRecent();
        setupResults(getActivity());
        setupSearchInput();
        setupNewReleases();
        setupTracks();
        setupArtists();
        setupReleases();
        // Losing focus, including through clearSearch, hides the soft keyboard.
        searchView.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) hideKeyboard();
        });
        // Registered last, so the switch's state before this point triggers nothing; a later
        // setSwitchChecked call that actually changes the state runs onCheckedChanged and reruns
        // the search.
        switchView.setOnCheckedChangeListener(this);
    }

    @Override
    public void setSearchFocused(boolean isFocused) {
        // Focusing requests focus and then shows the keyboard; unfocusing only hides the keyboard
        // and leaves focus where it is.
        if (isFocused) {
            searchView.requestFocus();
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    @Override
    public void showPlayerSpace() {
        playerSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlayerSpace() {
        playerSpace.setVisibility(View.GONE);
    }

    @Override
    public void onPlayClicked(Release release) {

    }

    @Override
    public void onReleaseClicked(Release release) {
        presenter.onReleaseSelected(release);
    }

    @Override
    public void setCancelVisible(boolean isVisible) {
        cancel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSearch() {
        // Setting empty text fires the text watcher, so the presenter receives an empty query.
        // Clearing focus then hides the keyboard through the focus listener.
        searchView.setText("");
        searchView.clearFocus();
    }

    @Override
    public void setRecentVisible(boolean isVisible) {
        recentHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        recentList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        emptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchText(String query) {
        // Search mode is set before the text changes because setText synchronously triggers
        // SearchTextWatcher and presenter.onQueryChanged, which then already sees the mode on. A
        // null query would fail at length().
        presenter.setSearchMode(true);
        searchView.setText(query);
        // Places the cursor after the last character, for example at index 5 for a five-letter
        // query.
        searchView.setSelection(query.length());
    }

    @Override
    public void updateRecentResults(List<String> results) {
        recentAdapter.setResults(results);
    }

    @Override
    public void showSearchResults(List<String> results) {

        // A null or empty list clears the adapter's previous results. Visibility below
        // follows what the adapter holds, not the argument.
        results = (results == null || results.isEmpty()) ? null : results;

        // The spinner is hidden whatever the outcome.
        progressBar.setVisibility(View.GONE);

        if (results != null) {
            resultsAdapter.setResults(results);
        } else {
            resultsAdapter.clearResults();
        }

        // Worked case: two results make isEmpty false, so the list shows, the empty text hides,
        // new releases hide, and the tracks, artists and albums sections hide. An empty list
        // instead shows the empty text, calls presenter.onResultsEmpty and shows those three
        // sections.
        boolean isEmpty = resultsAdapter.isResultsEmpty();
        resultsList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        if (isEmpty) {
            presenter.onResultsEmpty();
        } else {
            // New releases are only ever hidden here; this method never shows them again when
            // results are empty.
            setNewReleasesVisible(false);
        }
        setTracksVisible(isEmpty);
        setArtistsVisible(isEmpty);
        setAlbumsVisible(isEmpty);
    }

    @Override
    public void clearResults() {
        // Only empties the adapter; the visibility of the list and the empty view stays as it was.
        resultsAdapter.clearResults();
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSwitchChecked(boolean isChecked) {
        switchView.setChecked(isChecked);
    }

    @Override
    public void showTopResults(List<String> results) {
        // Unlike updateRecentResults, which only replaces data, this also forces the top header
        // and list visible.
        topHeader.setVisibility(View.VISIBLE);
        topList.setVisibility(View.VISIBLE);
        topAdapter.setResults(results);
    }

    @Override
    public void showRecent(List<String> results) {
        recentHeader.setVisibility(View.VISIBLE);
        recentList.setVisibility(View.VISIBLE);
        recentAdapter.setResults(results);
    }

    @Override
    public void showErrorDialog() {
        DialogProvider.showDialog(getActivity(), R.string.error_title,
                getActivity().getString(R.string.error_message),
                R.string.error_retry,
                R.string.error_cancel,
                (dialoginterface, i) -> {
                    // The keyboard is hidden before retrying because the query field may still
                    // hold focus.
                    hideKeyboard();
                    presenter.retry();
                },
                (dialoginterface, i) -> dialoginterface.dismiss(),
                DialogInterface::dismiss);
    }

    @Override
    public boolean onBackPressed() {
        // Every back press logs the cancel-search event before the base class decides whether it
        // handled the press.
        analytics.logEvent("m_cancelSearch", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        return super.onBackPressed();
    }

    @Override
    public void setTopVisible(boolean isVisible) {
        topHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        topList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNewReleasesVisible(boolean isVisible) {
        newReleasesContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        newReleasesList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setArtistsVisible(boolean isVisible) {
        artistsHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        artistsList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        artistsSeparator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setArtistsMoreVisible(boolean isVisible) {
        // Disabling the header as well as hiding the arrow stops onArtistsHeaderClicked, because a
        // disabled view does not dispatch clicks.
        artistsForwardBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        artistsForwardBtn.setEnabled(isVisible);
        artistsHeader.setEnabled(isVisible);
    }

    @Override
    public void onArtistClick(Artist artist) {
        presenter.onArtistSelected(artist);
    }

    @Override
    public void setTracksVisible(boolean isVisible) {
        tracksHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tracksList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTracksMoreVisible(boolean isVisible) {
        // Same pattern as the artists header: a disabled tracksHeader no longer reaches
        // onTracksClicked.
        tracksForwardBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tracksForwardBtn.setEnabled(isVisible);
        tracksHeader.setEnabled(isVisible);
    }

    @Override
    public void onTrackSelected(TrackViewModel track) {
        presenter.onTrackSelected(track);
    }

    @Override
    public void setAlbumsVisible(boolean isVisible) {
        releasesHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        releasesList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        albumsSeparator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReleasesMoreVisible(boolean isVisible) {
        // Same pattern again: a disabled releasesHeader no longer reaches onReleasesHeaderClicked.
        releasesForwardBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        releasesForwardBtn.setEnabled(isVisible);
        releasesHeader.setEnabled(isVisible);
    }

    @Override
    public void setResultsVisible(boolean isVisible) {
        // Changes only the list; the empty view keeps the state set by setEmptyVisible or
        // showSearchResults.
        resultsList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        presenter.onAttached();
    }

    @Override
    public void showTracks(List<TrackViewModel> tracks) {
        tracksController.setData(tracks, false);
    }

    @Override
    public void showArtists(List<Artist> artists) {
        artistsAdapter.setArtists(artists);
    }

    @Override
    public void showReleases(List<Release> releases) {
        // Needs setupView to have run, since releasesAdapter is created there rather than
        // injected.
        releasesAdapter.setReleases(releases);
    }

    @Override
    public void showNewReleases(List<Release> releases) {
        // Unlike showReleases, this also makes the new-releases block visible before filling it.
        newReleasesContainer.setVisibility(View.VISIBLE);
        newReleasesList.setVisibility(View.VISIBLE);
        newReleasesAdapter.setReleases(releases);
    }

    private void setupArtists() {
        // The artists, releases, recent and top lists use UnscrollingLayoutManager, while tracks
        // and results use a plain vertical LinearLayoutManager.
        artistsLayoutManager = new UnscrollingLayoutManager(getActivity());
        artistsList.setLayoutManager(artistsLayoutManager);
        artistsAdapter = new ArtistsAdapter();
        artistsAdapter.setListener(this);
        artistsList.setAdapter(artistsAdapter);
    }

    private void setupTracks() {
        tracksController.setCallbacks(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        tracksList.setLayoutManager(layoutManager);
        tracksList.setAdapter(tracksController.getAdapter());
    }

    private void setupResults(Context context) {
        resultsAdapter.setOnResultClickListener(this);
        resultsList.setLayoutManager(new LinearLayoutManager(context));
        resultsList.setAdapter(resultsAdapter);
    }

    private void setupNewReleases() {
        // Horizontal and not reversed, so the first release sits at the start edge.
        newReleasesLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        newReleasesList.setLayoutManager(newReleasesLayoutManager);
        newReleasesAdapter.setListener(this);
        newReleasesList.setAdapter(newReleasesAdapter);
    }

    private void setupReleases() {
        releasesLayoutManager = new UnscrollingLayoutManager(getActivity());
        releasesList.setLayoutManager(releasesLayoutManager);
        // Glide.with(releasesList) ties image loading to the lifecycle of whatever hosts that
        // view.
        releasesAdapter = new ReleasesAdapter(Glide.with(releasesList), true);
        releasesAdapter.setOnReleaseClickListener(this);
        releasesList.setAdapter(releasesAdapter);
    }

    private void setupRecent() {
        recentAdapter = new SearchResultsAdapter();
        // A tapped suggestion is searched at once: search mode is set first, then the text (which
        // fires the watcher), then the cursor is moved to the end, then the query is submitted and
        // m_view_srch_recent is logged.
        recentAdapter.setOnResultClickListener(result -> {
            presenter.setSearchMode(true);
            searchView.setText(result);
            searchView.setSelection(result.length());
            presenter.submitSearch(result);
            analytics.logEvent("m_view_srch_recent", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        });
        recentList.setLayoutManager(new UnscrollingLayoutManager(getActivity()));
        recentList.setAdapter(recentAdapter);
        // Recent items are requested only after recentAdapter is attached, so a reply through
        // updateRecentResults or showRecent finds an adapter ready.
        presenter.loadRecent();
    }

    private void setupTop() {
        topAdapter = new SearchResultsAdapter();
        // Same flow as the recent suggestions but logs m_view_srch_popular. No load is requested
        // here, so top results appear only when the presenter calls showTopResults.
        topAdapter.setOnResultClickListener(result -> {
            presenter.setSearchMode(true);
            searchView.setText(result);
            searchView.setSelection(result.length());
            presenter.submitSearch(result);
            analytics.logEvent("m_view_srch_popular", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        });
        topList.setLayoutManager(new UnscrollingLayoutManager(getActivity()));
        topList.setAdapter(topAdapter);
    }

    private void setupSearchInput() {
        // Three paths feed the presenter: the IME search action calls search, a hardware Enter
        // calls submitSearch, and every text change calls onQueryChanged.
        searchView.setOnEditorActionListener(new EditorActionHandler());
        searchView.setOnKeyListener(new KeyHandler());
        searchView.addTextChangedListener(new SearchTextWatcher());
    }

    @Override
    public void onResultClick(String result) {
        presenter.setSearchMode(true);
        // Unlike a suggestion tap, a result tap leaves the search box text as it is and goes
        // straight to selectResult with true.
        presenter.selectResult(result, true);
        analytics.logEvent("m_view_srch_results", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        presenter.onCancelClicked();
    }

    @OnClick(R.id.search_nav_back)
    void onBackClicked() {
        router.goBack();
    }

    @OnClick(R.id.generation_btn)
    public void onCheckClicked() {
        presenter.onCheckClicked();
    }

    @OnClick({R.id.newReleasesContainer, R.id.newReleasesForwardBtn})
    void onNewReleasesClicked() {
        presenter.onNewReleasesClicked();
    }

    @OnClick(R.id.clearBtn)
    void onClearRecentClicked() {
        // The adapter is also cleared directly, so the list empties at once without waiting for
        // the presenter to send an empty list.
        presenter.clearRecent();
        recentAdapter.clearResults();
    }

    @OnClick(R.id.releasesHeader)
    void onReleasesHeaderClicked() {
        presenter.onReleasesHeaderClicked();
    }

    @OnClick(R.id.tracksHeader)
    void onTracksClicked() {
        presenter.onTracksHeaderClicked();
    }

    @OnClick(R.id.artistsHeader)
    void onArtistsHeaderClicked() {
        presenter.onArtistsHeaderClicked();
    }

    @OnClick(R.id.searchIcon)
    void onSearchClicked() {
        // Sends the current field text, which may be empty; the IME search action reaches this
        // same call through EditorActionHandler.
        presenter.search(searchView.getText().toString());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked maps to scope 1 and unchecked to 0, and each change reruns the search so the
        // results match the new scope.
        if (isChecked) {
            presenter.setSearchScope(1);
        } else {
            presenter.setSearchScope(0);
        }
        presenter.refreshSearch();
    }

    private class SearchTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            // Runs on every edit, including programmatic setText calls, and always passes the full
            // current text.
            presenter.onQueryChanged(editable.toString());
        }
    }

    private class KeyHandler implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // onKey is called for both the down and the up event, so Enter reaches submitSearch
            // only on the down event. Consuming both keeps Enter from inserting text.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    presenter.submitSearch(searchView.getText().toString());
                }
                return true;
            }
            // Other keys return false, so the EditText handles them as usual.
            return false;
        }
    }

    private class EditorActionHandler implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CreatePlaylistSearchView.this.onSearchClicked();
            }
            // Returning false leaves the action unconsumed, so the TextView's own handling still
            // runs after the search starts.
            return false;
        }
    }

}
