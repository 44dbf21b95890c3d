/*
 * Builds the rows of an editable playlist page from four values passed to setData: the playlist
 * view model, the tracks to list, a list of releases, and a title used in the subtitle. The header
 * and title come first. Next comes either the add-tracks button, when the playlist has no tracks,
 * or a download button followed by a separator. One row per track with menu and delete actions
 * ends the page. The four row fields are refreshed by the companion helper before each build, and
 * taps go through the object set by setCallbacks.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;

import com.airbnb.epoxy.Typed4EpoxyController;
import com.velvabex.music.util.PlaylistStrings;
import com.velvabex.music.old_presentation.model.ReleaseModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistTrackWithMenuModel;
import com.velvabex.music.old_presentation.view.adapter.model.EditPlaylistDownloadButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistAddButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;
import com.velvabex.music.playlist.presentation.model.CustomPlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;

import java.util.List;

public class PlaylistPageController extends Typed4EpoxyController<CustomPlaylistViewModel, List<TrackViewModel>, List<ReleaseModel>, String> {

    private final Context context;
    /**
     * The row lambdas read this field when a tap happens, but the header is handed the current
     * value during the build, so it should be set before the first setData.
     */
    private PlaylistPageCallbacks callbacks;

    PlaylistHeaderModel2 playlistAlbumPageTitleModel;

    EditPlaylistDownloadButtonModel editPlaylistPageDownloadButtonModel;

    PlaylistAddButtonModel playlistAlbumPageAddButtonModel;

    SeparatorItemModel separatorModel;

    public PlaylistPageController(Context context) {
        this.context = context;
        setDebugLoggingEnabled(true);
    }


    public void setCallbacks(PlaylistPageCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(CustomPlaylistViewModel playlistModel, List<TrackViewModel> trackViewModels, List<ReleaseModel> releaseModels, String playlistTitle) {
        // The header is a new instance on every build and receives the whole callbacks object,
        // unlike the other rows, which each wire one method.
        new PlaylistHeaderModel("", playlistModel.getPlaylist().getCoverUrl(), callbacks).addTo(this);

        // The count comes from the playlist inside the view model, while the rows below come from
        // trackViewModels, so the two diverge if the caller passes different lists.
        int tracksCount = playlistModel.getPlaylist().getTracks().size();
        // E.g. 3 tracks gives "3 " followed by the text PlaylistStrings returns for 3, and that
        // string then fills a string resource together with playlistTitle.
        String tracksCountData = String.format("%s %s", tracksCount, PlaylistStrings.getTracksCountText(this.context, tracksCount));
        String subtitle = context.getString(2131953191, playlistTitle, tracksCountData);

        // With zero tracks the subtitle is empty even though the formatted text was built.
        playlistAlbumPageTitleModel
                .title(playlistModel.getPlaylist().getTitle())
                .subtitle(tracksCount > 0 ? subtitle : "")
                .addTo(this);

        // The add button is shown only for an empty playlist, the download button and separator otherwise.
        playlistAlbumPageAddButtonModel
                .selected(false)
                .text(context.getString(2131952927))
                .clickListener(v -> callbacks.onAddTracksClicked())
                .addIf(tracksCount == 0, this);

        // Receives the playlist's download status and separate handlers for downloading and for
        // removing downloads. It is added only when tracksCount > 0, the opposite of the add
        // button's condition, so one of the two buttons appears on every build.
        editPlaylistPageDownloadButtonModel
                .downloadStatus(playlistModel.getPlaylist().getDownloadStatus())
                .downloadClickListener(v -> callbacks.onDownloadClicked())
                .removeDownloadClickListener(v -> callbacks.onDeleteDownloadsClicked())
                .addIf(tracksCount > 0, this);

        // Follows the download button under the same condition; with zero tracks the add button is
        // followed directly by any track rows.
        separatorModel.addIf(tracksCount > 0, this);

        for (TrackViewModel track : trackViewModels) {
            addTracksModel(track);
        }
    }

    private void addTracksModel(TrackViewModel track) {
        // Shows only the first artist; a null or empty list leaves the artist blank.
        String artistName = track.getArtists() != null && !track.getArtists().isEmpty() ? track.getArtists().get(0) : "";
        PlaylistTrackWithMenuModel playlistTrackModel = new PlaylistTrackWithMenuModel();
        // Each row is keyed by the track's id, and its row, menu and delete listeners all capture
        // this track, so each tap reports the track itself rather than a position.
        playlistTrackModel
                .id(track.getId())
                .title(track.getTitle())
                .downloadStatus(track.getDownloadStatus())
                .artist(artistName)
                .duration(track.getDuration())
                .coverUrl(track.getCoverUrl())
                .clickListener(v -> callbacks.onTrackClicked(track))
                .menuClickListener(v -> callbacks.onTrackMenuClicked(track))
                .deleteClickListener(v -> callbacks.onTrackDeleteClicked(track))
                .addTo(this);
    }


    public interface PlaylistPageCallbacks {
        void onEditClicked();

        void onAddTracksClicked();

        void onTrackMenuClicked(TrackViewModel track);

        void onTrackClicked(TrackViewModel track);

        void onTrackDeleteClicked(TrackViewModel track);

        void onBackClicked();

        void onDownloadClicked();

        void onDeleteDownloadsClicked();

        void onRetryClicked();
    }
}
