/*
 * Displays a list of PurchaserEntity items in a RecyclerView, one row per purchaser. Each row
 * shows the avatar, the name and a relative purchase time. BaseListAdapter supplies the items
 * through getItem and calls createItemViewHolder for row views. A tap on a row is passed to the
 * listener, if one is set.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.base.core.util.image.ImageLoader;
import com.velvabex.goods.presentation.view.adapter.BaseListAdapter;
import com.velvabex.goods.data.entity.PurchaserEntity;

import java.util.Date;

public class PurchasersAdapter extends BaseListAdapter<PurchaserEntity> {

    /**
     * The listener may stay null. Clicks are then ignored, and setListener can be called at any
     * time.
     */
    private PurchaserClickListener listener;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(2131624046, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this adapter's own holder type is bound. Any other holder that reaches this method
        // is left unchanged.
        if (holder instanceof ViewHolder) {
            PurchaserEntity item = getItem(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            ImageLoader.loadAvatar(viewHolder.userImage, item.getAvatarUrl());
            viewHolder.time.setText(formatRelativeTime(item.getPurchasedAt()));
            viewHolder.name.setText(item.getName());
        }
    }

    public void setListener(PurchaserClickListener listener) {
        this.listener = listener;
    }

    private CharSequence formatRelativeTime(Date purchaseDate) {
        // A missing purchase date shows as an empty string instead of failing in getTime.
        if (purchaseDate == null) {
            return "";
        }
        // Android's DateUtils builds the text relative to the current time, so the same item can
        // read differently each time it is rebound.
        return DateUtils.getRelativeTimeSpanString(purchaseDate.getTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131429562)
        ImageView userImage;
        @BindView(2131427541)
        AppCompatTextView name;
        @BindView(2131427542)
        AppCompatTextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind fills the @BindView fields through the ViewBinding class before the click
            // handler can use them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // The item is looked up when the tap happens, not when the holder is created, so a
                // recycled holder reports its current row.
                PurchaserEntity entity = PurchasersAdapter.this.getItem(getAdapterPosition());
                if (entity != null && listener != null) {
                    listener.onPurchaserClick(entity);
                }
            });
        }
    }
}
