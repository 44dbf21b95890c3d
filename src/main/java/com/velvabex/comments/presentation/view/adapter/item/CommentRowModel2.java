/*
 * An Epoxy model for one comment row that extends CommentRowModel with chainable builders. Each
 * builder calls onMutation and then a parent setter, sometimes under a different name or with an
 * inverted value. equals and hashCode combine the parent result, the null-ness of the four
 * lifecycle listeners and the four click listeners, and the full values of the text, user, id,
 * time, flag and comment-type fields. A row therefore counts as changed whenever any displayed
 * data changes. addTo records the model so the bind hooks can report state altered since adding.
 * Unbind and visibility callbacks call the optional listeners.
 */
package com.velvabex.comments.presentation.view.adapter.item;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommentRowModel2 extends CommentRowModel implements GeneratedModel<CommentRowModel.CommentRowHolder> {
  private OnModelBoundListener<CommentRowModel2, CommentRowModel.CommentRowHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CommentRowModel2, CommentRowModel.CommentRowHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CommentRowModel2, CommentRowModel.CommentRowHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * As in the other models, the field named ...VisibilityChangedListener is the state-change
   * listener used by onVisibilityStateChanged, and ...VisibilityStateChangedListener is the
   * percentage listener used by onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<CommentRowModel2, CommentRowModel.CommentRowHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes before addWithDebugValidation, so the recorded state is that of a model already
    // placed in the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(CommentRowModel.CommentRowHolder object) {
    // The parent's unbind runs first, so the listener sees the holder only after the parent has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommentRowModel2)) return false;
    // The parent's comparison runs first and short-circuits on any difference.
    if (!super.equals(o)) return false;
    CommentRowModel2 that = (CommentRowModel2) o;
    // The lifecycle listeners count only by whether they are null.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // These object fields use a null-safe comparison: two nulls are equal, one null is not, and
    // otherwise equals decides.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
      return false;
    }
    // pastTime, the three flags and commentType are compared by value. A timestamp moving from
    // 1000 to 1001 alone makes two rows unequal.
    if (getPastTime() != that.getPastTime()) {
      return false;
    }
    if (getCommentId() != null ? !getCommentId().equals(that.getCommentId()) : that.getCommentId() != null) {
      return false;
    }
    if (getProgressHidden() != that.getProgressHidden()) {
      return false;
    }
    if (getReply() != that.getReply()) {
      return false;
    }
    if (getNoIndent() != that.getNoIndent()) {
      return false;
    }
    if (getCommentType() != that.getCommentType()) {
      return false;
    }
    // The click listeners count only by null-ness, so rebuilding rows with new listener objects
    // does not make them differ.
    if ((getAvatarClickListener() == null) != (that.getAvatarClickListener() == null)) {
      return false;
    }
    if ((getReplyButtonClickListener() == null) != (that.getReplyButtonClickListener() == null)) {
      return false;
    }
    if ((getDeleteClickListener() == null) != (that.getDeleteClickListener() == null)) {
      return false;
    }
    if ((getMentionClickListener() == null) != (that.getMentionClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent hash, then for each field multiplies by 31 and adds that field's
    // part. Every field that equals compares is included, in the same order, so equal models get
    // equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
    // Folds the 64-bit time into 32 bits by XORing the high half into the low half. For 4294967301
    // (2^32 + 5), the high half 1 XOR the low half 5 gives 4.
    result = 31 * result + (int) (getPastTime() ^ (getPastTime() >>> 32));
    result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
    result = 31 * result + (getProgressHidden() ? 1 : 0);
    result = 31 * result + (getReply() ? 1 : 0);
    result = 31 * result + (getNoIndent() ? 1 : 0);
    // commentType is added as its plain int value.
    result = 31 * result + getCommentType();
    result = 31 * result + (getAvatarClickListener() != null ? 1 : 0);
    result = 31 * result + (getReplyButtonClickListener() != null ? 1 : 0);
    result = 31 * result + (getDeleteClickListener() != null ? 1 : 0);
    result = 31 * result + (getMentionClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints every data field but only two of the four click listeners; the delete and mention
   * listeners are left out even though equals checks them. The parent's toString follows the
   * closing brace.
   */
  @Override
  public String toString() {
    // Labels use the builder method names rather than the getter names. "loading" shows
    // !getProgressHidden(), "fullScreenFlag" shows getNoIndent(), and "profileType" shows
    // getCommentType().
    return "CommentRowModel_{" +
        "commentText=" + getText() +
        ", userName=" + getUserName() +
        ", userImageUrl=" + getAvatarUrl() +
        ", userId=" + getUserId() +
        ", parentId=" + getParentId() +
        ", commentCreatedAt=" + getPastTime() +
        ", commentId=" + getCommentId() +
        ", loading=" + !getProgressHidden() +
        ", reply=" + getReply() +
        ", fullScreenFlag=" + getNoIndent() +
        ", profileType=" + getCommentType() +
        ", onProfileClickListener=" + getAvatarClickListener() +
        ", onReplyClickListener=" + getReplyButtonClickListener() +
        "}" + super.toString();
  }

  @Override
  protected CommentRowModel.CommentRowHolder createNewHolder() {
    // Returns a new, unbound holder each time a fresh view needs one.
    return new CommentRowModel.CommentRowHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelView, CommentRowModel.CommentRowHolder object, int position) {
    // When debug validation is on, this reports a mismatch if the hashCode changed between addTo
    // and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CommentRowModel.CommentRowHolder object, int position) {
    // The listener runs before the during-bind check, so a mutation made inside the listener
    // itself is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibility, CommentRowModel.CommentRowHolder object) {
    // The listener is called before the parent handles the new visibility state.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int totalHeight, CommentRowModel.CommentRowHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight, object);
  }

  @Override
  public CommentRowModel2 id(long id) {
    // Overridden only to narrow the return type so chaining keeps CommentRowModel2; the same holds
    // for the other id and layout overrides.
    super.id(id);
    return this;
  }

  @Override
  public CommentRowModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentRowModel2 layout(int viewType) {
    super.layout(viewType);
    return this;
  }

  /**
   * Every builder calls onMutation before writing. When debug validation is on, a change to a
   * model already added to a controller is therefore reported. This builder stores the function as
   * the mention listener, which getMentionClickListener returns.
   */
  public CommentRowModel2 replyClickCallback(Function1<? super String, Unit> replyClickCallback) {
    onMutation();
    super.setMentionClickListener(replyClickCallback);
    return this;
  }

  public CommentRowModel2 commentText(String commentText) {
    onMutation();
    super.setText(commentText);
    return this;
  }

  public CommentRowModel2 userName(String userName) {
    onMutation();
    super.setUserName(userName);
    return this;
  }

  public CommentRowModel2 userImageUrl(String userImageUrl) {
    onMutation();
    super.setAvatarUrl(userImageUrl);
    return this;
  }

  public CommentRowModel2 userId(String userId) {
    onMutation();
    super.setUserId(userId);
    return this;
  }

  public CommentRowModel2 parentId(String parentId) {
    onMutation();
    super.setParentId(parentId);
    return this;
  }

  /**
   * The value is stored as pastTime with no conversion, so the caller's unit is what equals and
   * hashCode see.
   */
  public CommentRowModel2 commentCreatedAt(long commentCreatedAt) {
    onMutation();
    super.setPastTime(commentCreatedAt);
    return this;
  }

  public CommentRowModel2 commentId(String commentId) {
    onMutation();
    super.setCommentId(commentId);
    return this;
  }

  /**
   * loading(true) shows the progress, so getProgressHidden() becomes false.
   */
  public CommentRowModel2 loading(boolean loading) {
    onMutation();
    super.setProgressHidden(!loading);
    return this;
  }

  public CommentRowModel2 reply(boolean reply) {
    onMutation();
    super.setReply(reply);
    return this;
  }

  /**
   * Writes noIndent, so fullScreenFlag(true) makes getNoIndent() true.
   */
  public CommentRowModel2 fullScreenFlag(boolean noIndent) {
    onMutation();
    super.setNoIndent(noIndent);
    return this;
  }

  /**
   * Writes commentType, the int that equals compares and hashCode adds directly.
   */
  public CommentRowModel2 profileType(int profileType) {
    onMutation();
    super.setCommentType(profileType);
    return this;
  }

  /**
   * The avatar and reply-button listeners take View.OnClickListener. The delete and mention
   * listeners take a function from String to Unit.
   */
  public CommentRowModel2 onProfileClickListener(View.OnClickListener onProfileClickListener) {
    onMutation();
    super.setAvatarClickListener(onProfileClickListener);
    return this;
  }

  public CommentRowModel2 onReplyClickListener(View.OnClickListener onReplyClickListener) {
    onMutation();
    super.setReplyButtonClickListener(onReplyClickListener);
    return this;
  }

  /**
   * Stored as the delete listener; only its presence, not its identity, affects equals and
   * hashCode.
   */
  public CommentRowModel2 onDeleteCommentClickListener(Function1<? super String, Unit> onDeleteCommentClickListener) {
    onMutation();
    super.setDeleteClickListener(onDeleteCommentClickListener);
    return this;
  }

}
