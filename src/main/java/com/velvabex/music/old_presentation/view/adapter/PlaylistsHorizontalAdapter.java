/*
 * Shows playlists as cover-and-title cards in a RecyclerView. onBindViewHolder reads each card's
 * title and cover from the playlists list and always blanks the description. Taps on the cover go
 * from the ViewHolder to the listener set with setListener and are ignored while no listener is
 * set. Every position is a playlist, because this adapter has no footer row and only one view
 * type.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.music.old_data.entity.Playlist;
import com.velvabex.music.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsHorizontalAdapter extends RecyclerView.Adapter<PlaylistsHorizontalAdapter.ViewHolder> {

    private List<Playlist> playlists;
    private PlaylistClickListener listener;

    public PlaylistsHorizontalAdapter() {
        playlists = new ArrayList<>();
    }


    /**
     * Calls List.get directly, so the position must be between 0 and size minus 1.
     */
    private Playlist getPlaylist(int position) {
        return playlists.get(position);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_playlist_horizontal, parent, false);
        return new ViewHolder(v);
    }

    public void setListener(PlaylistClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final PlaylistsHorizontalAdapter.ViewHolder holder, int position) {
        Playlist playlist = getPlaylist(position);
        if (playlist != null) {
            holder.title.setText(playlist.getTitle());
            // Cleared on every bind so that a recycled card never keeps another playlist's
            // description.
            holder.desc.setText("");
            // Passes the image view's current width and height, which are 0 if the view has not
            // been laid out yet; the Glide request is tied to the view's context.
            ImageLoader.loadImageWithSize(Glide.with(holder.image.getContext()),
                    ImageLoader.getSizedUrl(playlist.getImage().getSrc(), "300x300"),
                    holder.image, holder.image.getWidth(), holder.image.getHeight(), R.drawable.bg_cover_rect);
        }
    }

    public interface PlaylistClickListener {

        void onPlaylistClick(Playlist playlist);

    }

    /**
     * Not static, so onClickAnotherPlaylist can reach the adapter's listener and playlists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_horizontal_playlist_image)
        ImageView image;
        @BindView(R.id.item_horizontal_playlist_title)
        AppCompatTextView title;
        @BindView(R.id.item_horizontal_playlist_desc)
        AppCompatTextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_horizontal_playlist_image)
        void onClickAnotherPlaylist() {
            int adapterPosition = getAdapterPosition();
            // A tap that arrives while the card has no adapter position, or while no listener is
            // set, is ignored.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onPlaylistClick(getPlaylist(adapterPosition));
            }
        }

    }
}
