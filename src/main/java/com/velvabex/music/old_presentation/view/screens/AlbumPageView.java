/*
 * Fragment screen for one album. It forwards taps on its buttons, track rows and other-album cards
 * to AlbumPresenter. The presenter calls back through the AlbumMvpView methods to fill the header,
 * the tracks, the other albums and the download button. onViewInitialized binds the views and sets
 * up both lists, and onViewAttached then notifies the presenter, whose callbacks need those views
 * and adapters in place. Navigation goes through a lazily obtained Router, and the two menu
 * handlers build the music menu from the release or the track.
 */
package com.velvabex.music.old_presentation.view.screens;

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

import dagger.Lazy;

import com.velvabex.navigation.Router;
import com.velvabex.music.core.contract.AlbumMvpView;
import com.velvabex.music.core.contract.AlbumPresenter;
import com.velvabex.music.core.model.DownloadStatus;
import com.velvabex.music.core.di.component.AlbumPageComponent;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.AlbumPageTracksAdapter;
import com.velvabex.music.old_presentation.view.adapter.AlbumsHorizontalAdapter;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.music.old_presentation.view.widget.UnscrollingLayoutManager;

import java.util.List;

public class AlbumPageView extends BaseMvpFragment<AlbumMvpView, AlbumPresenter,
        AlbumPageComponent>
        implements AlbumMvpView, AlbumsHorizontalAdapter.ReleaseClickListener,
        AlbumPageTracksAdapter.TrackClickListener {

    @BindView(2131427601) RecyclerView anotherList;
    @BindView(2131428682) RecyclerView tracksList;
    @BindView(2131428671) AppCompatTextView albumTitle;
    @BindView(2131428670) AppCompatTextView albumDesc;
    @BindView(2131428677) AppCompatTextView downloadBtn;
    @BindView(2131428678) ImageView image;
    @BindView(2131428673) RelativeLayout otherAlbumsHeader;
    @BindView(2131428681) AppCompatTextView tracksDesc;
    @BindView(2131428674) View otherAlbumsSeparator;
    @BindView(2131428872) Space playerSpace;
    @BindView(2131428680) AppCompatTextView completeAlbumBtn;

    /**
     * This adapter is not created in this class, so it must already be set before
     * onViewInitialized, which attaches it to tracksList. otherAlbumsAdapter, by contrast, is
     * created in setupOtherAlbums.
     */
    AlbumPageTracksAdapter tracksAdapter;
    AlbumsHorizontalAdapter otherAlbumsAdapter;

    /**
     * Resolved with get() at each use, so the Router is only obtained when navigation is first
     * needed.
     */
    Lazy<Router> routerProvider;

    public AlbumPageView(Bundle args) {
        super(args);
    }

    @Override
    public int getLayoutId() {
        return 2131624471;
    }

    @Override
    protected void onViewAttached(View view) {
        super.onViewAttached(view);
        // Runs after the base class attach, so the presenter starts only once the views are bound
        // and both lists have adapters.
        presenter.onScreenAttached();
    }

    @Override
    public void onViewInitialized(View view) {
        // Binding must come first because both setup methods use the bound RecyclerViews.
        ButterKnife.bind(this, view);
        setupTracksList();
        setupOtherAlbums();
    }

    private void setupTracksList() {
        // The track list uses UnscrollingLayoutManager, while the other albums scroll horizontally
        // in a plain LinearLayoutManager.
        UnscrollingLayoutManager layoutManager = new UnscrollingLayoutManager(getScreenContext());
        tracksList.setLayoutManager(layoutManager);
        tracksAdapter.setListener(this);
        tracksList.setAdapter(tracksAdapter);
    }

    private void setupOtherAlbums() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getScreenContext(), LinearLayoutManager.HORIZONTAL, false);
        anotherList.setLayoutManager(layoutManager);
        otherAlbumsAdapter = new AlbumsHorizontalAdapter();
        otherAlbumsAdapter.setListener(this);
        anotherList.setAdapter(otherAlbumsAdapter);
    }

    @Override
    public void initComponent() {
        component = AlbumPageComponent.AlbumPageComponentFactory
                .create(getParentComponent());
    }

    @Override
    public void inject(AlbumPageComponent component) {
        component.inject(this);
    }

    @OnClick(2131429988)
    @Override
    public void onBackClicked() {
        routerProvider.get().exit();
    }

    @OnClick(2131429989)
    void onMenuClicked() {
        // The presenter is told the menu opened even when there is no release yet. The method then
        // returns without navigating if getRelease gives null.
        presenter.onReleaseMenuOpened();
        Release release = presenter.getRelease();
        if (release == null) return;

        // Passes the release with a null position and a null track. onMenuClick does the reverse,
        // passing the track and its position with a null release.
        routerProvider.get().openMusicMenu(3, null,
                release.getTitle(), release.getCredits(),
                release.getImage().getSrc(),
                presenter.getSourceType(), null, release);
    }

    @OnClick(2131429990)
    void onAlbumPlayClicked() {
        presenter.onPlayAlbumClicked();
    }

    @OnClick(2131428677)
    void onAddBtnClicked() {
        presenter.onDownloadClicked();
    }

    @OnClick(2131428673)
    void onOtherAlbumsClicked() {
        presenter.onOtherAlbumsClicked();
    }

    @OnClick(2131428680)
    void onShowCompleteAlbumClicked() {
        presenter.onShowCompleteAlbumClicked();
    }

    @OnClick(2131429761)
    void onShuffleClicked() {
        presenter.onShuffleClicked();
    }

    @Override
    public void showAlbumHeader(String title, String artistsTitle, String albumTitle) {
        // The parameter albumTitle hides the field of the same name, so "this." is needed to reach
        // the view. The parameter is the second value formatted into the description string, after
        // artistsTitle.
        this.albumTitle.setVisibility(View.VISIBLE);
        this.albumTitle.setText(title);

        this.albumDesc.setVisibility(View.VISIBLE);
        this.albumDesc.setText(getScreenContext().getString(2131951835, artistsTitle, albumTitle));

        // The presenter, not this view, loads the cover into the image view.
        presenter.loadCover(image);
    }

    @Override
    public void showTracksDesc(String tracksDesc) {
        this.tracksDesc.setVisibility(View.VISIBLE);
        this.tracksDesc.setText(tracksDesc);
    }

    @Override
    public void showTracks(List<Track> tracks) {
        tracksAdapter.setTracks(tracks);
    }

    @Override
    public void showOtherAlbums(List<Release> releases) {
        // This class makes the header and separator visible but never hides them, so once shown
        // they stay shown.
        otherAlbumsHeader.setVisibility(View.VISIBLE);
        otherAlbumsSeparator.setVisibility(View.VISIBLE);

        otherAlbumsAdapter.setReleases(releases);
    }

    @Override
    public void setCompleteAlbumVisible(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so the button takes no space when hidden.
        completeAlbumBtn.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSimpleDialog() {
        MusicSimpleDialog musicSimpleDialog = new MusicSimpleDialog(getScreenContext());
        musicSimpleDialog.setTitle(2131952948);
        musicSimpleDialog.show();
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
    public void onTrackClick(Track track, int trackIndex) {
        presenter.onTrackClicked(track, trackIndex);
    }

    @Override
    public void onReleaseClick(Release release) {
        presenter.onReleaseClicked(release);
    }

    @Override
    public void onAddClick(Track track, int position) {
        presenter.onAddTrackClicked(track, position);
    }

    @Override
    public void onMenuClick(Track track, int position) {
        presenter.onTrackMenuOpened();
        // The presenter is told before navigation starts. The menu gets the track and its adapter
        // position, and its image source comes from track.getImage().
        routerProvider.get().openMusicMenu(1, position,
                track.getTitle(), track.getCredits(),
                track.getImage().getSrc(),
                presenter.getSourceType(), track, null);
    }

    @Override
    public void updateDownloadButton(DownloadStatus downloadStatus) {
        // State 2 is checked before isDownloaded, so it wins even when the status also reports
        // downloaded. It is also the only branch that disables the button.
        if (downloadStatus.getState() == 2) {
            downloadBtn.setBackgroundDrawable(
                    getScreenResources().getDrawable(2131231841));
            downloadBtn.setCompoundDrawablesWithIntrinsicBounds(
                    2131231352,
                    0,
                    0,
                    0
            );
            downloadBtn.setTextColor(getScreenResources().getColor(2131100410));
            downloadBtn.setText(2131952967);
            downloadBtn.setEnabled(false);
        } else if (downloadStatus.isDownloaded()) {
            downloadBtn.setBackgroundDrawable(
                    getScreenResources().getDrawable(2131231843));
            downloadBtn.setText(2131952915);
            downloadBtn.setCompoundDrawablesWithIntrinsicBounds(
                    2131231426,
                    0,
                    0,
                    0
            );
            downloadBtn.setTextColor(getScreenResources().getColor(2131100415));
            downloadBtn.setEnabled(true);
        } else {
            downloadBtn.setBackgroundDrawable(
                    getScreenResources().getDrawable(2131231843));
            downloadBtn.setText(2131952972);
            downloadBtn.setCompoundDrawablesWithIntrinsicBounds(
                    2131231422,
                    0,
                    0,
                    0
            );
            downloadBtn.setTextColor(getScreenResources().getColor(2131100415));
            downloadBtn.setEnabled(true);
        }
    }
}
