/*
 * Shows one custom playlist in a RecyclerView and passes user actions to the presenter. The
 * RecyclerView's adapter and row callbacks come from an injected PlaylistSourceController.
 * createComponent builds the DI component from the parent component, and inject fills the
 * controller and router. Once the view exists, the RecyclerView is bound and wired to the
 * controller. The presenter sends data through showPlaylist and asks for the delete dialog; track,
 * accept and add-track taps go to the presenter, while back goes straight to the router.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.base.ui.dialog.DialogProvider;
import com.velvabex.navigation.Router;
import com.velvabex.music.presentation.contract.playlist.PlaylistSourceMvpView;
import com.velvabex.music.presentation.contract.playlist.PlaylistSourcePresenter;
import com.velvabex.music.presentation.di.component.playlist.PlaylistSourceComponent;
import com.velvabex.music.old_presentation.view.adapter.PlaylistSourceController;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;

import javax.inject.Inject;

public class PlaylistSourceView extends BaseMvpFragment<PlaylistSourceMvpView, PlaylistSourcePresenter, PlaylistSourceComponent>
        implements PlaylistSourceMvpView, PlaylistSourceController.PlaylistSourceCallbacks {

    @Inject
    PlaylistSourceController controller;
    @Inject
    Router router;

    @BindView(R.id.rv_playlist)
    RecyclerView recyclerView;

    public PlaylistSourceView(Bundle args) {
        super(args);
    }

    @Override
    public void onViewCreated(View view) {
        // Binding has to come first, because setupRecyclerView uses recyclerView, which stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, view);
        setUp();
    }

    private void setUp() {
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return 2131624479;
    }

    @Override
    public void createComponent() {
        component = PlaylistSourceComponent.Companion.create(getParentComponent());
    }

    @Override
    public void inject(PlaylistSourceComponent playlistSourceComponent) {
        playlistSourceComponent.inject(this);
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        // Runs after the base class teardown, so the presenter is the last to learn that the view
        // is gone.
        presenter.onViewDestroyed();
    }

    private void setupRecyclerView() {
        // This view is registered as the controller's callbacks before the adapter is attached, so
        // taps on the first rows already reach this view.
        controller.setCallbacks(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(controller.getAdapter());
    }

    @Override
    public void showPlaylist(CustomPlaylistViewModel customPlaylistViewModel) {
        controller.setData(customPlaylistViewModel);
    }

    @Override
    public void showDeleteDialog() {
        DialogProvider.showDialog(getActivity(),
                2131952934,
                getActivity().getString(2131952932),
                2131952933,
                2131952931,
                (dialog, which) -> {
                    // Loading is shown before the delete request starts. The other two listeners
                    // only dismiss the dialog and change nothing.
                    showLoading();
                    presenter.deletePlaylist();
                }, (dialog, which) -> dialog.dismiss(), DialogInterface::dismiss);
    }

    @Override
    public void onTrackClicked(TrackViewModel trackViewModel) {
        showTrack(trackViewModel);
    }

    public void showTrack(TrackViewModel trackViewModel) {
        presenter.onTrackClicked(trackViewModel);
    }

    @Override
    public void onAcceptClicked() {
        presenter.onAcceptClicked();
    }

    @Override
    public void onBackClicked() {
        router.goBack();
    }

    @Override
    public void onAddTracksClicked() {
        presenter.onAddTracksClicked();
    }

    @Override
    public void setPaddingForTablet() {
        // Only the bottom padding gets a value; left, top and right are set to 0, which replaces
        // any side padding from the layout.
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(2131165853));
    }

    @Override
    public void setBottomPadding() {
        // Same shape as setPaddingForTablet but with another bottom dimension; whichever of the
        // two runs last decides the padding.
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(2131166524));
    }
}
