/*
 * Feeds a RecyclerView with a list of users and tracks which rows have been tapped to select them.
 * Each row shows an avatar and a name. A tap toggles that adapter position in selectedPositions,
 * redraws the row's selection mark and tells the SelectionListener whether any row is now
 * selected. Selection is stored by position, not by user, so clearUsers also empties it, and
 * setUsers goes through clearUsers.
 */
package com.velvabex.trotuar.presentation.view.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.base.ui.utils.image.ImageLoader;
import com.velvabex.base.user.data.entity.User;

import java.util.ArrayList;
import java.util.List;

public class SharePostUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<User> users = new ArrayList<>();
    /**
     * Holds only selected positions mapped to true; deselection deletes the key, so size() equals
     * the number of selected rows.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private SelectionListener selectionListener;

    public interface SelectionListener {
        public void onSelectionChanged(boolean someSelected);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        User model = getUser(position);
        if (holder instanceof SharePostUserHolder) {
            ((SharePostUserHolder) holder).bindUser(model, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SharePostUserHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nmsh_user_list, parent, false));
    }

    public User getUser(int position) {
        return users.get(position);
    }

    public void addUsers(List<User> newUsers) {
        users.addAll(newUsers);
        notifyDataSetChanged();
    }

    public void setUsers(List<User> newUsers) {
        clearUsers();
        users.addAll(newUsers);
        notifyDataSetChanged();
    }

    /**
     * Unlike addUsers, this reports only the inserted range: with 30 rows and 30 new users,
     * positions 30 to 59 are announced.
     */
    public void appendUsers(List<User> newUsers) {
        int positionStart = users.size();
        users.addAll(newUsers);
        notifyItemRangeInserted(positionStart, newUsers.size());
    }

    public void clearUsers() {
        users.clear();
        clearSelectedPositions();
    }

    class SharePostUserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_avatar)
        ImageView mAvatar;

        @BindView(R.id.user_selected_avatar)
        ImageView mAvatarSelected;

        @BindView(R.id.used_display_name)
        AppCompatTextView mUserName;

        SharePostUserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A listener must be set before rows can be tapped; the callback passes true when at
            // least one position is still selected after the toggle.
            itemView.setOnClickListener(v -> {
                toggleSelection(getAdapterPosition());
                selectionListener.onSelectionChanged(getSelectedCount() != 0);
            });
        }

        private void bindUser(User model, int position) {
            ImageLoader.load(mAvatar, model.getAvatarUrl());
            // Falls back to the nickname when the display name is null or empty.
            String name = TextUtils.isEmpty(model.getDisplayName()) ? model.getNickName() : model.getDisplayName();
            mUserName.setText(name);
            // Rows are recycled, so visibility is set in both directions on every bind.
            mAvatarSelected.setVisibility(selectedPositions.get(position) ? View.VISIBLE : View.GONE);
        }
    }

    private void clearSelectedPositions() {
        selectedPositions.clear();
    }

    public SparseBooleanArray getSelectedPositions() {
        return selectedPositions;
    }

    private int getSelectedCount() {
        return selectedPositions.size();
    }

    private void toggleSelection(int position) {
        // get returns false for absent keys, so an unselected row toggles to selected.
        updateSelection(position, !selectedPositions.get(position));
        notifyItemChanged(position);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    private void updateSelection(int position, boolean select) {
        if (select) {
            // at most 10 users can be selected
            if (getSelectedCount() >= 10)
                return;
            selectedPositions.put(position, select);
        } else {
            selectedPositions.delete(position);
        }
        notifyDataSetChanged();
    }
}
