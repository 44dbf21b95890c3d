/*
 * Shows a grid of square photo cells. Position 0 is an add tile with a plus icon, and every other
 * position is a photo from photos, loaded as a circle through Glide. Taps pass the photo at that
 * position to the listener, or null for the add tile. Entry 0 of photos takes the add tile's slot:
 * it is never drawn, but getFirstUrl reads it and moveToFront puts an item there. insertPhoto and
 * moveToFront return the adapter's own list, not a copy.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalleryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RequestManager requestManager;
    /**
     * The side length in pixels used for each cell's width and height.
     */
    private int cellSize;

    private List<PhotoItem> photos = new ArrayList<>();

    public GalleryGridAdapter(RequestManager requestManager, int cellSize) {
        this.requestManager = requestManager;
        this.cellSize = cellSize;
    }

    private OnInteractionListener listener;

    public void setListener(OnInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 100 is the type getItemViewType gives a null photo entry.
        if (viewType == 100) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            return new ProgressHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_cell_grid, parent, false);
            return new ViewHolderCell(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderCell vh = (ViewHolderCell) holder;
        // Position 0 always shows the plus icon, whatever photos holds at index 0.
        if (position == 0) {
            vh.image.setImageResource(R.drawable.ico_plus_gallery);
        } else {
            final PhotoItem item = getPhoto(position);
            UiUtils.loadCircleImage(requestManager, item.getImageUrl(), vh.image, -8);
        }
    }

    public List<PhotoItem> moveToFront(PhotoItem item) {
        // The item trades places with entry 0; for example, a photo at 4 moves to 0 and the old
        // entry 0 moves to 4. An item that is not in the list gives index -1, and the swap then
        // throws.
        Collections.swap(photos, photos.indexOf(item), 0);
        notifyDataSetChanged();
        return this.photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void addPhotos(List<PhotoItem> photos) {
        int oldSize = this.photos.size();
        this.photos.addAll(photos);
        // For example, with 6 entries and 2 new photos, positions 6 and 7 are reported as
        // inserted.
        notifyItemRangeInserted(oldSize, photos.size());
    }

    public List<PhotoItem> insertPhoto(PhotoItem item) {
        // Index 1 is the first visible photo after the add tile, and it needs at least one entry
        // already in the list.
        this.photos.add(1, item);
        notifyDataSetChanged();
        return this.photos;
    }

    private PhotoItem getPhoto(int position) {
        // Position 0 never reads the list, so the add tile maps to a null photo.
        return position == 0 ? null : photos.get(position);
    }

    public String getFirstUrl() {
        return photos.get(0).getUrl();
    }

    public void removePhoto(PhotoItem item) {
        // remove matches by equals and drops only the first match, and nothing is redrawn when
        // there is no match.
        if (photos.remove(item)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return getPhoto(position) == null ? 100 : 0;
        }
    }

    class ViewHolderCell extends RecyclerView.ViewHolder {
        @BindView(R.id.cell_profile_grid_image)
        NimImageView image;

        ViewHolderCell(View itemView) {
            super(itemView);
            // The row view itself is the image, so the item layout's root has to be a
            // NimImageView.
            this.image = (NimImageView) itemView;
            this.image.setLayoutParams(new FrameLayout.LayoutParams(cellSize, cellSize));
            // Each cell has a 1-pixel padding on every side, which leaves a gap between
            // neighbouring cells.
            this.image.setPadding(1, 1, 1, 1);
            this.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        final void onItemClick(View view) {
            int position = getAdapterPosition();
            // Clicks are dropped when no listener is set or the row no longer has a position.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onPhotoSelected(getPhoto(position));
            }
        }
    }

    public interface OnInteractionListener {
        public void onPhotoSelected(PhotoItem item);
    }
}
