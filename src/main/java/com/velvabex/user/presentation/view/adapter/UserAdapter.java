/*
 * A RecyclerView adapter that shows a growing list of users, one item_user row each with avatar,
 * name and an optional subtitle. addUsers appends users and clear removes all of them, and each
 * change redraws the whole list. Row clicks go through the ViewHolder to the listener set with
 * setClickListener, which looks up the user by the row's current adapter position.
 */
package com.velvabex.user.presentation.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.base.user.data.entity.User;
import com.bumptech.glide.Glide;
import com.velvabex.base.image.ImageUtilKt;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    /**
     * Backing list for getItemCount, onBindViewHolder and the click handler. It is changed only
     * through addUsers and clear, and both notify the adapter.
     */
    private List<User> users = new ArrayList<>();
    private UserClickListener listener;

    public void clear() {
        users.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return users.isEmpty();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setClickListener(UserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        User user = users.get(position);
        ImageUtilKt.loadImageDefault(Glide.with(holder.userImage), user.getAvatarUrl(), holder.userImage);
        holder.titleTextView.setText(user.getName());

        String subtitleText = TextUtils.isEmpty(user.getDisplayName()) ? null : user.getNickName();

        // Visibility is set on both branches because holders are recycled: a row that hid its
        // subtitle must show it again when it is bound to a user who has one.
        if (TextUtils.isEmpty(subtitleText)) {
            holder.subtitleTextView.setVisibility(View.GONE);
        } else {
            holder.subtitleTextView.setVisibility(View.VISIBLE);
            holder.subtitleTextView.setText(subtitleText);
        }
    }

    /**
     * Appends rather than replaces, and an empty list still triggers a full redraw.
     */
    public void addUsers(List<User> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public interface UserClickListener {
        void onUserClicked(User user);
    }

    /**
     * An inner class, not a static one, so the click handler can read the adapter's users and
     * listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.userImage)
        ImageView userImage;

        @BindView(R.id.titleTextView)
        AppCompatTextView titleTextView;

        @BindView(R.id.subtitleTextView)
        AppCompatTextView subtitleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while the row is being removed
                    // or a data change is waiting for layout. The check stops users being indexed
                    // with -1, and clicks are also ignored while no listener is set.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION)
                        listener.onUserClicked(users.get(position));
                }
            });
        }
    }
}
