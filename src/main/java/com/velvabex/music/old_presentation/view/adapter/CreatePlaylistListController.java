/*
 * Turns a list of custom playlists into one clickable row per playlist for an Epoxy list and
 * forwards row taps to a PlaylistSelectionListener. Data arrives through the typed controller's
 * data path, which calls buildModels. Each click lambda captures the listener passed in at build
 * time, so setCallbacks should come before data is set, or a rebuild is needed for a new listener
 * to take effect.
 */
package com.velvabex.music.old_presentation.view.adapter;

import com.airbnb.epoxy.TypedEpoxyController;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistItemModel;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;

import java.util.List;

public class CreatePlaylistListController extends TypedEpoxyController<List<CustomPlaylistViewModel>> {

    public interface PlaylistSelectionListener {

        void onPlaylistSelected(CustomPlaylistViewModel playlist);
    }

    private PlaylistSelectionListener callbacks;

    public void setCallbacks(PlaylistSelectionListener callbacks) {
        this.callbacks = callbacks;
    }

    public CreatePlaylistListController() {
        setDebugLoggingEnabled(true);
    }

    @Override
    protected void buildModels(List<CustomPlaylistViewModel> data) {
        // An empty list yields no rows. A null list throws here.
        for (CustomPlaylistViewModel model : data) {
            addCustomPlaylistViewModel(model, callbacks);
        }
    }

    private void addCustomPlaylistViewModel(CustomPlaylistViewModel model, PlaylistSelectionListener callbacks) {
        PlaylistItemModel playlistItemModel = new PlaylistItemModel();
        // The row id comes from the playlist id, so Epoxy can match rows across rebuilds.
        playlistItemModel.id(model.getPlaylist().getId());
        playlistItemModel.title(model.getPlaylist().getName());
        playlistItemModel.tracksCount(model.getPlaylist().getTracksCount());
        playlistItemModel.cover(model.getPlaylist().getCover());
        playlistItemModel.description(model.getPlaylist().getDescription());
        // Uses the callbacks argument captured at build time. A null listener only fails when a
        // row is tapped.
        playlistItemModel.clickListener(v -> callbacks.onPlaylistSelected(model));
        playlistItemModel.addTo(this);
    }

}
