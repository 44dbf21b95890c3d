/*
 * Shows one playlist page: a header with title, track count and cover image, a non-scrolling track
 * list, and a horizontal strip of other playlists. Each time the fragment attaches it asks
 * musicRouter to load the page. The contract then pushes data back through setAlbumInfo, setTracks
 * and the player-space methods. Button clicks and track-row callbacks go to musicRouter, while
 * back navigation and the track menu go through router. onViewBound must run before any data call,
 * because it binds the views and creates the track adapter that setTracks uses.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.PlaylistPageContract;
import com.velvabex.music.presentation.contract.PlaylistPageRouterContract;
import com.velvabex.music.presentation.di.component.PlaylistPageState;
import com.velvabex.music.util.ImageLoader;
import com.velvabex.music.old_data.entity.Playlist;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.AlbumPageTracksAdapter;
import com.velvabex.music.old_presentation.view.adapter.PlaylistsHorizontalAdapter;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.music.old_presentation.view.widget.UnscrollingLayoutManager;

import java.util.List;

public class PlaylistPageView extends BaseMvpFragment<PlaylistPageContract, PlaylistPageRouterContract, PlaylistPageState>
        implements PlaylistPageContract, PlaylistsHorizontalAdapter.PlaylistClickListener, AlbumPageTracksAdapter.TrackClickListener {

    @BindView(R.id.another_releases_list)
    RecyclerView anotherList;

    @BindView(R.id.tracks_list)
    RecyclerView tracksList;

    @BindView(R.id.image_big_container)
    RelativeLayout imageBigContainer;

    @BindView(R.id.album_title)
    AppCompatTextView albumTitle;

    @BindView(R.id.album_desc)
    AppCompatTextView albumDesc;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.other_albums_header)
    RelativeLayout otherAlbumsHeader;

    @BindView(R.id.other_albums_separator)
    View otherAlbumsSeparator;

    @BindView(R.id.tracks_desc)
    AppCompatTextView tracksDesc;

    @BindView(R.id.player_space)
    Space playerSpace;

    PlaylistsHorizontalAdapter playlistsAdapter;
    /**
     * Created in setupTracksList, so it is null until the view is bound.
     */
    private AlbumPageTracksAdapter tracksAdapter;
    Router router;

    public PlaylistPageView(Bundle args) {
        super(args);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Runs on every attach, so reattaching the fragment requests the page again. Results
        // arrive later through the contract setters.
        musicRouter.loadPage();
    }

    @Override
    public void onViewBound(View view) {
        // Binding has to come first: both setup methods call into the bound RecyclerViews and
        // would fail on null fields.
        ButterKnife.bind(this, view);
        setupTracksList();
        setupAnotherList();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_playlist_page;
    }

    @OnClick(R.id.other_albums_header)
    void onOtherAlbumsClicked() {
        musicRouter.openOtherAlbums();
    }

    @OnClick(R.id.shuffle)
    void onShuffleClicked() {
        musicRouter.shuffleAlbum();
    }

    @OnClick(R.id.play_album)
    void onAlbumPlayClicked() {
        musicRouter.playAlbum();
    }

    @OnClick(R.id.back_btn)
    void onBackClicked() {
        router.goBack();
    }

    private void setupTracksList() {
        // Tracks use UnscrollingLayoutManager, while the other-playlists strip uses a plain
        // horizontal LinearLayoutManager.
        LinearLayoutManager tracksLayoutManager = new UnscrollingLayoutManager(getActivityContext());
        tracksList.setLayoutManager(tracksLayoutManager);

        tracksAdapter = new AlbumPageTracksAdapter();
        // Registering this view routes row taps to onTrackClick, onMenuClick and onAddClick below.
        tracksAdapter.setListener(this);

        tracksList.setAdapter(tracksAdapter);
    }

    private void setupAnotherList() {
        // The false flag keeps the order unreversed, so items run left to right in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(), RecyclerView.HORIZONTAL, false);
        anotherList.setLayoutManager(layoutManager);

        playlistsAdapter = new PlaylistsHorizontalAdapter();
        playlistsAdapter.setListener(this);

        anotherList.setAdapter(playlistsAdapter);
    }

    @Override
    public void setAlbumInfo(String title, String desc, String credits, String trackQuantity, String imageUrl) {
        albumTitle.setVisibility(View.VISIBLE);
        albumTitle.setText(title);
        albumDesc.setVisibility(View.GONE);
        tracksDesc.setVisibility(View.VISIBLE);
        tracksDesc.setText(trackQuantity);
        String imageSrc = ImageLoader.buildImageUrl(imageUrl, "800x800");
        ImageLoader.loadImage(Glide.with(image), imageSrc, image, R.drawable.empty_shape);
    }

    @Override
    public void showPlayerSpace() {
        // This page reserves room for the player with a Space view, and GONE removes it from
        // layout entirely. ReleasesView uses list padding instead.
        playerSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePlayerSpace() {
        playerSpace.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Each call creates and shows a fresh dialog titled with the network-error string. No
        // reference is kept to it.
        Dialog dialog = new MusicSimpleDialog(getActivityContext());
        dialog.setTitle(R.string.error_network);
        dialog.show();
    }

    @Override
    public void setTracks(List<Track> tracks) {
        // Replaces the adapter's rows. This depends on setupTracksList having already created
        // tracksAdapter.
        tracksAdapter.setTracks(tracks);
    }

    @Override
    public void openPlaylist(Playlist playlist) {
        musicRouter.openPlaylist(playlist);
    }

    @Override
    public void createState() {
        // The state is built from the Bundle given to the constructor, so what the page shows is
        // fixed by those arguments.
        state = PlaylistPageState.Factory.create(getArgs());
    }

    @Override
    public void attachState(PlaylistPageState state) {
        // Connects the state to this view so that it can call the contract methods.
        state.attachView(this);
    }

    @Override
    public void onTrackClick(Track track, int pos) {
        // The row position is forwarded along with the track, so the router receives both.
        musicRouter.playTrack(track, pos);
    }

    @Override
    public void onMenuClick(Track track, int pos) {
        // Passes the track's title, credits and image source, the track itself and its position.
        // track.getImage() must not return null, or this call throws.
        router.openTrackMenu(1, pos, track.getTitle(), track.getCredits(), track.getImage().getSrc(), null, track, null);
    }

    @Override
    public void onAddClick(Track track, int pos) {
        musicRouter.addTrack(track, pos);
    }
}
