/*
 * Shows artists in a RecyclerView that may end with a loading row. A null list entry stands for
 * that row and becomes a LoadingViewHolder, while real artists get a name and a 90x90 image.
 * addLoadingItem and removeLoadingItem append and drop the null with item-level notifications,
 * setArtists replaces everything through DiffUtil, and clear empties the list with a full refresh.
 * Taps on the row or on its image report the artist to a single ArtistClickListener.
 */
package com.velvabex.music.old_presentation.view.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.music.common.util.ListDiffCallback;
import com.velvabex.music.image.ImageLoader;
import com.velvabex.music.old_data.entity.Artist;

import java.util.ArrayList;
import java.util.List;

public class ArtistsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for real artists, while 100 marks the loading row.
     */
    private final int itemType = 1;

    private List<Artist> artists;
    private ArtistClickListener listener;

    public ArtistsAdapter() {
        this.artists = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Only types 1 and 100 create a holder here, and getItemViewType returns no other values.
        switch (viewType) {
            case itemType:
                View v = LayoutInflater.from(parent.getContext()).inflate(2131623978, parent, false);
                vh = new ViewHolder(v);
                break;

            case 100:
                vh = new LoadingViewHolder(parent);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind, so they are skipped.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Artist artist = getArtist(position);
            if (artist != null) {
                viewHolder.name.setText(artist.getTitle());
                RequestManager requestManager = Glide.with(viewHolder.image.getContext());
                String url = ImageLoader.buildImageUrl(artist.getImage().getSrc(), "90x90");
                ImageLoader.loadImage(requestManager, url, viewHolder.image, 2131231439);
            }
        }
    }

    private Artist getArtist(int position) {
        // A position outside the list returns null instead of throwing, and a null entry (the
        // loading row) also comes back as null.
        if (!artists.isEmpty() && position >= 0 && position < artists.size()) {
            return artists.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading item
        return artists.get(position) != null ? itemType : 100;
    }

    public void setArtists(List<Artist> data) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.artists, data));
        artists.clear();
        artists.addAll(data);
        diffResult.dispatchUpdatesTo(this);
    }

    public void clear() {
        artists.clear();
        // A full refresh is used because no diff is computed here.
        notifyDataSetChanged();
    }

    public void removeLoadingItem() {
        // remove(null) drops the first null entry. After the removal the size equals the old last
        // index, so when addLoadingItem appended the null last, the notification names its former
        // slot. For example, with 5 entries and the null at index 4, getItemCount() is 4 after
        // removal.
        if (!artists.isEmpty() && artists.remove(null)) {
            notifyItemRemoved(getItemCount());
        }
    }

    public void addLoadingItem() {
        artists.add(null);
        // Appends the null placeholder and notifies its index, which is the new last one.
        notifyItemInserted(artists.size() - 1);
    }

    public void setListener(ArtistClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image) ImageView image;
        @BindView(R.id.name) AppCompatTextView name;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Handles taps anywhere on the row. Taps on the image go to clickArtist instead,
            // because the image's own click listener consumes them.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onArtistClick(getArtist(position));
                }
            });
        }

        @OnClick(R.id.image)
        void clickArtist() {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onArtistClick(getArtist(position));
            }
        }
    }

    public interface ArtistClickListener {
        void onArtistClick(Artist artist);
    }
}
