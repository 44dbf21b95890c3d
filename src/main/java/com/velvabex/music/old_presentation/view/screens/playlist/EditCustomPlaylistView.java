/*
 * Shows an editable playlist. showPlaylist gives the playlist and both flags to adapterController,
 * whose adapter fills recyclerView, and the listener methods receive name edits, focus changes,
 * touches and clicks. Most of these forward to the presenter, while back and the track menu go
 * straight to the router. bindViews must run first: it binds the views, attaches the adapter and
 * builds the drag helper stored in dragTouchHelper, which onTrackTouch then uses when a row is
 * pressed.
 */
package com.velvabex.music.old_presentation.view.screens.playlist;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.h.i_2;
import androidx.recyclerview.widget.C;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.Y;
import com.airbnb.epoxy.ba;
import com.velvabex.R;
import com.velvabex.music.legacy.contract.playlist.EditPlaylistPresenter;
import com.velvabex.music.legacy.contract.playlist.EditPlaylistView;
import com.velvabex.music.legacy.di.screen.playlist.EditPlaylistComponent;
import com.velvabex.music.old_presentation.view.adapter.EditCustomPlaylistController;
import com.velvabex.music.old_presentation.view.adapter.model.TrackCheckableModel;
import com.velvabex.music.old_presentation.view.screens.BaseMvpFragment;
import com.velvabex.music.old_presentation.view.screens.PlaylistBottomOptionsView;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.navigation.Router;

import javax.inject.Inject;

public class EditCustomPlaylistView
        extends BaseMvpFragment<EditPlaylistView, EditPlaylistPresenter, EditPlaylistComponent>
        implements EditPlaylistView,
        EditCustomPlaylistController.EditPlaylistListener,
        PlaylistBottomOptionsView.TrackSelectionListener {

    @Inject EditCustomPlaylistController adapterController;
    @BindView(R.id.edit_playlist_tracks_list) RecyclerView recyclerView;
    @BindView(R.id.edit_playlist_progress_bar) FrameLayout progressBar;

    @Inject Router appRouter;

    /**
     * Null until setupDragAndDrop runs from bindViews; onTrackTouch uses it without a null check.
     */
    private C dragTouchHelper;

    public EditCustomPlaylistView(Bundle bundle) {
        super(bundle);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.screen_edit_playlist_custom;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(this, view);
        setupContent();
    }

    @Override
    public void showPlaylist(CustomPlaylistViewModel playlistModel, boolean isEditable, boolean isSearchable) {
        // isEditable and isSearchable are passed to the controller exactly as received.
        adapterController.setData(playlistModel, "", isEditable, isSearchable);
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
    public void onTrackSelected(TrackViewModel track) {
        presenter.onTrackSelected(track);
    }

    private void setupContent() {
        setupRecyclerView();
    }

    /**
     * setupDragAndDrop runs last, so recyclerView is already bound and already has the adapter
     * when the chain receives it.
     */
    private void setupRecyclerView() {
        adapterController.setCallbacks(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.setAdapter(adapterController.getAdapter());
        setupDragAndDrop();
    }

    @Override
    public void onTrackClick(TrackViewModel track) {
        presenter.onTrackClick(track);
    }

    @Override
    public void onTrackMenuClicked(CustomPlaylistViewModel playlist, TrackViewModel track) {
        // Requires at least one artist name, because get(0) on an empty list throws
        // IndexOutOfBoundsException. The playlist id is passed for both id arguments.
        appRouter.openTrackOptions(playlist, track, track.getArtistNameList().get(0), playlist.getPlaylist().getId(),
                playlist.getPlaylist().getName());
    }

    // lets the user reorder the tracks of the playlist by dragging them
    private void setupDragAndDrop() {
        // Receives adapterController, recyclerView, TrackCheckableModel.class and a
        // TrackDragCallbacks that holds this fragment; the result is kept for onTrackTouch.
        dragTouchHelper = Y.a(adapterController)
            .a(recyclerView)
            .a()
            .a(TrackCheckableModel.class)
            .a(new TrackDragCallbacks(this));
    }

    @Override
    public void onPlaylistNameChanged(String name){
        presenter.onPlaylistNameChanged(name);
    }

    @Override
    public boolean onTrackTouch(View view, MotionEvent ev, TrackCheckableModel model) {
        // start dragging as soon as the track is pressed
        if (i_2.a(ev) == MotionEvent.ACTION_DOWN) {
            ba epoxyModel = adapterController.getAdapter().d().a(model);
            dragTouchHelper.b(epoxyModel);
        }
        return false;
    }

    @Override
    public void onBackClicked() {
        appRouter.goBack();
    }

    @Override
    public void onAcceptClicked() {
        // The keyboard is hidden before the presenter acts on the accept.
        hideKeyboard();
        presenter.onAcceptClicked();
    }

    @Override
    public void onNameFocusChanged(boolean hasFocus) {
        // The keyboard is hidden only when focus is lost, but the presenter is told about both
        // gaining and losing focus.
        if (!hasFocus) {
            hideKeyboard();
        }
        presenter.onNameFocusChanged(hasFocus);
    }

    @Override
    protected void showCreateHint(View view) {
        super.showCreateHint(view);
        // presenter.onViewCreated is called only after the base class has handled the view.
        presenter.onViewCreated();
    }

    @Override
    public void applyBottomPadding() {
        // getDimension returns pixels as a float and the cast truncates. Left, top and right
        // padding are reset to 0, replacing any padding set by the layout.
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.bottom_player_height));
    }

    @Override
    public void applyDefaultPadding() {
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.grid_8));
    }

    @Override
    public void createComponent() {
        // Built from the app component and stored in the inherited component field that inject
        // uses.
        component = EditPlaylistComponent.Builder.create(getAppComponent());
    }

    @Override
    public void inject(EditPlaylistComponent component) {
        component.inject(this);
    }
}
