/*
 * Shows blocked users in a RecyclerView, each row with a circular avatar loaded through the given
 * Glide RequestManager and the user's name. setUsers replaces the adapter's own list and redraws
 * every row. Tapping a row's unblock button opens a confirmation dialog; on confirm the user goes
 * to the select listener and its row is removed. setOnSelectListener has to be called before any
 * confirm, because onConfirm calls the listener directly.
 */
package com.velvabex.ui.adapters;

import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.ConfirmationDialog;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class BlockListAdapter extends RecyclerView.Adapter {

    private RequestManager requestManager;

    /**
     * The list object is never replaced, only cleared and refilled by setUsers, so later changes
     * to the caller's list do not reach it.
     */
    private List<User> users;

    private OnSelectListener selectListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only ever returns this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BlockListAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
        this.users = new ArrayList<>();
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blocklist, parent, false);

        return new ViewHolder(view);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void bindItem(ViewHolder holder, int position) {
        final User user = getUser(position);

        UiUtils.loadCircleImageDefault(requestManager, user.getAvatarUrl(), holder.avatar);

        holder.displayName.setText(user.getName());

    }

    public User getUser(int position) {
        return users.get(position);
    }

    public void setUsers(List<User> users) {
        this.users.clear();
        this.users.addAll(users);

        // There is no diff between the old and new lists, so every row is rebound.
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return users.isEmpty();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface OnSelectListener {
        void onSelect(User transaction);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.owner_avatar)
        ImageView avatar;

        @BindView(R.id.owner_name)
        NimTextView displayName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.unblock_btn)
        void unblock(final View v) {
            // The user is read when the button is tapped; its row is looked up again when the
            // user confirms in the dialog.
            final int position = getAdapterPosition();
            // NO_POSITION means the row was removed or is waiting for layout, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final User user = getUser(position);
            final Resources resources = v.getResources();
            ConfirmationDialog dialog = new ConfirmationDialog(v.getContext(),
                    resources.getString(R.string.confirmation_unblock_text, user.getName()),
                    resources.getString(R.string.confirm_btn),
                    resources.getString(R.string.cancel_btn),
                    new ConfirmationDialog.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            selectListener.onSelect(user);
                            // The row is found again by equals because rows may have shifted while
                            // the dialog was open. For example, a user shown at 3 sits at 2 after
                            // an earlier removal, so 2 is removed. If the user is no longer
                            // present (-1), no row changes, but the listener has already been
                            // called.
                            final int index = users.indexOf(user);
                            if (index < 0) {
                                return;
                            }
                            users.remove(index);
                            // Only that row is animated out, and the rows below it shift up.
                            notifyItemRemoved(index);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            dialog.show();
        }


    }
}
