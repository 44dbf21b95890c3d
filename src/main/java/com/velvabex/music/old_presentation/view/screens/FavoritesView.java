/*
 * Fragment screen listing favorite tracks with a count. bindViews binds the layout and sets up the
 * list. Taps on a track, its download button or its menu come back through
 * TracksAdapter.TrackActionListener and go to the inherited navigator; the menu also opens track
 * options through the Router. showTracks, the padding setters and showInfoDialog are called from
 * the other side to update the screen.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.navigation.Router;
import com.velvabex.music.domain.player.PlayerController;
import com.velvabex.music.domain.config.PlaylistSearchConfig;
import com.velvabex.music.presentation.contract.FavoritesPresenter;
import com.velvabex.music.presentation.contract.FavoritesViewContract;
import com.velvabex.music.presentation.di.component.FavoritesComponent;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.TracksAdapter;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;

import java.util.List;

import javax.inject.Inject;

public class FavoritesView extends BaseMvpFragment<FavoritesViewContract, FavoritesPresenter, FavoritesComponent>
        implements FavoritesViewContract,
        TracksAdapter.TrackActionListener {

    @BindView(R.id.favorites_list)
    RecyclerView favoritesList;

    @BindView(R.id.favorites_tracks_count)
    AppCompatTextView tracksCount;

    @Inject
    Router router;

    @Inject
    PlaylistSearchConfig playlistSearchConfig;
    @Inject
    PlayerController playerController;

    private TracksAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public @LayoutRes
    int getLayoutResId() {
        return R.layout.nms_action_view_favorites;
    }

    @Override
    public void injectInto(FavoritesComponent component) {
        component.inject(this);
    }

    @Override
    public void bindViews(@NonNull View view) {
        ButterKnife.bind(this, view);
        setupTracksList();
    }

    @Override
    public void createPresenter() {
        component = FavoritesComponent.Companion.create(getParentComponent());
    }

    @Override
    protected void onViewShown(@NonNull View view) {
        super.onViewShown(view);
        navigator.onFavoritesShown();
    }

    /**
     * Vertical, non-reversed list; this screen registers itself as the adapter's action listener.
     */
    private void setupTracksList() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        favoritesList.setLayoutManager(layoutManager);
        adapter = new TracksAdapter();
        adapter.setOnTrackActionListener(this);
        favoritesList.setAdapter(adapter);
    }

    /**
     * The count arrives as ready-made text. The count view is made visible only here, so until the
     * first call it keeps the layout's visibility.
     */
    @Override
    public void showTracks(List<Track> tracks, String tracksCount) {
        adapter.setTracks(tracks);
        this.tracksCount.setVisibility(View.VISIBLE);
        this.tracksCount.setText(tracksCount);
    }

    /**
     * Builds a new dialog on each call and shows the "not ready" title.
     */
    @Override
    public void showInfoDialog() {
        Dialog dialog = new MusicSimpleDialog(getContext());
        dialog.setTitle(R.string.nms_popup_title_in_music_not_ready);
        dialog.show();
    }

    @OnClick(R.id.back_favorites_container)
    void onBackClicked() {
        router.goBack();
    }

    @OnClick(R.id.shuffle_track_list_container)
    void onShuffleClicked() {
        navigator.playShuffled();
    }

    /**
     * Bottom padding of the player view's height; the float pixel size is truncated by the cast.
     */
    @Override
    public void applyPlayerPadding() {
        favoritesList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.player_view_height));
    }

    @Override
    public void applyDefaultPadding() {
        favoritesList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.default_padding));
    }

    /**
     * trackPosition is the position the adapter reports and is passed on unchanged.
     */
    @Override
    public void onTrackClick(Track track, int trackPosition) {
        navigator.playTrack(track, trackPosition);
    }

    @Override
    public void onTrackDownloadClick(Track track, int position) {
        navigator.downloadTrack(track, position);
    }

    /**
     * Notifies the navigator first, then opens the options with the track's title, credits and
     * image source. The constants 1, 1 and null are passed through as they stand.
     */
    @Override
    public void onTrackMenuClick(Track track, int position) {
        navigator.onOpenTrackOptions();
        router.showTrackOptions(1, position, track.getTitle(), track.getCredits(), track.getImage().getSrc(), 1, track, null);
    }
}
