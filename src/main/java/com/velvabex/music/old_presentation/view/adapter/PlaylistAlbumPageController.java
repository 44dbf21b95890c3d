/*
 * Builds the rows of a page that shows one release, given as the first setData value, with its
 * tracks marked as selected or not. Each build adds, in this order, a toolbar, a title row, an add
 * toggle button, a separator, one row per track, a description with track count and total
 * duration, and a closing separator. The five row fields below are replaced with fresh models by
 * the companion helper before each build, while the toolbar and track rows are created anew inside
 * buildModels. Every click handler forwards to the object given to setCallbacks.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.velvabex.base.common.util.DateFormatter;
import com.velvabex.music.util.PlaylistStrings;
import com.velvabex.music.old_presentation.model.ReleaseModel;
import com.velvabex.music.old_presentation.model.TrackModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistDescriptionModel;
import com.velvabex.music.old_presentation.view.adapter.model.CreatePlaylistToolbarModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistTrackModel;
import com.velvabex.music.old_presentation.view.adapter.model.SeparatorItemModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistAddButtonModel;
import com.velvabex.music.old_presentation.view.adapter.model.PlaylistHeaderModel2;

import java.util.List;

public class PlaylistAlbumPageController extends Typed2EpoxyController<ReleaseModel, List<ReleaseModel>> {

    private final Context context;
    /**
     * The click lambdas read this field when a tap happens, not when the rows are built, so it
     * must be set before the user can tap anything.
     */
    private PlaylistAlbumPageCallbacks callbacks;

    PlaylistHeaderModel2 playlistAlbumPageTitleModel;

    SeparatorItemModel separatorModel2;

    PlaylistAddButtonModel playlistAlbumPageAddButtonModel;

    SeparatorItemModel separatorModel;

    PlaylistDescriptionModel playlistDescriptionModel;

    public PlaylistAlbumPageController(Context context) {
        this.context = context;
        setDebugLoggingEnabled(true);
    }


    public void setCallbacks(PlaylistAlbumPageCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(ReleaseModel releaseModel, List<ReleaseModel> albumModel) {
        // A new toolbar is made on every build from a string resource and the release cover's
        // source, with the accept handler passed before the back handler.
        new CreatePlaylistToolbarModel(context.getString(2131952939), releaseModel.getCover().getSrc(),
                v -> callbacks.onAcceptClicked(), v -> callbacks.onBackClicked()).addTo(this);
        // The subtitle fills a string resource's format arguments with the artist name and the
        // release date as formatted by DateFormatter.
        playlistAlbumPageTitleModel
                .title(releaseModel.getTitle())
                .subtitle(context.getString(2131951835,
                        releaseModel.getArtistName(),
                        DateFormatter.formatDate(releaseModel.getReleaseDate())))
                .addTo(this);
        // The button shows selectedText rather than text when the release is marked selected; a
        // tap only reports to the callbacks, so the shown state changes only when a later setData
        // carries a new flag.
        playlistAlbumPageAddButtonModel
                .selected(releaseModel.isSelected())
                .text(context.getString(2131952926))
                .selectedText(context.getString(2131952940))
                .clickListener(v -> callbacks.onAddTracksClicked())
                .addTo(this);
        separatorModel.addTo(this);

        for (TrackModel track : releaseModel.getTracks()) {
            addTracksModel(track);
        }

        playlistDescriptionModel
                .tracksCount(releaseModel.getTracks().size())
                .duration(PlaylistStrings.formatDuration(releaseModel.getTracks()))
                .context(context)
                .addTo(this);
        separatorModel2.addTo(this);
    }

    private void addTracksModel(TrackModel track) {
        // Only the first artist is shown, e.g. ["A", "B"] shows "A"; a null or empty list gives an
        // empty string.
        String artistName = track.getArtists() != null && !track.getArtists().isEmpty() ? track.getArtists().get(0) : "";
        PlaylistTrackModel playlistTrackModel = new PlaylistTrackModel();
        // The track's own id becomes the Epoxy id, so the same track keeps its row across
        // rebuilds. The listener captures this track object, so the callback receives the track
        // itself whatever position the row ends up at.
        playlistTrackModel
                .id(track.getId())
                .title(track.getTitle())
                .artist(artistName)
                .duration(track.getDuration())
                .coverUrl(track.getCover().getSrc())
                .selected(track.isSelected())
                .modelClickListener((model, parentView, clickedView, position) -> {
                    callbacks.onTrackClicked(track);
                })
                .addTo(this);
    }


    public interface PlaylistAlbumPageCallbacks {
        void onTrackClicked(TrackModel track);

        void onAcceptClicked();

        void onBackClicked();

        void onAddTracksClicked();
    }
}
