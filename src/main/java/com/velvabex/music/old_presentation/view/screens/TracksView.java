/*
 * Shows a titled, vertically scrolling track list with pull-to-refresh, a loading footer and a
 * dialog for forbidden tracks; the presenter pushes content in through the TracksContract methods.
 * Row actions arrive through TracksAdapter.TrackActionListener and are passed on to the navigator.
 * The menu action also opens a track menu through the router. Views are bound and the adapter and
 * scroll listener are installed in onViewBound, which must run before any callback that uses the
 * adapter.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.base.common.event.EventBus;
import com.velvabex.music.domain.config.PlaylistSearchConfig;
import com.velvabex.music.domain.player.PlayerController;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.TracksAdapter;
import com.velvabex.music.old_presentation.view.dialog.MusicSimpleDialog;
import com.velvabex.music.old_presentation.view.screens.player.TrackItemView;
import com.velvabex.music.presentation.contract.TracksContract;
import com.velvabex.music.presentation.contract.TracksPresenterView;
import com.velvabex.music.presentation.di.component.TracksPresenter;
import com.velvabex.navigation.Router;

import java.util.List;

import javax.inject.Inject;

public class TracksView extends BaseMvpFragment<TracksContract, TracksPresenterView, TracksPresenter>
        implements TracksContract, TracksAdapter.TrackActionListener {

    @Inject
    PlaylistSearchConfig musicPlayer;
    @Inject
    PlayerController musicRepository;
    /**
     * Created in setupList and null before onViewBound, so showTracks, clearList and
     * setLoadingMore depend on binding having happened.
     */
    TracksAdapter adapter;
    LinearLayoutManager layoutManager;
    @Inject
    EventBus dateFormatter;
    @Inject
    dagger.a_2<TrackItemView> trackItemViewProvider;
    @Inject
    Router router;

    @BindView(R.id.tracks_list)
    RecyclerView tracksList;

    @BindView(R.id.tracks_refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.tracks_title)
    TextView titleView;

    public TracksView(Bundle bundle) {
        super(bundle);
    }

    @OnClick(R.id.tracks_back)
    void onBackClicked() {
        router.back();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_tracks;
    }

    @Override
    public void onViewBound(View view) {
        // Binding must come before setupList and the refresh listener, because both use views that
        // this call fills.
        ButterKnife.bind(this, view);
        setupList();
        refresh.setOnRefreshListener(() -> navigator.refresh());
    }

    @Override
    public void initComponent() {
        presenter = TracksPresenter.Factory.create(getAppContext());
    }

    @Override
    public void injectComponent(TracksPresenter tracksInjector) {
        tracksInjector.inject(this);
    }

    @Override
    public void setTitle(String name) {
        titleView.setText(name);
    }

    @Override
    public void showTracks(List<Track> tracks) {
        adapter.setTracks(tracks);
    }

    @Override
    public void clearList() {
        adapter.clearTracks();
    }

    @Override
    public void setLoadingMore(boolean isActive) {
        // The adapter owns the footer row; this screen only turns it on or off.
        if (isActive) {
            adapter.showFooterLoading();
        } else {
            adapter.hideFooter();
        }
    }

    @Override
    public void showTracksForbiddenDialog() {
        // Each call builds and shows a separate dialog that carries only a title.
        Dialog dialog = new MusicSimpleDialog(getActivity());
        dialog.setTitle(R.string.text_playlist_tracks_forbidden);
        dialog.show();
    }

    @Override
    public void setRefreshing(boolean isActive) {
        refresh.setRefreshing(isActive);
    }

    @Override
    public void onPlayerHidden() {
        // Only the bottom padding changes and the sides stay at 0. With the mini player hidden,
        // the padding uses the list-specific height resource rather than zero.
        tracksList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.music_mini_player_list_height));
    }

    @Override
    public void onPlayerShown() {
        tracksList.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.music_mini_player_height));
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        navigator.onViewAttached();
    }

    @Override
    public void onTrackClick(Track track, int position) {
        navigator.playTrack(track, position);
    }

    @Override
    public void onTrackMenuClick(Track track, int position) {
        // The navigator is told the menu opened before the router opens it.
        navigator.onTrackMenuOpened();

        // Arguments are positional, in this order: a fixed 1, the row position, the title, the
        // credits, the cover source, the navigator's source id, the track itself and null.
        // getImage() must not return null here, or the call throws.
        router.openTrackMenu(1,
                position,
                track.getTitle(),
                track.getCredits(),
                track.getImage().getSrc(),
                navigator.getSourceId(),
                track, null);
    }

    @Override
    public void onTrackDownloadClick(Track track, int position) {
        navigator.downloadTrack(track, position);
    }

    private void setupList() {
        layoutManager = new LinearLayoutManager(getActivity());
        tracksList.setLayoutManager(layoutManager);

        adapter = new TracksAdapter();
        adapter.setOnTrackActionListener(this);
        tracksList.setAdapter(adapter);
        // The scroll listener is given this screen.
        tracksList.addOnScrollListener(new TracksScrollListener(this));
    }

}
