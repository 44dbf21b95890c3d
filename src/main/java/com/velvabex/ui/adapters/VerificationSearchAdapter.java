/*
 * Lists verification search results as user rows, with a loading row at the end. A null entry in
 * the list marks the loading row: getItemViewType maps it to LOADING, onCreateViewHolder inflates
 * item_progress for it, and onBindViewHolder fills only ViewHolder rows. addLoadingItem and
 * removeLoadingItem append and drop that marker, while setUsers and addUsers replace or extend the
 * list. Tapping a row's button reports its user through onUserSelected, and focus on a row reports
 * onSearchFocused.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class VerificationSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * LOADING as a user row.
     */
    private static final int USER = 0;
    private static final int LOADING = 100;

    private List<User> users = new ArrayList<>();
    private RequestManager glideManager;
    private OnVerificationSearchAdapterListener listener;

    public interface OnVerificationSearchAdapterListener {
        void onUserSelected(User user);

        void onSearchFocused();
    }

    public VerificationSearchAdapter(Context context) {
        glideManager = Glide.with(context);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userImage)
        ImageView userImage;
        @BindView(R.id.titleTextView)
        TextView titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A row gaining focus reports onSearchFocused; losing focus is ignored.
            itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        }

        final void onFocusChanged(View view, boolean hasFocus) {
            if (hasFocus && listener != null) {
                listener.onSearchFocused();
            }
        }

        @OnClick(R.id.requestClickBtn)
        void requestClickBtn() {
            // Returns early while the row is removed or its position is pending, so users is never
            // indexed with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            User user = users.get(position);
            if (listener != null) {
                listener.onUserSelected(user);
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
            holder = new ProgressHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verification_search, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            final User user = users.get(position);

            UiUtils.loadCircleImageDefault(glideManager, user.getAvatarUrl(), vh.userImage);

            vh.titleTextView.setText(user.getName());
        }
    }

    public void addLoadingItem() {
        // The null marker goes at the end; for example, 4 users become 5 entries with the marker
        // at index 4.
        users.add(null);
        notifyItemInserted(users.size() - 1);
    }

    public void setOnVerificationSearchAdapterListener(OnVerificationSearchAdapterListener listener) {
        this.listener = listener;
    }

    public void removeLoadingItem() {
        // remove(null) drops the first null entry. When that marker was the last entry,
        // getItemCount afterwards equals the index it held: 5 entries with the marker at 4 leave a
        // count of 4, which is the position reported as removed.
        if (!users.isEmpty() && users.remove(null)) {
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries, and positions past the end, map to LOADING.
        return users.size() > position && users.get(position) != null ? USER : LOADING;
    }

    /**
     * The loading marker counts as an entry, so a list holding only the marker is not empty.
     */
    public boolean isEmpty() {
        return users.isEmpty();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setUsers(List<User> items) {
        this.users.clear();
        this.users.addAll(items);
        notifyDataSetChanged();
    }

    public void addUsers(List<User> users) {
        int size = this.users.size();
        this.users.addAll(users);
        notifyItemRangeInserted(size, users.size());
    }

}
