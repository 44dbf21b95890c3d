/*
 * Shows tracks in a RecyclerView with an optional trailing loading footer. Each track row shows a
 * title, credits, a cover and a download icon chosen from the download status and library
 * membership. bindActions() then switches the row between its normal views and its "unavailable"
 * views by the track's drm value, and adds row and download click handlers only when that value is
 * "ok". showFooterLoading(), hideFooter() and clearTracks() toggle the footer, each sending the
 * matching RecyclerView notification, while setTracks() replaces the tracks through a DiffUtil
 * diff.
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

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.music.common.diff.ListDiffCallback;
import com.velvabex.music.utils.ImageLoader;
import com.velvabex.music.old_data.entity.Track;

import java.util.ArrayList;
import java.util.List;

public class TracksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list instance is used for the adapter's lifetime; setTracks() and clearTracks()
     * change its contents in place.
     */
    private List<Track> tracks;
    private TrackActionListener clickListener;
    private final int viewType = 1;
    private boolean showFooter = false;

    public TracksAdapter() {
        this.tracks = new ArrayList<>();
    }

    public void clearTracks() {
        // The footer flag is reset together with the data because notifyDataSetChanged() then
        // redraws everything in one pass.
        this.showFooter = false;
        tracks.clear();
        notifyDataSetChanged();
    }

    /**
     * Only a shown footer is removed. Once the flag is cleared, getItemCount() equals
     * tracks.size(), the footer's old position: with 4 tracks, item 4 is removed.
     */
    public void hideFooter() {
        if (showFooter) {
            this.showFooter = false;
            notifyItemRemoved(getItemCount());
        }
    }

    public void showFooterLoading() {
        // The footer goes in at tracks.size(), the slot after the last track: with 4 tracks it
        // appears at position 4.
        this.showFooter = true;
        notifyItemInserted(tracks.size());
    }

    @Override
    public int getItemCount() {
        int size = tracks.size();
        if (showFooter) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // 100 is the loading footer, 1 a track row
        if (showFooter && getItemCount() == position + 1) {
            return 100;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            Track track = getTrack(position);
            if (track != null) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.artist.setText(track.getCredits());
                viewHolder.artistUnavailable.setText(track.getCredits());
                viewHolder.track.setText(track.getTitle());
                viewHolder.nameUnavailable.setText(track.getTitle());
                // Status 2 clears the icon and status 1 shows its own icon; any other status picks
                // one of two icons by isInLibrary().
                if (track.getDownloadStatus() == 2) {
                    // A resource id of 0 removes the drawable.
                    viewHolder.download.setImageResource(0);
                } else if (track.getDownloadStatus() == 1) {
                    viewHolder.download.setImageResource(2131231356);
                } else {
                    if (track.isInLibrary()) {
                        viewHolder.download.setImageResource(2131231425);
                    } else {
                        viewHolder.download.setImageResource(2131231240);
                    }
                }

                ImageLoader.load(Glide.with(viewHolder.image.getContext()), ImageLoader.getImageUrl(track.getImage().getSrc(), "90x90"), viewHolder.image, 2131231442);

                // Runs on every bind because a recycled holder keeps the visibility and listeners
                // set for the track it showed before.
                bindActions(viewHolder, track, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(2131624053, parent, false);
                holder = new ViewHolder(view);
                break;
            }
            case 100: {
                holder = new LoadingViewHolder(parent);
                break;
            }
        }
        return holder;
    }

    private Track getTrack(int position) {
        return tracks.get(position);
    }

    public void setOnTrackActionListener(TrackActionListener clickListener) {
        this.clickListener = clickListener;
    }

    private void bindActions(ViewHolder viewHolder, Track track, int position) {
        String drm = track.getDrm();
        // Only the exact string "ok" counts; null or any other value puts the row in its
        // unavailable state.
        boolean isDrmOk = drm != null && drm.equals("ok");
        // avail and unavail are always opposites, so only one of the two groups of views is
        // visible at a time.
        int avail = (isDrmOk) ? View.VISIBLE : View.GONE;
        int unavail = (isDrmOk) ? View.GONE : View.VISIBLE;

        viewHolder.download.setVisibility(avail);
        viewHolder.track.setVisibility(avail);
        viewHolder.artist.setVisibility(avail);

        viewHolder.nameUnavailable.setVisibility(unavail);
        viewHolder.textUnavailable.setVisibility(unavail);
        viewHolder.artistUnavailable.setVisibility(unavail);

        // For rows that are not "ok" this is null, which replaces any handler left on a recycled
        // row by an earlier bind.
        View.OnClickListener clickTrack = (isDrmOk) ? view -> {
            // The position is read at click time rather than taken from the bind argument, so rows
            // inserted or removed above this one are accounted for.
            int current = viewHolder.getAdapterPosition();
            if (clickListener != null && current != RecyclerView.NO_POSITION) {
                clickListener.onTrackClick(getTrack(current), current);
            }
        } : null;


        View.OnClickListener clickDownload = (isDrmOk) ? view -> {
            int current = viewHolder.getAdapterPosition();
            if (clickListener != null && current != RecyclerView.NO_POSITION) {
                clickListener.onTrackDownloadClick(getTrack(current), current);
            }
        } : null;

        viewHolder.itemView.setOnClickListener(clickTrack);
        viewHolder.download.setOnClickListener(clickDownload);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        NimImageView image;
        @BindView(R.id.track)
        TextView track;
        @BindView(R.id.artist)
        TextView artist;
        @BindView(R.id.menu)
        ImageView menu;
        @BindView(R.id.download)
        ImageView download;
        @BindView(R.id.name_unavailable)
        TextView nameUnavailable;
        @BindView(R.id.artist_unavailable)
        TextView artistUnavailable;
        @BindView(R.id.text_unavailable)
        TextView textUnavailable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.menu)
        void clickMenu() {
            // Menu clicks are not checked against drm, so they reach the listener for unavailable
            // tracks as well.
            int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onTrackMenuClick(getTrack(position), position);
            }
        }
    }

    public void setTracks(List<Track> tracks) {
        // The diff reads this.tracks before the clear below, so ListDiffCallback compares the old
        // contents with the new ones.
        final DiffUtil.DiffResult DiffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.tracks, tracks));
        this.tracks.clear();
        this.tracks.addAll(tracks);
        DiffResult.dispatchUpdatesTo(this);
    }

    public interface TrackActionListener {
        void onTrackClick(Track track, int position);

        void onTrackMenuClick(Track track, int position);

        void onTrackDownloadClick(Track track, int position);
    }

}
