/*
 * Lists users as avatar and name rows, and opens a profile screen when an avatar is tapped.
 * setUsers replaces the whole list. Each holder gives its avatar a fixed square size with a
 * horizontal margin taken from resources. Binding sets the name and loads the avatar URL through
 * the given request manager. A tap compares the user's uid with the current user's id to choose
 * between the own-profile screen and another user's profile.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleRelationsAdapter extends RecyclerView.Adapter {

    private List<User> users = new ArrayList<>();
    private RequestManager requestManager;
    private int avatarSize;
    private String currentUserId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses the same holder type, so the cast always holds for holders this adapter
        // created.
        bindPlace((ViewHolderPlace) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaceViewHolder(parent, viewType);
    }

    /**
     * avatarSize is a pixel side length for the avatar view; currentUserId is compared with each
     * tapped user's uid.
     */
    public PeopleRelationsAdapter(RequestManager requestManager, int avatarSize, String currentUserId) {
        this.requestManager = requestManager;
        this.avatarSize = avatarSize;
        this.currentUserId = currentUserId;
    }

    public ViewHolderPlace createPlaceViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_relations, parent, false);
        return new ViewHolderPlace(view);
    }


    public void bindPlace(ViewHolderPlace holderPlace, int position) {
        User item = getUser(position);
        holderPlace.name.setText(item.getName());
        UiUtils.loadCircleImage(
                requestManager, item.getAvatarUrl(), holderPlace.avatar, -8);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Copies into the adapter's own list, then redraws all rows since the new list can differ at
     * every position.
     */
    public void setUsers(List<User> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    private User getUser(int position) {
        return users.get(position);
    }

    class ViewHolderPlace extends RecyclerView.ViewHolder {
        @BindView(R.id.people_relations_avatar)
        NimImageView avatar;
        @BindView(R.id.people_relations_name)
        NimTextView name;


        ViewHolderPlace(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // Width and height both come from avatarSize, and the margin applies only left and
            // right; with avatarSize 96 and a margin of 8 px, each avatar takes 112 px of width.
            LinearLayout.LayoutParams avatarLayoutParam =
                    new LinearLayout.LayoutParams(
                            avatarSize,
                            avatarSize
                    );
            // getDimension returns a float in pixels, truncated here to an int.
            int marginAvatar = (int) avatar.getResources().getDimension(R.dimen.relations_avatar_margin);
            avatarLayoutParam.setMargins(
                    marginAvatar,
                    0,
                    marginAvatar,
                    0
            );
            avatar.setLayoutParams(avatarLayoutParam);
        }

        @OnClick(R.id.people_relations_avatar)
        void onClick() {
            // Position is read at tap time so the user matched is the one now shown in this row.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            User user = getUser(position);
            // TextUtils.equals treats two nulls as equal and a single null as unequal, so a user
            // with no uid matches only when currentUserId is also null.
            if (TextUtils.equals(user.getUid(), currentUserId)) {
                MyProfileActivity.start(avatar.getContext());
            } else {
                ProfileActivity.launch(avatar.getContext(), user);
            }
        }
    }
}
