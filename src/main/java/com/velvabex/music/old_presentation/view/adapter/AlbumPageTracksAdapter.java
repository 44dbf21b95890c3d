/*
 * Shows an album's tracks as a numbered RecyclerView list and reports row, add-button and
 * menu-button clicks to a single TrackClickListener. setTracks replaces the list and lets DiffUtil
 * dispatch the changes. onBindViewHolder fills each row and then calls bindTrackActions, which
 * uses the track's drm value to switch the row between its normal and unavailable views and
 * attaches row and add-button handlers only to available tracks. The menu button is wired through
 * the holder's ButterKnife binding, so it responds for every track.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.music.common.util.ListDiffCallback;
import com.velvabex.music.old_data.entity.Track;

import java.util.ArrayList;
import java.util.List;

public class AlbumPageTracksAdapter extends RecyclerView.Adapter<AlbumPageTracksAdapter.ViewHolder> {

    /**
     * Created in the constructor and refilled in place by setTracks, so the reference itself never
     * changes.
     */
    private List<Track> tracks;
    private TrackClickListener listener;

    public AlbumPageTracksAdapter() {
        this.tracks = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131623975, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Track track = getTrack(position);
        if (track != null) {
            // Row numbers are one-based, so position 0 shows "1".
            viewHolder.number.setText(String.valueOf(position + 1));
            viewHolder.name.setText(track.getTitle());
            // The checks run in this order, so a download status of 2 or 1 picks the icon even for
            // a track already in the library. Only other statuses reach the isInLibrary check.
            if (track.getDownloadStatus() == 2)
                viewHolder.addBtn.setImageResource(0);
            else if (track.getDownloadStatus() == 1)
                viewHolder.addBtn.setImageResource(2131231356);
            else if (track.isInLibrary())
                viewHolder.addBtn.setImageResource(2131231425);
            else
                viewHolder.addBtn.setImageResource(2131231240);

            bindTrackActions(viewHolder, track, position);
        }
    }

    private void bindTrackActions(ViewHolder viewHolder, Track track, int position) {
        String drm = track.getDrm();
        // Only the exact, case-sensitive string "ok" makes a track available, and a null drm
        // counts as unavailable.
        boolean isAvailable = drm != null && drm.equals("ok");
        // The two visibilities are always opposite, so exactly one of name and nameUnavailable is
        // shown.
        int isEnabledVisibility = isAvailable ? View.VISIBLE : View.GONE;
        int isDisabledVisibility = isAvailable ? View.GONE : View.VISIBLE;
        viewHolder.addBtn.setVisibility(isEnabledVisibility);
        viewHolder.name.setVisibility(isEnabledVisibility);
        viewHolder.textUnavailable.setVisibility(isDisabledVisibility);
        viewHolder.nameUnavailable.setVisibility(isDisabledVisibility);
        viewHolder.nameUnavailable.setText(track.getTitle());
        // Passing null for unavailable tracks removes a listener left by an earlier bind. The
        // position used here is the holder's current adapter position at click time.
        viewHolder.itemView.setOnClickListener(isAvailable ? v -> {
            int current = viewHolder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION)
                listener.onTrackClick(getTrack(current), current);
        } : null);
        viewHolder.addBtn.setOnClickListener(isAvailable ? v -> {
            int current = viewHolder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION)
                listener.onAddClick(getTrack(current), current);
        } : null);
    }

    private Track getTrack(int position) {
        // There is no range check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return tracks.get(position);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    public void setTracks(List<Track> data) {
        // The diff is computed while tracks still holds the old items. The same list is then
        // refilled and the updates dispatched, so the notifications describe the change from old
        // to new. data must not be null.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.tracks, data));
        tracks.clear();
        tracks.addAll(data);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setListener(TrackClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number) TextView number;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.add_button) ImageView addBtn;
        @BindView(R.id.menu_button) ImageView menuBtn;
        @BindView(R.id.text_unavailable) TextView textUnavailable;
        @BindView(R.id.name_unavailable) TextView nameUnavailable;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs AlbumPageTracksAdapter$ViewHolder_ViewBinding, which fills the
            // fields above and connects the menu button to clickMenuBtn.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.menu_button)
        void clickMenuBtn() {
            // The position is read at click time, so a row moved by a later setTracks reports its
            // new index.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener.onMenuClick(getTrack(position), position);
        }
    }

    public interface TrackClickListener {
        void onTrackClick(Track track, int position);

        void onAddClick(Track track, int position);

        void onMenuClick(Track track, int position);
    }
}
