/*
 * A cursor-backed adapter that shows square thumbnails of images, each loaded by Glide from the
 * file path in the cursor's "_data" column. Setting the selection listener reports the first image
 * at once, and tapping a cell reports that image's path. Both go through getPath, which moves the
 * adapter's cursor to the requested row before reading it.
 */
package com.velvabex.ui.trotuar.constructor;

import android.content.Context;
import android.database.Cursor;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.ui.view.CursorRecyclerViewAdapter;

import java.io.File;

public class GalleryAdapter extends CursorRecyclerViewAdapter<GalleryAdapter.ViewHolder> {
    private OnImageSelected listener;
    private int imageSize;
    private RequestManager glideRequests;

    /**
     * Used for every thumbnail load in bindViewHolder.
     */
    RequestManager requestManager;

    public GalleryAdapter(Context context, Cursor cursor, int imageSize) {
        super(context, cursor);
        this.imageSize = imageSize;
        glideRequests = Glide.with(context);
        requestManager = Glide.with(context);
    }

    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.ViewHolder holder, Cursor cursor) {
        bindViewHolder(holder, cursor);
    }

    public void bindViewHolder(ViewHolder holder, Cursor cursor) {
        // If the cursor has no "_data" column, getColumnIndex returns -1 and getString fails.
        String filePath = cursor.getString(cursor.getColumnIndex("_data"));
        // override makes Glide decode at the cell size rather than the photo's full size, and
        // centerCrop fills the square by cropping its edges.
        requestManager.load(new File(filePath)).override(imageSize, imageSize).centerCrop().into(holder.imageView);
    }

    public void setOnImageSelected(OnImageSelected listener) {
        this.listener = listener;
        // Reports the first image right away, so a default selection exists before any tap. An
        // empty cursor reports nothing.
        if (getItemCount() > 0)
            listener.onImageSelected(getPath(0));
    }


    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageSize, imageSize);
        imageView.setLayoutParams(layoutParams);
        // The 1px padding leaves a thin gap around each thumbnail inside its cell.
        imageView.setPadding(1, 1, 1, 1);
        return new ViewHolder(imageView);

    }


    public String getPath(int position) {
        Cursor cursor = getCursor();
        // Moves the shared cursor itself, so its position changes as a side effect of every call.
        cursor.moveToPosition(position);
        return cursor.getString(cursor.getColumnIndex("_data"));
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;


        public ViewHolder(ImageView view) {
            super(view);
            imageView = view;
            view.setOnClickListener(this::onItemClick);
        }

        final void onItemClick(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onImageSelected(getPath(position));
            }
        }
    }


    /**
     * Receives the file path of the selected image.
     */
    interface OnImageSelected {
        void onImageSelected(String path);
    }
}
