/*
 * Fills a RecyclerView with playlist rows and can add one loading row at the end. Callers pass
 * data to setPlaylists, which diffs it against the current list and sends fine-grained change
 * events, or they empty the list with clearPlaylists. onCreateViewHolder and onBindViewHolder then
 * turn each Playlist into a row with a title, a cover and a line showing track count and duration.
 * Taps on a row or its play button go through the ViewHolder to the adapter's listener, which must
 * be set with setListener, otherwise the taps do nothing.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.music.common.diff.ListDiffCallback;
import com.velvabex.music.old_data.entity.Playlist;
import com.velvabex.music.old_data.entity.Track;
import com.velvabex.music.util.ImageLoader;
import com.velvabex.music.util.PlaylistStrings;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PlaylistsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setPlaylists and clearPlaylists change this same instance rather than
     * replacing it.
     */
    private List<Playlist> playlists;
    private RequestManager requestManager;
    private PlaylistListener listener;
    /**
     * When true, getItemCount adds one row after the playlists for the loading footer.
     */
    private boolean showFooter;

    public PlaylistsAdapter(RequestManager requestManager) {
        playlists = new ArrayList<>();
        this.requestManager = requestManager;
        showFooter = false;
    }

    /**
     * Returns null rather than throwing when the position is out of range, such as the footer
     * position or NO_POSITION (-1), so callers must check the result.
     */
    private Playlist getPlaylist(int position) {
        if (playlists.isEmpty() || position < 0 || position >= playlists.size()) {
            return null;
        }
        return playlists.get(position);
    }

    public void clearPlaylists() {
        // Hiding the footer together with the data keeps getItemCount at 0 for an empty list.
        showFooter = false;
        playlists.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int itemCount = playlists.size();
        return showFooter ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // The footer is the last position: with 5 playlists and the footer shown, getItemCount is
        // 6 and only position 5 gets type 100.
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
        // Loading footer holders are skipped, so only playlist rows get data.
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            Playlist item = getPlaylist(position);
            if (item != null) {
                List<Track> tracks = item.getTracks();
                // Prefers values worked out from the loaded track list, and falls back to the
                // playlist's stored count and duration when tracks is null.
                int tracksCount = tracks != null ? tracks.size() : item.getTracksCount();
                int duration = tracks != null ? PlaylistStrings.getTracksDuration(tracks) : item.getDuration();
                Context context = holder.itemView.getContext();
                Resources res = context.getResources();
                // Count and duration go into the format as strings, while the plural word is
                // picked from the numeric count, so 1 and 3 tracks get different wording.
                vh.description.setText(context.getString(R.string.playlists_list_description,
                        String.valueOf(tracksCount), res.getQuantityString(R.plurals.playlists_tracks_count, tracksCount), String.valueOf(duration)));
                vh.title.setText(item.getTitle());

                // Asks for the 300x300 size of the cover, with bg_cover_rect passed as the
                // fallback drawable.
                ImageLoader.loadImage(requestManager, ImageLoader.getSizedUrl(item.getImage().getSrc(), "300x300"), vh.image, R.drawable.bg_cover_rect);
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
            // For any view type other than 1 or 100, this method returns null.
            default:
                break;
        }
        return holder;
    }

    public void setListener(PlaylistListener listener) {
        this.listener = listener;
    }

    public void setPlaylists(List<Playlist> items) {
        // The diff is computed before playlists is cleared, because the callback receives this
        // same list object as its old side; calculateDiff runs synchronously on the calling
        // thread.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(playlists, items));
        playlists.clear();
        playlists.addAll(items);
        // Sends insert, remove, move and change events instead of a full refresh, so unchanged
        // rows keep their views.
        result.dispatchUpdatesTo(this);
    }

    public interface PlaylistListener {
        void onPlaylistClick(Playlist playlist);

        void onPlaylistPlayClick(Playlist playlist);
    }

    /**
     * Not static, so its click handlers can reach the adapter's listener and getPlaylist.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_playlist_desc)
        AppCompatTextView description;
        @BindView(R.id.item_playlist_image)
        ImageView image;
        @BindView(R.id.item_playlist_title)
        AppCompatTextView title;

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
            // NO_POSITION appears while a row is being removed or before layout catches up, and
            // the tap is ignored in that case.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPlaylistClick(getPlaylist(adapterPosition));
            }
        }

        @OnClick(R.id.item_playlist_play_btn)
        void onPlayClicked() {
            int adapterPosition = getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPlaylistPlayClick(getPlaylist(adapterPosition));
            }
        }
    }

}
