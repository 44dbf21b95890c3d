/*
 * Base RecyclerView adapter that holds a list of items plus an optional trailing loading row,
 * which is stored as a null entry. Subclasses build item rows through createItemViewHolder, while
 * view type 100 is routed to a LoadingViewHolder. addItems appends and setItems replaces the whole
 * list; addLoadingItem and removeLoadingItem add and drop the loading row with matching change
 * notifications.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvabex.base.presentation.view.holder.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // A null entry stands for the loading row at the end of the list.
    private List<T> items = new ArrayList<>();

    /**
     * The old size is taken first so only the new rows are notified: with 3 items and 2 added,
     * positions 3 and 4 are inserted. A null list notifies an empty range.
     */
    public void addItems(List<? extends T> items) {
        int insertPosition = this.items.size();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyItemRangeInserted(insertPosition, this.items.size() - insertPosition);
    }

    public void setItems(List<? extends T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null entry gets type 0. A null entry, or a position past the end, gets 100, the
        // loading type.
        if (position < items.size() && items.get(position) != null) return 0;
        else return 100;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 100) {
            return new LoadingViewHolder(parent);
        }
        // Gets every view type other than 100, which here means type 0 unless a subclass overrides
        // getItemViewType.
        return createItemViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public void removeLoadingItem() {
        if (!items.isEmpty()) {
            // Removes the first null entry. After removal, getItemCount equals the old index of
            // the last row: with 5 rows and the loading row at 4, it notifies position 4.
            if (items.remove(null)) {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    public void addLoadingItem() {
        items.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

}
