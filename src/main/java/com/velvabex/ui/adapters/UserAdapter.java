/*
 * Shows users in a RecyclerView, one item_user row per entry, with a circular avatar, the name and
 * an optional subtitle. The adapter keeps its own list. setUsers, addUsers and clear change that
 * list and then call notifyDataSetChanged, so every visible row is rebound. Each holder passes its
 * row click to the registered OnInteractionListener, with the user taken from the holder's current
 * adapter position.
 */
package com.velvabex.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    /**
     * Adapter-owned list of entries; callers' elements are copied in with addAll, so the caller's
     * list object is not kept.
     */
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

        @BindView(R.id.userImage)
        CircularImageView userImage;
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.subtitleTextView)
        TextView subtitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        final void onItemClicked(View view) {
            // getAdapterPosition is NO_POSITION while the row is being removed or its position is
            // pending an update, so the click is dropped rather than indexing users with -1.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onUserClicked(users.get(position));
            }
        }
    }

    public UserAdapter(Context context) {
        // One Glide request manager bound to the given context, reused for every avatar load.
        glideManager = Glide.with(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final User user = users.get(position);

        UiUtils.loadCircleImageDefault(glideManager, user.getAvatarUrl(), holder.userImage);

        holder.titleTextView.setText(user.getName());

        String subtitle = null;

        // The subtitle is the nickname, but it is taken only when the display name is non-empty.
        // Otherwise it stays null and the row hides the subtitle.
        if (!TextUtils.isEmpty(user.getDisplayName())) {
            subtitle = user.getNickName();
        }

        // Holders are reused, so both branches set visibility explicitly; a recycled row does not
        // keep the previous user's subtitle or hidden state.
        if (TextUtils.isEmpty(subtitle)) {
            holder.subtitleTextView.setVisibility(View.GONE);
        } else {
            holder.subtitleTextView.setVisibility(View.VISIBLE);
            holder.subtitleTextView.setText(subtitle);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setUsers(List<? extends User> items) {
        this.users.clear();
        // A null list simply leaves the adapter empty.
        if (items != null) {
            this.users.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        this.users.clear();
        notifyDataSetChanged();
    }

    public void addUsers(List<User> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

}
