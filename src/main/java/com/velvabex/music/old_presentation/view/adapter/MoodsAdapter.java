/*
 * Shows Situation items as mood tiles in a RecyclerView, with an optional loading row at the end.
 * setSituations diffs the new list against the current one and dispatches only the changes. clear
 * empties the list and hides the loading row. Icons come from a resource array read once in the
 * constructor and are assigned by position, cycling when there are more items than icons. Taps
 * reach MoodSelectionListener through the ViewHolder's click handler.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.music.common.diff.ListDiffCallback;
import com.velvabex.music.old_data.entity.Situation;

import java.util.ArrayList;
import java.util.List;

public class MoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MoodSelectionListener listener;
    private boolean compactLayout;
    /**
     * When true, getItemCount adds one trailing row of view type 100.
     */
    private boolean showLoading = false;
    private List<Situation> situations = new ArrayList<>();
    private Context context;

    private TypedArray icons;
    /**
     * Resource ids are copied out of the typed array so the array can be recycled immediately.
     * Entries without a resource id are stored as -1.
     */
    private int[] iconIds;

    public MoodsAdapter(boolean compactLayout, Context context) {
        this.compactLayout = compactLayout;
        this.context = context;
        icons = context.getResources().obtainTypedArray(2130903053);
        iconIds = new int[icons.length()];
        for (int i = 0; i < iconIds.length; i++) {
            iconIds[i] = icons.getResourceId(i, -1);
        }
        // Recycled only after the copy, since a recycled TypedArray must not be read again.
        icons.recycle();
    }

    private Situation getSituation(int position) {
        return situations.get(position);
    }

    public void clear() {
        showLoading = false;
        situations.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 4 situations with loading shown gives 5.
        int count = situations.size();
        if (showLoading) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        // Only the last position becomes the loading type. With 4 items plus loading, position 4
        // gives 100 and positions 0 to 3 give 1.
        if (showLoading && getItemCount() == position + 1) {
            viewType = 100;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            Situation item = getSituation(position);
            // Null entries are left unbound.
            if (item != null) {
                vh.whiteTitle.setText(item.getTitle());
                vh.title.setText(item.getTitle());
                // With 3 icons, position 4 uses index 1. An empty icon array would throw
                // ArithmeticException here.
                int mod = position % iconIds.length;
                vh.image.setImageResource(iconIds[mod]);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type returns null.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 1:
                int layoutRes = 2131624010;
                // compactLayout selects the alternative layout resource.
                if (compactLayout) {
                    layoutRes = 2131624009;
                }
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(layoutRes, parent, false);
                vh = new ViewHolder(v);
                break;
            case 100:
                vh = new LoadingViewHolder(parent);
                break;
        }
        return vh;
    }

    public interface MoodSelectionListener {
        void onMoodSelected(Situation situation);
    }

    public void setListener(MoodSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * addAll copies the elements into the adapter's own list, so later changes to the caller's
     * list object do not affect the adapter. The loading row is not part of the diff.
     */
    public void setSituations(List<Situation> situations) {
        // Calculate diff between old and new list.
        final DiffUtil.DiffResult callback = DiffUtil.calculateDiff(new ListDiffCallback(this.situations, situations));
        // Clear old list.
        this.situations.clear();
        // Add new list.
        this.situations.addAll(situations);
        // Dispatch updates to adapter.
        callback.dispatchUpdatesTo(this);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.moodImage)
        ImageView image;

        @BindView(R.id.whiteMoodName)
        AppCompatTextView whiteTitle;

        @BindView(R.id.moodName)
        AppCompatTextView title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Has no view id, so the binding attaches it to the root item view.
         */
        @OnClick
        void clickView() {
            // The position can be NO_POSITION while a layout is pending or after the item was
            // removed. The check avoids a lookup with -1.
            final int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onMoodSelected(getSituation(position));
            }
        }
    }
}
