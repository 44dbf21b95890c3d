/*
 * Shows the user's playlists in a two-column grid so a track can be added to one of them, as the
 * view half of an MVP pair with AddTrackToPlaylistPresenter. The injected component supplies the
 * list controller and the router. Once the views are bound, the grid and pull-to-refresh are wired
 * up, and once the view is created the presenter is asked for data. The presenter drives the
 * screen back through showLoading, showContent and showPlaylists. A tap on a playlist travels from
 * the controller through onPlaylistSelected to the presenter, and the back button goes to the
 * router.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.music.old_presentation.view.adapter.CreatePlaylistListController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.old_presentation.view.widget.GridSpacingItemDecoration;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlistcreation.di.screens.components.AddTrackToPlaylistComponent;
import com.velvabex.music.playlistcreation.presentation.contract.AddTrackToPlaylistMvpView;
import com.velvabex.music.playlistcreation.presentation.contract.AddTrackToPlaylistPresenter;
import com.velvabex.navigation.Router;

import java.util.List;

import javax.inject.Inject;

public class AddTrackToPlaylistView extends BaseMvpFragment<AddTrackToPlaylistMvpView, AddTrackToPlaylistPresenter, AddTrackToPlaylistComponent>
        implements AddTrackToPlaylistMvpView, CreatePlaylistListController.PlaylistSelectionListener {

    /**
     * ButterKnife.bind fills these view fields in onViewBound; unbinding sets them back to null.
     */
    @BindView(R.id.add_track_to_playlist_list)
    RecyclerView recyclerView;
    @BindView(R.id.add_track_to_playlist_refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.add_track_to_playlist_progress)
    FrameLayout progress;

    /**
     * Holds the playlist items and owns the grid's adapter; setupRecyclerView registers this
     * fragment as its selection listener.
     */
    @Inject
    CreatePlaylistListController controller;

    @Inject
    Router router;

    public AddTrackToPlaylistView(Bundle args) {
        super(args);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_track_to_playlist;
    }

    @Override
    public void initComponent() {
        // Builds the component from the attached context; requireContext throws if the fragment is
        // not attached yet.
        component = AddTrackToPlaylistComponent.Companion.create(requireContext());
    }

    @Override
    public void injectInto(AddTrackToPlaylistComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewBound(View view) {
        // Binding has to come first: setupViews reads recyclerView and refresh, which stay null
        // until ButterKnife.bind fills them.
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Starts the first load; the presenter answers through showLoading, showContent and
        // showPlaylists.
        presenter.loadData();
    }

    @Override
    public void applyLargeBottomPadding() {
        // Uses grid_large_padding on all four sides, so the bottom inset equals the side insets;
        // the cast drops the fraction, e.g. 16.7px becomes 16.
        int padding = (int) getResources().getDimension(R.dimen.grid_large_padding);
        recyclerView.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void applySmallBottomPadding() {
        // Keeps the large top and side padding but replaces the bottom inset with the
        // player_padding_bottom dimension.
        int padding = (int) getResources().getDimension(R.dimen.grid_large_padding);
        int bottomPadding = (int) getResources().getDimension(R.dimen.player_padding_bottom);
        recyclerView.setPadding(padding, padding, padding, bottomPadding);
    }

    @Override
    public void showLoading() {
        // Loading and content never show together; GONE also removes the grid from layout instead
        // of only hiding it.
        progress.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        progress.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaylists(List<CustomPlaylistViewModel> playlists) {
        // Stops a pull-to-refresh spinner once fresh data arrives; the check leaves the refresh
        // state alone on the initial load.
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        controller.setData(playlists);
    }

    @Override
    public void onPlaylistSelected(CustomPlaylistViewModel playlist) {
        // Called by the controller when a grid cell is tapped; the presenter performs the add.
        presenter.addTrackToPlaylist(playlist);
    }

    @OnClick(R.id.add_track_to_playlist_back)
    void onBackClicked() {
        router.goBack();
    }

    private void setupViews() {
        setupRecyclerView();
        refresh.setOnRefreshListener(() -> {
            // Turns the spinner on explicitly before asking for data; showPlaylists turns it off
            // again when the list arrives.
            refresh.setRefreshing(true);
            presenter.refreshPlaylists();
        });
    }

    private void setupRecyclerView() {
        // Registers this fragment before the adapter is attached, so taps find a listener from the
        // first bound cell.
        controller.setCallbacks(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getSafeContext(), 2);
        int spanCount = 2; // 2 columns
        int largeSpace = getResources().getDimensionPixelSize(R.dimen.grid_large_padding);
        // The decoration spaces cells by grid_large_padding for two columns; its span count has to
        // match the layout manager's, or the spacing is worked out for the wrong column count.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(largeSpace, spanCount));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(controller.getAdapter());
    }
}
