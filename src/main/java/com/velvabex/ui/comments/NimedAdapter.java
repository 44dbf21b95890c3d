/*
 * Lists users in a RecyclerView with avatar, name and, optionally, a balance. setUsers replaces
 * the whole list and refreshes every row. onBindViewHolder fills a row from a Userable and shows
 * or hides the amount according to the showAmount flag fixed at construction. Tapping a row opens
 * the current user's own profile screen; for another user it opens ProfileActivity with a User,
 * taken either directly or from a NimmedUser's profile.
 */
package com.velvabex.ui.comments;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.models.Userable;
import com.velvabex.models.newapi.response.NimmedUser;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NimedAdapter extends RecyclerView.Adapter<NimedAdapter.ViewHolder> {

  /**
   * Holds any Userable subtype, since setUsers takes a wildcard list.
   */
  private List<Userable> users;
  private RequestManager requestManager;
  private String currentUid;
  private boolean showAmount;

  public NimedAdapter(RequestManager requestManager, String currentUid, boolean showAmount) {
    this.currentUid = currentUid;
    this.requestManager = requestManager;
    this.showAmount = showAmount;
    this.users = new ArrayList<>();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_nimed_item, parent, false);
    ViewHolder viewHolder = new ViewHolder(itemView);
    return viewHolder;
  }

  @Override public void onBindViewHolder(NimedAdapter.ViewHolder holder, int position) {
    Userable user = getItem(position);
    UiUtils.loadCircleImageDefault(requestManager, user.getAvatarUrl(), holder.avatar);
    holder.displayName.setText(user.getName());
    // Visibility is set in both cases so that a recycled row never keeps the other state.
    if (showAmount) {
      holder.amount.setVisibility(View.VISIBLE);
      // The user's balance is formatted into the comment_money_symbol string resource.
      holder.amount.setText(holder.amount.getResources().getString(R.string.comment_money_symbol, user.getBalance()));
    } else {
      holder.amount.setVisibility(View.GONE);
    }
  }

  public Userable getItem(int position) {
    return users.get(position);
  }

  /**
   * Items are copied into the adapter's own ArrayList, so later changes to the caller's list do
   * not show until setUsers is called again.
   */
  public void setUsers(List<? extends Userable> users) {
    this.users.clear();
    this.users.addAll(users);
    notifyDataSetChanged();
  }

  @Override public int getItemCount() {
    return users.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profilePhoto) ImageView avatar;

    @BindView(R.id.displayName) NimTextView displayName;

    @BindView(R.id.amount) NimTextView amount;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // One listener is registered per holder when it is created; it reads the position at click
      // time, so it still finds the right row after rows move.
      itemView.setOnClickListener(this::onItemClick);
    }

    final void onItemClick(View v) {
      int position = getAdapterPosition();
      // NO_POSITION means the holder is not tied to a row any more, so the tap is ignored.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      Userable userable = getItem(position);
      if (TextUtils.equals(userable.getUid(), currentUid)) {
        MyProfileActivity.start(avatar.getContext());
      } else {
        // Only User and NimmedUser are handled here; a tap on any other Userable type opens
        // nothing.
        if (userable instanceof User) {
          ProfileActivity.launch(avatar.getContext(), (User) userable);
        } else if (userable instanceof NimmedUser) {
          ProfileActivity.launch(avatar.getContext(), ((NimmedUser) userable).getProfile());
        }
      }
    }
  }
}
