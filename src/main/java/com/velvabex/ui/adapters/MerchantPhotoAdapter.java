/*
 * Shows photos as a row of square image views built in code rather than inflated from a layout.
 * Each image is loaded through loadCircleImage. setPhotos replaces the whole list and refreshes
 * every row. Each holder sizes its image to the side length given to the constructor. A tap opens
 * the merchant photo pager for the stored source id at the tapped index.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestManager;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PhotoItem> photos = new ArrayList<>();
    private String sourceId;
    private RequestManager requestManager;
    private int imageSize;

    /**
     * imageSize is a side length in pixels used for both width and height of each photo view;
     * sourceId is passed unchanged to the pager on click.
     */
    public MerchantPhotoAdapter(RequestManager requestManager, int imageSize, String sourceId) {
        this.sourceId = sourceId;
        this.requestManager = requestManager;
        this.imageSize = imageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare NimImageView is the whole row, so the holder can cast its root view straight back
        // to the image type.
        return new ViewHolder(new NimImageView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final PhotoItem photo = getPhoto(position);

        UiUtils.loadCircleImage(
                requestManager, photo.getImageUrl(), viewHolder.image, -8
        );
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public void setPhotos(List<PhotoItem> photos) {
        // Copying into the adapter's own list keeps later changes to the caller's list from
        // affecting the rows; a full refresh follows because size and contents may both differ.
        this.photos.clear();
        this.photos.addAll(photos);

        notifyDataSetChanged();
    }

    private PhotoItem getPhoto(int position) {
        return photos.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        NimImageView image;

        ViewHolder(View view) {
            super(view);
            image = (NimImageView) view;
            // Fixed width and height are set once at creation, so every recycled holder keeps the
            // same square size.
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(imageSize, imageSize);

            image.setLayoutParams(params);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPhotoClick(view);
                }
            });
        }

        final void onPhotoClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The adapter position is passed as the photo index, so it follows the order given to
            // setPhotos.
            PhotoPagerActivity.openMerchantPhoto(image.getContext(), sourceId, position);
        }
    }
}
