/*
 * RecyclerView adapter that shows a list of Profile rows, each with an avatar image and a display
 * name. setProfiles replaces the adapter's own list and redraws every row. Each row's unblock
 * button opens a ConfirmationDialog titled with that profile's display name. The dialog's callback
 * is a BlockConfirmListener built from the holder and the row position read at the time of the
 * click.
 */
package com.velvabex.settings.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.base.utils.ui.image.ImageLoader;
import com.velvabex.base.presentation.view.dialog.ConfirmationDialog;
import com.velvabex.profile.domain.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class BlockListAdapter extends RecyclerView.Adapter<BlockListAdapter.ViewHolder> {

    /**
     * The adapter owns this list. setProfiles copies elements into it, so later changes to the
     * caller's list are not shown until setProfiles is called again.
     */
    List<Profile> profiles = new ArrayList<>();
    ActionListener listener;

    public boolean isEmpty() {
        return profiles.isEmpty();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * position must be in the range 0 to size minus 1; any other value makes List.get throw.
     */
    public Profile getProfile(int position) {
        return profiles.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout params without attaching it,
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131623980, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Profile profile = getProfile(position);
        ImageLoader.loadImage(holder.avatar, profile.getAvatarUrl());
        holder.displayName.setText(profile.getDisplayName());
    }

    public void setProfiles(List<? extends Profile> results) {
        // Clearing and then adding replaces the rows instead of appending to them. For an empty
        // results list, getItemCount is 0 and isEmpty returns true.
        profiles.clear();
        profiles.addAll(results);
        // No per-item changes are computed, so every row is rebound.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131427433)
        AppCompatTextView displayName;
        @BindView(2131427432)
        ImageView avatar;

        @OnClick(R.id.btn_unblock)
        void unblock(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or while a
            // data change is waiting for layout. Returning early avoids calling profiles.get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ConfirmationDialog.Builder builder = new ConfirmationDialog.Builder(view.getContext());
            builder.setTitleWithArgs(2131953787, getProfile(position).getDisplayName());
            builder.setMessage(2131953786);
            builder.setPositiveText(2131953785);
            // The position captured here is what the listener receives, even if the list changes
            // while the dialog is open.
            builder.setCallback(new BlockConfirmListener(ViewHolder.this, position));
            builder.show();
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills displayName and avatar and sets the unblock click listener, so these fields
            // are usable right after construction.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ActionListener {

        void onAction(String profileId, String profileName);
    }

}
