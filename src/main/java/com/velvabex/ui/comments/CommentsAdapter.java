/*
 * Feeds a RecyclerView with comments and a trailing loading row, and tracks which rows the user
 * has selected for deletion. The list holds Comment objects of post, offer or photo kind. A null
 * entry stands for a loading row, which getItemViewType maps to type 100 and a ProgressHolder.
 * Callers fill the list through the replace, append and prepend methods, each raising its change
 * notification, and mark rows through toggleSelection. Selected positions live in a
 * SparseBooleanArray that onBindViewHolder reads to grey out rows and that callers read back when
 * deleting.
 */
package com.velvabex.ui.comments;

import android.graphics.Color;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.velvabex.R;
import com.velvabex.models.User;
import com.velvabex.models.newapi.response.Comment;
import com.velvabex.models.newapi.response.OfferComment;
import com.velvabex.models.newapi.response.PhotoComment;
import com.velvabex.models.newapi.response.PostComment;
import com.velvabex.ui.MyProfileActivity;
import com.velvabex.ui.adapters.ProgressHolder;
import com.velvabex.ui.profile.ProfileActivity;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.HashtagUtils;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds only selected positions: setSelected stores true or deletes the key, so size() equals
   * the selected count.
   */
  private SparseBooleanArray selectedItems;
  /**
   * May contain null entries for loading rows; onBindViewHolder dereferences an item only when its
   * holder is a ViewHolderComment.
   */
  private List<Comment> comments;

  private boolean deleteAllowed;

  private RequestManager requestManager;
  private String currentUid;

  public CommentsAdapter(RequestManager requestManager, String currentUid, boolean deleteAllowed) {
    this.selectedItems = new SparseBooleanArray();
    this.deleteAllowed = deleteAllowed;
    this.requestManager = requestManager;
    this.currentUid = currentUid;
    this.comments = new ArrayList<>();
  }

  @Override public int getItemViewType(int position) {
    // The check looks at the item itself, so a loading row at any index gets type 100; every other
    // row gets the default type 0.
    return comments.get(position) == null ? 100 : super.getItemViewType(position);
  }

  public void setDeleteAllowed(boolean deleteAllowed) {
    this.deleteAllowed = deleteAllowed;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    View itemView;
    if (viewType == 100) {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.adapter_progress_item, parent, false);
      holder = new ProgressHolder(itemView);
    } else {
      itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.adapter_comments_item, parent, false);
      holder = new ViewHolderComment(itemView);
    }
    return holder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Comment comment = getComment(position);
    if (holder instanceof ViewHolderComment) {
      ViewHolderComment h = (ViewHolderComment) holder;
      UiUtils.loadCircleImageDefault(requestManager, comment.getAvatar(), h.avatar);
      h.displayName.setText(comment.getName());
      h.time.setText(comment.getCommentTime());
      String text = comment.getCommentText();
      // Hashtag ranges are found in the raw text and applied as spans to a SpannableString copy,
      // with a typeface loaded from the app's assets on every bind.
      ArrayList<int[]> tags = HashtagUtils.findHashtags(text, '#');
      SpannableString spannableString = new SpannableString(text);
      HashtagUtils.setHashtagSpans(spannableString, tags,
          Typeface.createFromAsset(h.comment.getContext().getAssets(), "fonts/graphik_medium.ttf"));
      // LinkMovementMethod lets clickable spans take taps, and long press is then cancelled and
      // disabled, so the text view does not react to holding.
      h.comment.setMovementMethod(LinkMovementMethod.getInstance());
      h.comment.setText(spannableString);
      h.comment.cancelLongPress();
      h.comment.setLongClickable(false);
      // The background is set in both cases because holders are recycled; a row bound after a
      // selected one would otherwise stay grey.
      holder.itemView.setBackgroundColor(selectedItems.get(position) ? Color.GRAY : Color.TRANSPARENT);
    }
  }

  public Comment getComment(int position) {
    return comments.get(position);
  }

  /**
   * Accepts only PostComment lists; offer and photo comments enter only through the append
   * methods.
   */
  public void replaceComments(List<PostComment> comments) {
    this.comments.clear();
    this.comments.addAll(comments);
    notifyDataSetChanged();
  }

  public void appendPostComments(List<PostComment> comments) {
    // The size taken before addAll is the first new index: with 10 rows and 3 new comments, rows
    // 10 to 12 are announced.
    int positionStart = this.comments.size();
    this.comments.addAll(comments);
    notifyItemRangeInserted(positionStart, comments.size());
  }

  public void appendOfferComments(List<OfferComment> comments) {
    int positionStart = this.comments.size();
    this.comments.addAll(comments);
    notifyItemRangeInserted(positionStart, comments.size());
  }

  public void appendPhotoComments(List<PhotoComment> comments) {
    int positionStart = this.comments.size();
    this.comments.addAll(comments);
    notifyItemRangeInserted(positionStart, comments.size());
  }

  /**
   * A new comment goes to index 0, shifting every existing row down by one.
   */
  public void prependComment(Comment comment) {
    this.comments.add(0, comment);
    notifyItemInserted(0);
  }

  public void addLoadingItem() {
    // The loading row is a null entry at the end, so its index is size - 1 after the add: 5 when
    // the list had 5 rows.
    comments.add(null);
    notifyItemInserted(comments.size() - 1);
  }

  public void removeLoadingItem() {
    if (!comments.isEmpty()) {
      // remove(null) removes the first null entry; with 6 rows whose last is the loading row, the
      // size drops to 5 and position 5 is announced as removed.
      comments.remove(null);
      notifyItemRemoved(getItemCount());
    }
  }

  @Override public int getItemCount() {
    return comments.size();
  }

  public void toggleSelection(int pos) {
    // Selection is allowed when the author's uid matches currentUid or delete rights were granted;
    // otherwise the call does nothing. TextUtils.equals treats two nulls as equal.
    if (TextUtils.equals(currentUid, getComment(pos).getProfile().getUid()) || deleteAllowed) {
      setSelected(pos, !selectedItems.get(pos));
      notifyItemChanged(pos);
    }
  }

  /**
   * Removes the row and its selection entry but sends no adapter notification itself.
   */
  public void removeComment(int pos) {
    comments.remove(pos);
    selectedItems.delete(pos);
  }

  public void clearSelection() {
    selectedItems.clear();
    notifyDataSetChanged();
  }

  /**
   * Unselecting deletes the key instead of storing false, which keeps getSelectedCount equal to
   * the number of selected rows.
   */
  public void setSelected(int pos, boolean isSelected) {
    if (isSelected) {
      selectedItems.put(pos, isSelected);
    } else {
      selectedItems.delete(pos);
    }
    notifyDataSetChanged();
  }

  public int getSelectedCount() {
    return selectedItems.size();
  }

  /**
   * Returns the adapter's own array, so a caller's changes affect which rows are drawn as
   * selected.
   */
  public SparseBooleanArray getSelectedItems() {
    return selectedItems;
  }

  /**
   * Non-static, so its click handler can call getComment and read currentUid.
   */
  class ViewHolderComment extends RecyclerView.ViewHolder {

    @BindView(R.id.itemAvatar) ImageView avatar;

    @BindView(R.id.itemCommentDisplayName) NimTextView displayName;

    @BindView(R.id.itemCommentTime) NimTextView time;

    @BindView(R.id.itemCommentText) NimTextView comment;

    public ViewHolderComment(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.itemAvatar)
    void showProfile() {
      // getAdapterPosition returns NO_POSITION when the holder is no longer tied to a row, and the
      // click is then dropped.
      int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      User user = getComment(position).getProfile();
      // The user's own avatar opens MyProfileActivity; any other author first records a
      // "goto_usercmmnt" event and then opens ProfileActivity with that user.
      if (TextUtils.equals(currentUid, user.getUid())) {
        MyProfileActivity.start(avatar.getContext());
      } else {
        // AnalyticUtils and PreferenceUtils are built fresh on each click from the avatar's
        // context.
        new AnalyticUtils(avatar.getContext(), new PreferenceUtils(avatar.getContext(), new Gson())).trackEvent(avatar.getContext(), "goto_usercmmnt");
        ProfileActivity.launch(avatar.getContext(), user);
      }
    }
  }
}
