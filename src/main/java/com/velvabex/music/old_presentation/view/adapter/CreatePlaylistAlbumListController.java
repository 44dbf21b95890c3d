/*
 * Builds the Epoxy model list for picking releases while creating a playlist. Each distinct
 * PlaylistItemViewModel becomes a ReleaseViewModel keyed by its release id, and a progress row
 * follows when the loading flag is true. A tap on a release calls the ReleaseSelectListener set
 * through setCallbacks.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.velvabex.base.presentation.view.adapter.ProgressModel2;
import com.velvabex.music.old_presentation.view.adapter.model.ReleaseViewModel;
import com.velvabex.music.playlist.presentation.model.PlaylistItemViewModel;

import java.util.LinkedHashSet;
import java.util.List;

public class CreatePlaylistAlbumListController extends Typed2EpoxyController<List<PlaylistItemViewModel>, Boolean> {
    private CreatePlaylistAlbumListController.ReleaseSelectListener callbacks;

    // Created and validated by CreatePlaylistAlbumListController_EpoxyHelper
    ProgressModel2 progressViewModel;

    public CreatePlaylistAlbumListController() {
        setDebugLoggingEnabled(true);
    }

    private void addProgressView(boolean loading) {
        // The auto-created progress model is added only when loading is true. The Boolean is
        // unboxed, so it must not be null.
        progressViewModel
                .addIf(loading, this);
    }

    private void addReleaseViewModel(PlaylistItemViewModel itemViewModel, CreatePlaylistAlbumListController.ReleaseSelectListener l) {
        ReleaseViewModel releaseViewModel = new ReleaseViewModel();
        releaseViewModel.id(itemViewModel.getReleaseId());
        releaseViewModel.releaseId(itemViewModel.getReleaseId());
        releaseViewModel.title(itemViewModel.getTitle());
        releaseViewModel.artistName(itemViewModel.getArtistName());
        releaseViewModel.coverUrl(itemViewModel.getCoverUrl());
        // Captures the listener passed in at build time, so setCallbacks must run before the
        // models are built, and a later change applies only after the next build.
        releaseViewModel.clickListener(view -> l.onReleaseSelected(itemViewModel));
        releaseViewModel.addTo(this);
    }

    public void setCallbacks(CreatePlaylistAlbumListController.ReleaseSelectListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(List<PlaylistItemViewModel> itemViewModels, Boolean isLoading) {
        // Items equal to an earlier one are dropped while first-seen order is kept. For example,
        // [A, B, A] yields models for A and B only.
        LinkedHashSet<PlaylistItemViewModel> set = new LinkedHashSet<>(itemViewModels);
        for (PlaylistItemViewModel item : set) {
            addReleaseViewModel(item, callbacks);
        }
        addProgressView(isLoading);
    }

    public interface ReleaseSelectListener {
        void onReleaseSelected(PlaylistItemViewModel viewModel);
    }
}
