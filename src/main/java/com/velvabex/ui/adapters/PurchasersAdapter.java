/*
 * Shows a RecyclerView list of purchasers, each row with avatar, name and relative purchase time,
 * and opens that purchaser's profile when a row is tapped. The backing list may hold a null entry
 * added by addLoadingItem, which getItemViewType maps to type 100 and onCreateViewHolder renders
 * as a ProgressHolder. replacePurchasers swaps the whole list and appendPurchasers adds a page at
 * the end. Each change is paired with its RecyclerView notify call.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.response.Purchaser;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurchasersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Purchaser> purchasers = new ArrayList<>();
    private RequestManager requestManager;

    public PurchasersAdapter(Context context) {
        // One Glide request manager, tied to the given context, is shared by all rows for avatar
        // loading.
        requestManager = Glide.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_progress, parent, false);
            holder = new ProgressHolder(view);
        } else {
            View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchaser, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for the loading row; only content holders read it.
        final Purchaser purchaser = getPurchaser(position);
        if(holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            UiUtils.loadCircleImageDefault(requestManager, purchaser.getAvatarUrl(), viewHolder.userImage);
            viewHolder.time.setText(formatTime(purchaser.getPurchasedAt()));
            viewHolder.name.setText(purchaser.getName());
        }
    }

    private CharSequence formatTime (Date date) {
        // A missing date shows as empty text; otherwise the time is rendered relative to now, such
        // as a purchase two hours ago reading as hours ago.
        return date == null ? "" : DateUtils.getRelativeTimeSpanString(date.getTime());
    }

    @Override
    public int getItemCount() {
        return purchasers.size();
    }

    /**
     * A null list just empties the adapter, and any loading placeholder goes too because the list
     * is cleared first.
     */
    public void replacePurchasers(List<Purchaser> purchasers) {
        this.purchasers.clear();
        if (purchasers != null) {
            this.purchasers.addAll(purchasers);
        }
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size, e.g. 15 rows plus 5 new ones announces positions
     * 15 to 19. Unlike replacePurchasers, a null list throws here.
     */
    public void appendPurchasers(List<Purchaser> purchasers) {
        int currItemsCount = this.purchasers.size();
        this.purchasers.addAll(purchasers);
        notifyItemRangeInserted(currItemsCount, purchasers.size());
    }

    private Purchaser getPurchaser(int index) {
        return purchasers.get(index);
    }

    public void addLoadingItem() {
        purchasers.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return (purchasers.size() > position && purchasers.get(position) != null) ? 0 : 100;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userImage)
        ImageView userImage;

        @BindView(R.id.name)
        NimTextView name;

        @BindView(R.id.time)
        NimTextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked(itemView, view);
                }
            });
        }

        /**
         * getAdapterPosition returns NO_POSITION while the row is being removed or before layout,
         * so the tap is dropped. The null check skips the loading entry.
         */
        final void onItemClicked(View itemView, View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final Purchaser purchaser = PurchasersAdapter.this.getPurchaser(position);
            if (purchaser != null) {
                ProfileActivity.launch(itemView.getContext(), purchaser.getProfile());
            }
        }
    }
}
