/*
 * Fills a RecyclerView with PlaylistViewModel rows and can add one loading row at the end.
 * setPlaylists replaces the whole list and triggers a full refresh. onBindViewHolder fills each
 * row with a title, a cover and a line showing track count and duration. Row and play-button taps
 * from the ViewHolder reach the listener set with setListener, passing the view model at the
 * tapped position.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.music.playlist.presentation.model.PlaylistViewModel;
import com.velvabex.music.playlist.presentation.model.TrackViewModel;
import com.velvabex.music.util.ImageLoader;
import com.velvabex.music.util.PlaylistStrings;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsViewModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps this one list and refills it in place.
     */
    private List<PlaylistViewModel> playlists;
    private RequestManager requestManager;
    private PlaylistViewModelListener listener;
    /**
     * When true, one loading row is counted after the last playlist.
     */
    private boolean showFooter;

    public PlaylistsViewModelAdapter(RequestManager requestManager) {
        playlists = new ArrayList<>();
        this.requestManager = requestManager;
        showFooter = false;
    }

    /**
     * Returns null for any position outside the list, including the footer and NO_POSITION.
     */
    private PlaylistViewModel getPlaylist(int position) {
        if (playlists.isEmpty() || position < 0 || position >= playlists.size()) {
            return null;
        }
        return playlists.get(position);
    }

    @Override
    public int getItemCount() {
        int itemCount = playlists.size();
        return showFooter ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // With 3 playlists and the footer on, getItemCount is 4, so position 3 is type 100 and
        // positions 0 to 2 are type 1.
        if (showFooter && getItemCount() == position + 1) {
            // loading footer row
            itemViewType = 100;
        } else {
            itemViewType = 1;
        }
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are LoadingViewHolder and are skipped here.
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            PlaylistViewModel item = getPlaylist(position);
            if (item != null) {
                List<TrackViewModel> tracks = item.getTracks();
                int tracksCount = tracks != null ? tracks.size() : item.getTracksCount();
                // When tracks is null, the stored duration is divided by 60 using integer
                // division, so 150 becomes 2 and 59 becomes 0; otherwise the value comes from the
                // track models.
                int duration = tracks != null ? PlaylistStrings.getTrackModelsDuration(tracks) : (item.getDuration() / 60);
                Context context = holder.itemView.getContext();
                Resources res = context.getResources();
                vh.description.setText(context.getString(R.string.playlists_list_description,
                        String.valueOf(tracksCount), res.getQuantityString(R.plurals.playlists_tracks_count, tracksCount), String.valueOf(duration)));
                vh.title.setText(item.getTitle());

                String imageSrc = item.getImageSrc();
                // A null image source becomes an empty string before the sized URL is built.
                String imageUrl = imageSrc == null ? "" : imageSrc;
                ImageLoader.loadImage(requestManager, ImageLoader.getSizedUrl(imageUrl, "300x300"), vh.image, R.drawable.bg_cover_rect);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false);
                holder = new ViewHolder(view);
                break;
            case 100:
                holder = new LoadingViewHolder(parent);
                break;
            // For any other view type, null is returned.
            default:
                break;
        }
        return holder;
    }

    public void setListener(PlaylistViewModelListener listener) {
        this.listener = listener;
    }

    public void setPlaylists(List<PlaylistViewModel> items) {
        // The list is refilled in place and every row is rebound, with no diff, so row animations
        // and per-row state are not preserved.
        playlists.clear();
        playlists.addAll(items);
        notifyDataSetChanged();
    }

    public interface PlaylistViewModelListener {
        void onPlaylistClick(PlaylistViewModel playlist);

        void onPlaylistPlayClick(PlaylistViewModel playlist);
    }

    /**
     * Not static, so its handlers can use the adapter's listener and getPlaylist.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_playlist_desc)
        TextView description;
        @BindView(R.id.item_playlist_image)
        ImageView image;
        @BindView(R.id.item_playlist_title)
        TextView title;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * With no id given, this handler is bound to the row's root view.
         */
        @OnClick
        void clickView() {
            int adapterPosition = getAdapterPosition();
            // Taps made while no listener is set, or while the row has no adapter position, are
            // dropped.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPlaylistClick(getPlaylist(adapterPosition));
            }
        }

        @OnClick(R.id.item_playlist_play_btn)
        void onPlayClicked() {
            int adapterPosition = getAdapterPosition();
            // Uses the same guard as clickView, but calls onPlaylistPlayClick instead.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPlaylistPlayClick(getPlaylist(adapterPosition));
            }
        }
    }

}
