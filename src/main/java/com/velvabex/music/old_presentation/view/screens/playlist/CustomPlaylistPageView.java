/*
 * Shows a user playlist in a list. showPlaylist hands the playlist, tracks, releases and blur URL
 * to playlistController, whose adapter fills recyclerView, and row actions come back through the
 * controller callbacks. Most callbacks forward straight to the presenter. The two overloads that
 * also receive a CustomPlaylistViewModel open playlist options through the router instead.
 * bindViews must run before any show or padding call, because it binds recyclerView and
 * progressBar and attaches the adapter.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.music.legacy.contract.playlist.CustomPlaylistPresenter;
import com.velvabex.music.legacy.contract.playlist.CustomPlaylistView;
import com.velvabex.music.legacy.di.screen.playlist.CustomPlaylistComponent;
import com.velvabex.music.old_presentation.model.ReleaseModel;
import com.velvabex.music.old_presentation.view.adapter.PlaylistPageController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.navigation.Router;

import java.util.List;

import javax.inject.Inject;

public class CustomPlaylistPageView extends BaseMvpFragment<CustomPlaylistView, CustomPlaylistPresenter, CustomPlaylistComponent>
        implements CustomPlaylistView,
        PlaylistPageController.PlaylistPageCallbacks {

    /**
     * Receives this fragment as its callbacks in setupRecyclerView, and supplies the adapter that
     * recyclerView displays.
     */
    @Inject PlaylistPageController playlistController;
    @BindView(R.id.playlist_list) RecyclerView recyclerView;
    @BindView(R.id.custom_playlist_progress_bar) FrameLayout progressBar;

    @Inject Router appRouter;

    /**
     * The bundle is passed to the base class unchanged.
     */
    public CustomPlaylistPageView(Bundle bundle) {
        super(bundle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.screen_playlist_custom;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
        setupContent();
    }

    @Override
    public void showPlaylist(CustomPlaylistViewModel playlist, List<TrackViewModel> tracks, List<ReleaseModel> releases, String blurUrl) {
        // The whole data set is passed to the controller in one call; this fragment keeps none of
        // it.
        playlistController.setData(playlist, tracks, releases, blurUrl);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onEditClicked(CustomPlaylistViewModel playlistModel) {
        // Passes 2 as the first argument and null for the track; the playlist id is given for both
        // id arguments.
        appRouter.openPlaylistOptions(2, playlistModel.getPlaylist().getId(),
                playlistModel.getPlaylist().getId(), playlistModel.getPlaylist().getName(), null, playlistModel);
    }

    @Override
    public void onTrackMenuClicked(CustomPlaylistViewModel playlist, TrackViewModel track) {
        // Same call as the edit overload, but with 1 as the first argument and the chosen track in
        // place of null.
        appRouter.openPlaylistOptions(1, playlist.getPlaylist().getId(), playlist.getPlaylist().getId(),
                playlist.getPlaylist().getName(), track, playlist);
    }

    private void setupContent() {
        setupRecyclerView();
    }

    /**
     * Sets the callbacks, a new LinearLayoutManager and the injected controller's adapter; each
     * bindViews call repeats all three.
     */
    private void setupRecyclerView() {
        playlistController.setCallbacks(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.setAdapter(playlistController.getAdapter());
    }

    /**
     * The no-argument and single-track callbacks from here on only forward to the presenter;
     * navigation happens only in the overloads that receive the playlist model.
     */
    @Override
    public void onEditClicked() {
        presenter.onEditClicked();
    }

    @Override
    public void onAddTracksClicked() {
        presenter.onAddTracksClicked();
    }

    @Override
    public void onDownloadClicked() {
        presenter.onDownloadClicked();
    }

    @Override
    public void onDeleteDownloadsClicked() {
        presenter.onDeleteDownloadsClicked();
    }

    @Override
    public void onTrackMenuClicked(TrackViewModel track) {
        presenter.onTrackMenuClicked(track);
    }

    @Override
    public void onTrackDeleteClicked(TrackViewModel track) {
        presenter.onTrackDeleteClicked(track);
    }

    @Override
    public void onTrackClicked(TrackViewModel track) {
        presenter.onTrackClicked(track);
    }

    @Override
    protected void showCreateHint(View view) {
        super.showCreateHint(view);
        // presenter.onViewCreated is called only after the base class has handled the view.
        presenter.onViewCreated();
    }

    @Override
    public void onBackClicked() {
        presenter.onBackClicked();
    }

    @Override
    public void onRetryClicked() {
        presenter.onRetryClicked();
    }

    @Override
    public void applyBottomPadding() {
        // getDimension returns pixels as a float, and the cast truncates, so 56.75 becomes 56.
        // Left, top and right padding are reset to 0, which replaces any padding set by the
        // layout.
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.bottom_player_height));
    }

    @Override
    public void applyDefaultPadding() {
        // Works like applyBottomPadding but uses grid_8, so switching between the two only changes
        // the bottom value.
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.grid_8));
    }

    @Override
    public void createComponent() {
        // Built from the app component and stored in the inherited component field that inject
        // uses.
        component = CustomPlaylistComponent.Builder.create(getAppComponent());
    }

    @Override
    public void inject(CustomPlaylistComponent component) {
        component.inject(this);
    }
}
