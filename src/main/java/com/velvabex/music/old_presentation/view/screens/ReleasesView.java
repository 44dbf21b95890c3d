/*
 * Shows a two-column grid of releases with pull-to-refresh, a paging footer and a title. On every
 * attach it asks musicRouter to load releases. The presenter answers through setReleases,
 * clearReleases, setLoadingFooter, showRefreshing and setTitle. A swipe refresh calls
 * refreshReleases on musicRouter cast to ReleasesRouterContract, and a ReleasesScrollListener on
 * the grid receives this view. Release taps and play taps go to musicRouter, and back goes to
 * router.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.ReleasesContract;
import com.velvabex.music.presentation.contract.ReleasesRouterContract;
import com.velvabex.music.presentation.di.component.ReleasesState;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.old_presentation.view.adapter.NewReleasesHorizontalAdapter;
import com.velvabex.music.old_presentation.view.adapter.ReleasesAdapter;

import java.util.List;

public class ReleasesView extends BaseMvpFragment<ReleasesContract, ReleasesRouterContract, ReleasesState>
        implements ReleasesContract, ReleasesAdapter.ReleaseClickListener, NewReleasesHorizontalAdapter.ReleaseSelectionListener {

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.releases_list)
    RecyclerView releasesList;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Not created here. It must be set before onViewBound, because setupReleasesList calls methods
     * on it.
     */
    NewReleasesHorizontalAdapter releasesAdapter;
    GridLayoutManager layoutManager;
    Router router;

    public ReleasesView(Bundle args) {
        super(args);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Runs on each attach, so reattaching reloads the releases.
        musicRouter.loadReleases();
    }

    @Override
    public void onViewBound(View view) {
        ButterKnife.bind(this, view);
        setupReleasesList();
        // musicRouter is cast on every refresh, so it must actually be a ReleasesRouterContract or
        // this throws ClassCastException.
        refresh.setOnRefreshListener(() -> ((ReleasesRouterContract) musicRouter).refreshReleases());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_releases;
    }

    private void setupReleasesList() {
        // Span count 2 gives two columns, so the releases fill rows left to right, two per row.
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        releasesList.setLayoutManager(layoutManager);

        // The adapter is switched to its compact layout before it is attached.
        releasesAdapter.setCompactLayout(true);
        releasesAdapter.setListener(this);

        releasesList.setAdapter(releasesAdapter);
        // The scroll listener is given this view.
        releasesList.addOnScrollListener(new ReleasesScrollListener(this));
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        refresh.setRefreshing(refreshing);
    }

    @OnClick(R.id.releases_back)
    void onBackClicked() {
        router.goBack();
    }

    @Override
    public void setLoadingFooter(boolean show) {
        // true adds the adapter's loading footer and false removes it.
        if (show) {
            releasesAdapter.showLoadingFooter();
        } else {
            releasesAdapter.removeLoadingFooter();
        }
    }

    @Override
    public void setReleases(List<Release> releases) {
        releasesAdapter.setReleases(releases);
    }

    @Override
    public void clearReleases() {
        releasesAdapter.clear();
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void showPlayerSpace() {
        // On this screen the player gap is bottom padding on the list itself. It uses the
        // player_bar_collapsed_height dimension cast to int pixels. hidePlayerSpace resets all
        // four paddings to zero, not just the bottom one.
        releasesList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.player_bar_collapsed_height));
    }

    @Override
    public void hidePlayerSpace() {
        releasesList.setPadding(0, 0, 0, 0);
    }

    @Override
    public void createState() {
        // The state is built from the Bundle passed to the constructor.
        state = ReleasesState.Factory.create(getArgs());
    }

    @Override
    public void attachState(ReleasesState state) {
        state.attachView(this);
    }

    @Override
    public void onReleaseClicked(Release release) {
        musicRouter.openRelease(release);
    }

    @Override
    public void onPlayClicked(Release release) {
        musicRouter.playRelease(release);
    }
}
