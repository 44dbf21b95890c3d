/*
 * Shows users as a strip of avatars, one per row. Each row is an item_user_circle view whose root
 * is the image itself, loaded through the RequestManager supplied by the caller. A click reports
 * the user at the holder's current position to the OnInteractionListener. Positions are resolved
 * through getUser, which returns null when a position is out of range, so binding skips such rows.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class UserHorizontalAdapter extends RecyclerView.Adapter<UserHorizontalAdapter.ViewHolder> {

    private List<User> users = new ArrayList<>();
    private RequestManager glideManager;
    private OnInteractionListener listener;

    public interface OnInteractionListener {
        void onUserClicked(User user);
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private NimImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inflated layout's root must be a NimImageView, because the whole item view is
            // cast to it.
            this.imageView = (NimImageView) itemView;
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        final void onItemClicked(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onUserClicked(getUser(position));
            }
        }
    }

    public UserHorizontalAdapter(RequestManager requestManager) {
        this.glideManager = requestManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_circle, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        User user = getUser(position);

        if (user != null) {
            // The requested size is the view's current width and height; a view that has not been
            // laid out yet reports 0 for both.
            UiUtils.loadImageIntoViewSized(glideManager, user.getAvatarUrl(), holder.imageView,
                    holder.imageView.getWidth(),
                    holder.imageView.getHeight());
        }
    }

    private User getUser(int position) {
        // Returns null unless 0 <= position < size. For example, with 3 users, positions 0 to 2
        // resolve, while 3 or -1 give null.
        return !users.isEmpty() && position >= 0 && position < users.size() ? users.get(position) : null;
    }

    public void setUsers(List<User> items) {
        users.clear();
        users.addAll(items);
        notifyDataSetChanged();
    }

    public void addUsers(List<User> users) {
        int from = this.users.size();
        this.users.addAll(users);
        // Only the new range is announced: with 3 users present and 2 added, from is 3 and
        // positions 3 and 4 are inserted. Here users is the parameter, which shadows the field.
        notifyItemRangeInserted(from, users.size());
    }

    public void clear() {
        users.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

}
