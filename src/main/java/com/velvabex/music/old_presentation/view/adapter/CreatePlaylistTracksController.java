/*
 * Builds the track rows for picking tracks into a playlist, plus an optional loading spinner at
 * the end. buildModels receives the tracks and a loading flag. It drops duplicates in first-seen
 * order, adds one row per remaining track, then appends the progress model when the flag is true.
 * The progressViewModel field is filled by CreatePlaylistTracksController_EpoxyHelper before each
 * build.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.velvabex.base.presentation.view.adapter.ProgressModel2;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistTrackModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;

import java.util.Collection;
import java.util.LinkedHashSet;

public class CreatePlaylistTracksController extends Typed2EpoxyController<Collection<TrackViewModel>, Boolean> {

    public interface TrackSelectionListener{

        void onTrackSelected(TrackViewModel trackViewModel);

    }

    private TrackSelectionListener callbacks;

    /**
     * Assigned by the helper's resetAutoModels with id -1. Reassigning it here makes the helper
     * throw on the next build.
     */
    ProgressModel2 progressViewModel;

    public void setCallbacks(TrackSelectionListener callbacks) {
        this.callbacks = callbacks;
    }

    public CreatePlaylistTracksController() {
        setDebugLoggingEnabled(true);
    }

    @Override
    protected void buildModels(Collection<TrackViewModel> tracks, Boolean loadingMore) {
        // LinkedHashSet keeps the first occurrence and the original order, using TrackViewModel's
        // equality; for example [A, B, A] becomes [A, B].
        final Collection duplicationRemover = new LinkedHashSet(tracks);
        for (TrackViewModel track : (Collection<TrackViewModel>) duplicationRemover) {
            addTracksModel(track, callbacks);
        }
        addProgressView(loadingMore);
    }

    private void addTracksModel(TrackViewModel trackViewModel, TrackSelectionListener callBacks) {
        PlaylistTrackModel trackModel = new PlaylistTrackModel();
        trackModel.id(trackViewModel.getId());
        trackModel.duration(trackViewModel.getDuration());
        // Only the first artist is shown. An empty artist list throws here, unlike the guarded
        // lookup in EditCustomPlaylistController.
        trackModel.artist(trackViewModel.getArtists().get(0));
        trackModel.title(trackViewModel.getTitle());
        trackModel.cover(trackViewModel.getCover());
        trackModel.selected(trackViewModel.isSelected());
        trackModel.clickListener(v -> callBacks.onTrackSelected(trackViewModel));
        trackModel.addTo(this);
    }


    private void addProgressView(Boolean showProgress) {
        // The spinner is added only when showProgress is true. A null Boolean fails on unboxing.
        progressViewModel.addIf(showProgress, this);
    }
}
