/*
 * Fragment screen for one artist. It reads the artist id from its arguments and, once attached,
 * asks ArtistPresenter to load that artist. It shows what the presenter sends back through
 * ArtistMvpView: the name, the biography, the popular tracks, the discography and visibility flags
 * for their sections. Taps are forwarded to the presenter, except back, which exits through the
 * injected Router, and the track menu, which opens the music menu for that track. Both adapters
 * are created in onViewInitialized, which must run before the presenter's callbacks reach
 * showPopularTracks or showAlbums.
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

import com.velvabex.navigation.Router;
import com.velvabex.music.core.contract.ArtistMvpView;
import com.velvabex.music.core.contract.ArtistPresenter;
import com.velvabex.music.core.di.component.ArtistComponent;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.AlbumsHorizontalAdapter;
import com.velvabex.music.old_presentation.view.adapter.TracksAdapter;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.music.old_presentation.view.widget.UnscrollingLayoutManager;

import java.util.List;

import javax.inject.Inject;

public class ArtistView extends BaseMvpFragment<ArtistMvpView, ArtistPresenter, ArtistComponent>
        implements ArtistMvpView, TracksAdapter.TrackActionListener,
        AlbumsHorizontalAdapter.ReleaseClickListener {

    @BindView(2131429632) AppCompatTextView completeArtistBtn;
    @BindView(2131428686) AppCompatTextView nameTitle;
    @BindView(2131429998) RecyclerView popularTracksList;
    @BindView(2131428689) AppCompatTextView tracksTitle;
    @BindView(2131428687) AppCompatTextView tracksCount;
    @BindView(2131429996) RecyclerView discographyList;
    @BindView(2131428688) RelativeLayout tracksHeader;
    @BindView(2131428683) RelativeLayout discographyHeader;
    @BindView(2131429992) RelativeLayout bioographyHeader;
    @BindView(2131429993) AppCompatTextView biographyText;
    @BindView(2131428684) ImageView expandDiscographyBtn;
    @BindView(2131428685) ImageView expandPopularTracksBtn;
    @BindView(2131429997) ImageView image;
    @BindView(2131429995) RelativeLayout artistBigImageContainer;
    @BindView(2131428872) Space playerSpace;
    @BindView(2131429994) Space bottomSpace;

    private TracksAdapter tracksAdapter;
    AlbumsHorizontalAdapter albumsAdapter;
    /**
     * Filled by inject through ArtistComponent and used directly. This differs from AlbumPageView,
     * which resolves its router lazily.
     */
    @Inject Router router;

    private String artistId;

    public ArtistView(Bundle args) {
        super(args);
        // args must not be null here. A missing key leaves artistId null, and onViewAttached then
        // skips loading.
        artistId = args.getString("artist_id_key");
    }

    @Override
    public int getLayoutId() {
        return 2131624472;
    }

    @Override
    public void onViewInitialized(View view) {
        ButterKnife.bind(this, view);
        setupPopularTracks(view);
        setupDiscography(view);
    }

    @Override
    protected void onViewAttached(View view) {
        super.onViewAttached(view);
        // With no artist id nothing is requested, so the screen keeps its layout defaults.
        if (artistId != null) presenter.loadArtist(artistId);
    }

    @Override
    public void initComponent() {
        component = ArtistComponent.ArtistComponentFactory
                .create(getParentComponent());
    }

    @Override
    public void inject(ArtistComponent component) {
        component.inject(this);
    }

    private void setupPopularTracks(View view) {
        UnscrollingLayoutManager layoutManager = new UnscrollingLayoutManager(view.getContext());
        popularTracksList.setLayoutManager(layoutManager);
        // The adapters are created here rather than supplied from outside, so they exist only
        // after onViewInitialized. showPopularTracks and showAlbums depend on that.
        tracksAdapter = new TracksAdapter();
        tracksAdapter.setOnTrackActionListener(this);
        popularTracksList.setAdapter(tracksAdapter);
    }

    private void setupDiscography(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        discographyList.setLayoutManager(layoutManager);
        albumsAdapter = new AlbumsHorizontalAdapter();
        albumsAdapter.setListener(this);
        discographyList.setAdapter(albumsAdapter);
    }

    @OnClick(2131429991)
    @Override
    public void onBackClicked() {
        router.exit();
    }

    /**
     * Both the discography header and its expand icon trigger this handler. It passes the id read
     * at construction, which may be null.
     */
    @OnClick({2131428683, 2131428684})
    void onDiscographyClicked() {
        presenter.onDiscographyClicked(artistId);
    }
    @OnClick(2131428688)
    void onPopularTracksClicked() {
        presenter.onPopularTracksClicked();
    }

    @OnClick(2131429632)
    void onShowCompleteBtnClicked() {
        presenter.onShowCompleteClicked();
    }

    @OnClick(2131429999)
    void onShuffleClicked() {
        presenter.onShuffleClicked();
    }


    @Override
    public void showArtistInfo(String title, String biography) {
        nameTitle.setText(title);

        // A null biography leaves the biography header and text as they already are, because this
        // method never hides them.
        if (biography != null) {
            bioographyHeader.setVisibility(View.VISIBLE);
            biographyText.setVisibility(View.VISIBLE);
            biographyText.setText(biography);
        }
        // The presenter loads the artist image into the image view.
        presenter.loadArtistImage(image);
    }

    @Override
    public void showTracksTitle(String title) {
        tracksTitle.setText(title);
    }

    @Override
    public void showTracksCount(String trackCount) {
        tracksCount.setVisibility(View.VISIBLE);
        tracksCount.setText(trackCount);
    }

    @Override
    public void setExpandPopularTracksVisible(boolean isVisible) {
        expandPopularTracksBtn.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCompleteArtistVisible(boolean isVisible) {
        completeArtistBtn.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPopularTracksVisible(boolean isVisible) {
        // The header and the list toggle together, so a hidden section leaves no empty header
        // behind.
        tracksHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        popularTracksList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExpandDiscographyVisible(boolean isVisible) {
        expandDiscographyBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDiscographyVisible(boolean isVisible) {
        discographyHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        discographyList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPopularTracks(List<Track> tracks) {
        tracksAdapter.setTracks(tracks);
    }

    @Override
    public void showAlbums(List<Release> releases) {
        albumsAdapter.setReleases(releases);
    }

    @Override
    public void showSimpleDialog() {
        MusicSimpleDialog musicSimpleDialog = new MusicSimpleDialog(getScreenContext());
        musicSimpleDialog.setTitle(2131952948);
        musicSimpleDialog.show();
    }

    @Override
    public void showPlayerSpace() {
        // showPlayerSpace and hidePlayerSpace swap the two spaces, so after either call one space
        // is visible and the other is GONE.
        playerSpace.setVisibility(View.VISIBLE);
        bottomSpace.setVisibility(View.GONE);
    }

    @Override
    public void hidePlayerSpace() {
        playerSpace.setVisibility(View.GONE);
        bottomSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTrackMenuClick(Track track, int trackIndex) {
        presenter.onTrackMenuOpened();
        // Opens the menu with the track, its index and a null release. The image source comes from
        // track.getImage().
        router.openMusicMenu(2, trackIndex,
                track.getTitle(), track.getCredits(),
                track.getImage().getSrc(),
                presenter.getSourceType(), track, null);
    }

    @Override
    public void onTrackClick(Track track, int trackIndex) {
        presenter.onTrackClicked(track, trackIndex);
    }

    @Override
    public void onTrackDownloadClick(Track track, int trackIndex) {
        presenter.onTrackDownloadClicked(track, trackIndex);
    }

    @Override
    public void onReleaseClick(Release release) {
        presenter.onReleaseClicked(release);
    }
}
