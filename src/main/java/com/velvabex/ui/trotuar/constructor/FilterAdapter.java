/*
 * A RecyclerView adapter that lists filters by name with a preview image for each. setModels
 * replaces the list, and addBitmap appends previews that line up with items by position. Tapping
 * an item passes its model and position to the listener.
 */
package com.velvabex.ui.trotuar.constructor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private OnFilterClickListener listener;

    List<FilterModel> models;
    Uri uri;
    /**
     * Index-aligned with models: the bitmap at index i is the preview for item i. setModels does
     * not change this list.
     */
    ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public FilterAdapter(Context context, Uri uri) {
        this.uri = uri;
        models = new ArrayList<>();
    }

    public void setListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(FilterAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        // Passing the parent still lets the layout's params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(v);
    }

    public void bindItem(ViewHolder holder, int position) {
        FilterModel model = getModel(position);
        holder.titleView.setText(model.getName());
        // Bitmaps arrive one by one in position order, and items past the last one added get
        // their image cleared.
        if (position < bitmaps.size())
            holder.imageView.setImageBitmap(bitmaps.get(position));
        else
            holder.imageView.setImageBitmap(null);

    }

    public void addBitmap(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // Only the slot that just got its bitmap is rebound. For example, the third bitmap added
        // has index 2, so item 2 refreshes.
        notifyItemChanged(bitmaps.size() - 1);
    }



    private FilterModel getModel(int index) {
        return models.get(index);
    }


    public void setModels(List<FilterModel> models) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not change what is shown.
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) NimTextView titleView;
        @BindView(R.id.image) ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClick);
        }

        final void onItemClick(View view) {
            // getAdapterPosition returns NO_POSITION while an item is removed or a layout is
            // pending. The check keeps that -1 from reaching models.get.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onFilterClick(getModel(position), position);
            }
        }


    }

    interface OnFilterClickListener {
        void onFilterClick(FilterModel model, int position);
    }
}
