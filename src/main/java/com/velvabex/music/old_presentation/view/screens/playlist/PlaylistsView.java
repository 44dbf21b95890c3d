/*
 * Lists playlists in a two-column grid and passes taps to the presenter. After the DI component is
 * created and injected, onViewCreated binds the views and builds the grid. The grid is a
 * GridLayoutManager, a spacing decoration and a PlaylistsViewModelAdapter that reports row taps
 * and play taps back here. The presenter supplies data through showPlaylists and chooses the
 * padding mode. The back button goes to the router and the create button to the presenter.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.playlist.PlaylistsMvpView;
import com.velvabex.music.presentation.contract.playlist.PlaylistsPresenter;
import com.velvabex.music.presentation.di.component.playlist.PlaylistsComponent;
import com.velvabex.music.old_presentation.view.adapter.PlaylistsViewModelAdapter;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.old_presentation.view.widget.GridSpacingItemDecoration;
import com.velvabex.music.playlist.presentation.model.PlaylistViewModel;

import java.util.List;

import javax.inject.Inject;

public class PlaylistsView extends BaseMvpFragment<PlaylistsMvpView, PlaylistsPresenter, PlaylistsComponent>
        implements PlaylistsMvpView, PlaylistsViewModelAdapter.PlaylistViewModelListener {

    @BindView(R.id.playlistsView)
    RecyclerView playlistsView;
    @Inject
    Router router;

    /**
     * Created only in setupRecyclerView, so showPlaylists depends on onViewCreated having run
     * first.
     */
    private PlaylistsViewModelAdapter adapter;

    public PlaylistsView(Bundle args) {
        super(args);
    }

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        setUp();
    }

    private void setUp() {
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return 2131624493;
    }

    @Override
    public void createComponent() {
        component = PlaylistsComponent.Companion.create(getParentComponent());
    }

    @Override
    public void inject(PlaylistsComponent playlistsComponent) {
        playlistsComponent.inject(this);
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        presenter.onViewDestroyed();
    }

    private void setupRecyclerView() {

        // The column count 2 is repeated in the decoration below; change both together or the
        // spacing will no longer match the columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        playlistsView.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(2131165872);
        playlistsView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, 2));

        // Glide.with(View) ties image loads to the lifecycle of the screen that holds the
        // RecyclerView. The listener is set before the adapter is attached, so every tap reaches
        // this view.
        adapter = new PlaylistsViewModelAdapter(Glide.with(playlistsView));
        adapter.setListener(this);
        playlistsView.setAdapter(adapter);
    }

    @Override
    public void showPlaylists(List<PlaylistViewModel> playlistViewModel) {
        adapter.setPlaylists(playlistViewModel);
    }

    @OnClick(R.id.btn_back_playlist_list)
    void onBackClicked() {
        router.goBack();
    }

    @OnClick(R.id.createPlaylistBtn)
    void onCreatePlaylistClicked() {
        presenter.createPlaylist();
    }

    @Override
    public void onPlaylistClick(PlaylistViewModel playlistViewModel) {
        presenter.onPlaylistClicked(playlistViewModel);
    }

    @Override
    public void onPlaylistPlayClick(PlaylistViewModel playlistViewModel) {
        presenter.onPlaylistPlayClicked(playlistViewModel);
    }

    @Override
    public void setPaddingForTablet() {
        // The int cast truncates, while setup uses getDimensionPixelSize, which rounds. For a
        // dimension of 12.6 px this gives 12 here but 13 between grid items.
        int spacingInPixels = (int) getResources().getDimension(2131165872);
        playlistsView.setPadding(spacingInPixels,
                spacingInPixels,
                spacingInPixels,
                (int) getResources().getDimension(2131165853));
    }

    @Override
    public void setBottomPadding() {
        // All four sides get the same spacing, which replaces the separate bottom dimension set by
        // setPaddingForTablet.
        int spacingInPixels = (int) getResources().getDimension(2131165872);
        playlistsView.setPadding(spacingInPixels,
                spacingInPixels,
                spacingInPixels,
                spacingInPixels);
    }
}
