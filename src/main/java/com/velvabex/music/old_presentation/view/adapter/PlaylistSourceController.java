/*
 * Builds a selectable view of one playlist, the only value passed to setData. Its rows are a
 * toolbar, a title with an empty subtitle, an add toggle button, a separator, one row per track, a
 * description with count and duration, and a closing separator. The toolbar is created once and
 * kept in a private field, while the five package-visible row fields are replaced by the companion
 * helper before every build. All taps go to the object given to setCallbacks.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;

import com.airbnb.epoxy.TypedEpoxyController;
import com.velvabex.music.util.PlaylistStrings;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistDescriptionModel;
import com.velvabex.music.old_presentation.view.adapter.model.CreatePlaylistToolbarModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistTrackModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistAddButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.PlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;

public class PlaylistSourceController extends TypedEpoxyController<CustomPlaylistViewModel> {

    private final Context context;
    /**
     * Row lambdas read this when tapped, so it must be set before any interaction; the toolbar's
     * handlers also read it at tap time.
     */
    private PlaylistSourceCallbacks callbacks;

    /**
     * Created on the first build and added again on later ones, so its text and cover URL come
     * from the first playlist given; the helper does not replace it.
     */
    private CreatePlaylistToolbarModel createPlaylistToolbarGroupModel;

    PlaylistHeaderModel2 playlistAlbumPageTitleModel;

    SeparatorItemModel separatorModel2;

    PlaylistAddButtonModel playlistAlbumPageAddButtonModel;

    SeparatorItemModel separatorModel;

    PlaylistDescriptionModel playlistDescriptionModel;

    public PlaylistSourceController(Context context) {
        this.context = context;
        setDebugLoggingEnabled(true);
    }


    public void setCallbacks(PlaylistSourceCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(CustomPlaylistViewModel playlistModel) {
        PlaylistViewModel playlist = playlistModel.getPlaylist();
        if (createPlaylistToolbarGroupModel == null) {
            createPlaylistToolbarGroupModel = new CreatePlaylistToolbarModel(context.getString(2131952939), playlist.getCoverUrl(),
                    v -> callbacks.onAcceptClicked(), v -> callbacks.onBackClicked());
        }
        createPlaylistToolbarGroupModel.addTo(this);
        // The subtitle is empty here, whereas the release page fills it with artist and date.
        playlistAlbumPageTitleModel
                .title(playlist.getTitle())
                .subtitle("")
                .addTo(this);
        // Shows selectedText instead of text when the playlist is marked selected; the tap only
        // reports, so the state changes only through a new setData.
        playlistAlbumPageAddButtonModel
                .selected(playlist.isSelected())
                .text(context.getString(2131952926))
                .selectedText(context.getString(2131952940))
                .clickListener(v -> callbacks.onAddTracksClicked())
                .addTo(this);
        separatorModel.addTo(this);

        // Track rows sit between the first separator and the description, in the order of the
        // playlist's own list.
        for (TrackViewModel track : playlist.getTracks()) {
            addTracksModel(track);
        }

        // Count and duration both come from the same track list, and formatViewModelsDuration is
        // the variant that accepts TrackViewModel items.
        playlistDescriptionModel
                .tracksCount(playlist.getTracks().size())
                .duration(PlaylistStrings.formatViewModelsDuration(playlist.getTracks()))
                .context(context)
                .addTo(this);
        separatorModel2.addTo(this);
    }

    private void addTracksModel(TrackViewModel track) {
        // The first artist is used; a null or empty list gives an empty string.
        String artistName = track.getArtists() != null && !track.getArtists().isEmpty() ? track.getArtists().get(0) : "";
        PlaylistTrackModel playlistTrackModel = new PlaylistTrackModel();
        // Keyed by the track's id so the row stays the same item across builds; the plain click
        // listener captures this track, so the callback gets the track itself.
        playlistTrackModel
                .id(track.getId())
                .title(track.getTitle())
                .artist(artistName)
                .duration(track.getDuration())
                .coverUrl(track.getCoverUrl())
                .selected(track.isSelected())
                .clickListener(v -> callbacks.onTrackClicked(track))
                .addTo(this);
    }


    public interface PlaylistSourceCallbacks {
        void onTrackClicked(TrackViewModel track);

        void onAcceptClicked();

        void onBackClicked();

        void onAddTracksClicked();
    }
}
