/*
 * Lists family members, each with a transaction count, below a header that sums up a total count,
 * with an optional loading row at the end. Rows are Pair<User, Integer> entries in items: position
 * 0 is the header, a null entry is the progress row, and any other position is an item row whose
 * click opens that user's profile. setCount stores the total and either refreshes the header that
 * already exists or inserts a placeholder pair at index 0 to hold its place, so it is expected
 * before items are added.
 */
package com.velvabex.ui.adapters;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FamilyTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * The header uses view type 0, which is set directly in getItemViewType and
     * onCreateViewHolder.
     */
    private static final int VIEW_TYPE_PROGRESS = 100;

    private List<Pair<User, Integer>> items;
    private RequestManager requestManager;
    /**
     * The total shown in the header; 0 selects the no-recent-transactions text.
     */
    private int count;

    /**
     * Set when the header holder is created, and onBindViewHolder writes through this field
     * instead of the holder it is passed.
     */
    private HeaderHolder headerHolder;

    public FamilyTransactionAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null for any view type not listed in the switch.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_transaction, parent, false);
                holder = new ItemHolder(view);
                break;
            case VIEW_TYPE_PROGRESS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
                holder = new ProgressHolder(view);
                break;
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_transaction_family, parent, false);
                HeaderHolder vh = new HeaderHolder(view);
                // The field always refers to the most recently created header holder.
                headerHolder = vh;
                holder = vh;
                break;
        }

        return holder;
    }

    public void setCount(int count) {
        this.count = count;
        if (headerHolder != null) {
            notifyItemChanged(0);
        } else {
            // The blank User with count 0 fills position 0, so that getItemViewType maps that slot
            // to the header.
            items.add(0, new Pair<>(new User(), 0));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked before position, so a null entry is treated as the progress row even at
        // index 0.
        if (items.get(position) == null) {
            return VIEW_TYPE_PROGRESS;
        } else if (position == 0) {
            return 0;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder vh = (ItemHolder) holder;
            Pair<User, Integer> pair = getItem(position);
            if (pair != null && pair.first != null) {
                vh.itemView.setVisibility(View.VISIBLE);
                Resources res = vh.itemView.getResources();
                UiUtils.loadCircleImageDefault(requestManager, pair.first.getAvatarUrl(), vh.avatar);
                // The plural form is chosen by the count in pair.second, and the display name and
                // that count are the format arguments; for example, 1 picks the singular form.
                vh.text.setText(res.getQuantityString(R.plurals.family_transaction_text, pair.second, pair.first.getDisplayName(), pair.second));
            } else {
                vh.itemView.setVisibility(View.GONE);
            }
        }
        if (holder instanceof HeaderHolder) {
            Resources res = headerHolder.text.getResources();
            // For example, count 3 shows the image and the plural header for 3, while count 0
            // hides the image and shows a fixed string.
            if (count != 0) {
                headerHolder.image.setVisibility(View.VISIBLE);
                headerHolder.text.setText(res.getQuantityString(R.plurals.recent_family_transaction_header, count, count));
            } else {
                headerHolder.image.setVisibility(View.GONE);
                headerHolder.text.setText(res.getString(R.string.no_recent_family_transaction_header));
            }
        }
    }

    public Pair<User, Integer> getItem(int position) {
        return items.get(position);
    }

    public void addItems(List<Pair<User, Integer>> items) {
        int oldSize = this.items.size();
        this.items.addAll(items);
        // For example, with 5 rows and 3 new pairs, positions 5 to 7 are reported as inserted.
        notifyItemRangeInserted(oldSize, items.size());
    }

    /**
     * Add progress item
     */
    public void addProgress() {
        // A null entry marks the progress row and is appended at the end.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Remove progress item
     */
    public void removeProgress() {
        if (!items.isEmpty()) {
            // remove(null) drops the first null entry. The count after removal is then the old
            // last index: for example, with 7 entries and progress at 6, 6 entries remain and
            // position 6 is notified.
            items.remove(null);
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.family_profile_avatar)
        ImageView avatar;
        @BindView(R.id.family_profile_text)
        NimTextView text;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProfile(v);
                }
            });
        }

        final void openProfile(View v) {
            // The guard skips clicks on a row that is leaving, because getItem would read the
            // wrong entry.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ProfileActivity.launch(avatar.getContext(), getItem(position).first);
        }

    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.family_profile_text)
        NimTextView text;
        @BindView(R.id.imperfect_circle)
        ImageView image;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
