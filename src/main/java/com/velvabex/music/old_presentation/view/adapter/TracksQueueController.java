/*
 * Builds the play-queue list with Epoxy. setData() stores the tracks and the playing index, then
 * requests a rebuild, and buildModels() turns each track into a TrackEpoxyModel keyed by the
 * track's id, flagging the one at the playing index. Taps reach QueueCallbacks through a per-track
 * listener, and each row that attaches to the window gets a touch listener on one child view,
 * built from this controller and the holder. The setTracks() overloads only store values, so a
 * rebuild has to be requested separately.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.old_presentation.view.adapter.model.TrackEpoxyModel;

import java.util.ArrayList;
import java.util.List;

public class TracksQueueController extends EpoxyController {

    private List<Track> tracks;
    private int playingTrack;
    private QueueCallbacks callbacks;

    /**
     * Set together with the callbacks in setCallbacks(); no code in this class reads it.
     */
    DragStartListener dragStartListener;

    public TracksQueueController() {
        tracks = new ArrayList<>();
    }

    public void setCallbacks(QueueCallbacks callbacks, DragStartListener dragStartListener) {
        this.callbacks = callbacks;
        this.dragStartListener = dragStartListener;
    }

    public void setData(List<Track> tracks, int playingTrack) {
        setTracks(tracks, playingTrack);
        requestModelBuild();
    }

    public void setTracks(List<Track> tracks, int playingTrack) {
        // Stores the caller's list reference, not a copy, so the caller's later changes appear in
        // the next model build.
        this.tracks = tracks;
        this.playingTrack = playingTrack;
    }

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    @Override
    protected void buildModels() {
        for (Track track : tracks) {
            // The playing flag uses indexOf, the first index of an equal track: with playingTrack
            // 2, the third row is flagged, and a later duplicate of an earlier equal track gets
            // the earlier index.
            addTracksModel(track, new TrackClickListener(track), (tracks.indexOf(track) == playingTrack));
        }
    }

    private void addTracksModel(Track track, TrackClickListener listener, boolean isPlaying) {
        TrackEpoxyModel trackEpoxyModel = new TrackEpoxyModel();
        // Epoxy matches models across rebuilds by this id, so a row's identity follows the track
        // id, not its position.
        trackEpoxyModel.setId(track.getId());
        trackEpoxyModel.setTrack(track);
        trackEpoxyModel.setPlaying(isPlaying);
        trackEpoxyModel.setClickListener(listener);
        trackEpoxyModel.addTo(this);
    }

    @Override
    protected void onViewAttachedToWindow(EpoxyViewHolder holder, EpoxyModel<?> model) {
        super.onViewAttachedToWindow(holder, model);
        // The touch listener is set each time the row is attached, not when it is bound, and it
        // receives this controller and the holder.
        holder.itemView.findViewById(2131427545)
                .setOnTouchListener(new DragTouchListener(this, holder));
    }

    public int getPlayingTrack() {
        return playingTrack;
    }

    /**
     * Captures the Track when the model is built, so a click reports that track until the next
     * rebuild.
     */
    private class TrackClickListener implements android.view.View.OnClickListener {
        private final Track track;

        private TrackClickListener(Track track) {
            this.track = track;
        }

        @Override
        public void onClick(android.view.View v) {
            if (callbacks != null) {
                callbacks.onTrackClick(track);
            }
        }
    }

    public interface QueueCallbacks {

        void onTrackClick(Track track);
    }
}
