/*
 * Builds the list row for one temple chat comment through chained setters that store the author,
 * text, time, reply flag, delete flag and click callbacks in TempleCommentModel fields. All
 * setters should be called before addTo, which registers the model with Epoxy and records its
 * state. The bind hooks then check that the state has not changed since that point. equals and
 * hashCode define the state that Epoxy's diffing and these checks compare. Optional bound, unbound
 * and visibility listeners run around the superclass hooks.
 */
package com.velvabex.temple_chat_presentation.view.adapter.comment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fluent wrapper over TempleCommentModel. Each builder method forwards to an Impl method, which
 * writes the inherited field and returns this. Value setters call onMutation() before writing; the id and
 * span methods do not.
 */
public class TempleCommentViewModel extends TempleCommentModel implements GeneratedModel<TempleCommentModel.TempleCommentHolder> {
  /**
   * These four optional callbacks run after bind, after unbind and on visibility changes, and each
   * is skipped while null. equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<TempleCommentViewModel, TempleCommentModel.TempleCommentHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TempleCommentViewModel, TempleCommentModel.TempleCommentHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TempleCommentViewModel, TempleCommentModel.TempleCommentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TempleCommentViewModel, TempleCommentModel.TempleCommentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  public TempleCommentViewModel authorId(String authorId) {
    setAuthorIdImpl(authorId);
    return this;
  }

  public TempleCommentViewModel authorName(String name) {
    setAuthorNameImpl(name);
    return this;
  }

  public TempleCommentViewModel templeName(String name) {
    setTempleNameImpl(name);
    return this;
  }

  public TempleCommentViewModel authorImage(String authorImage) {
    setAuthorImageImpl(authorImage);
    return this;
  }

  public TempleCommentViewModel commentDate(long commentDate) {
    setCommentDateImpl(commentDate);
    return this;
  }

  public TempleCommentViewModel onDeleteClicked(Function0<Unit> onDeleteClick) {
    onDeleteClickedImpl(onDeleteClick);
    return this;
  }

  /**
   * The span size goes straight to the superclass layout without onMutation, so setting it is not
   * treated as a change to model state.
   */
  @Override
  public EpoxyModel layout(int spanSize) {
    layoutImpl(spanSize);
    return this;
  }

  public TempleCommentViewModel message(String message) {
    setMessageImpl(message);
    return this;
  }

  public TempleCommentViewModel onItemClicked(Function0<Unit> onItemClick) {
    onItemClickedImpl(onItemClick);
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    idImpl(id);
    return this;
  }

  /**
   * The image string is stored as the avatar URL. onMutation runs before the field is written, so
   * Epoxy can reject a change made after the model was added to a controller before the old value
   * is lost.
   */
  public TempleCommentViewModel setAuthorImageImpl(String authorImage) {
    onMutation();
    super.setAvatarUrl(authorImage);
    return this;
  }

  public TempleCommentViewModel isMyComment(boolean isMyComment) {
    isMyCommentImpl(isMyComment);
    return this;
  }

  public TempleCommentViewModel isReply(boolean isReply) {
    isReplyImpl(isReply);
    return this;
  }

  public TempleCommentViewModel layoutImpl(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  /**
   * The int is stored as the role state and compared by value in equals and hashCode, so any
   * change to it counts as a content change.
   */
  public TempleCommentViewModel setAuthorImpl(int author) {
    onMutation();
    super.setRoleState(author);
    return this;
  }

  public TempleCommentViewModel isReplyImpl(boolean isReply) {
    onMutation();
    // isReply is a plain field, so it is written directly instead of through a setter
    this.isReply = isReply;
    return this;
  }

  public TempleCommentViewModel onDeleteClickedImpl(Function0<Unit> onDeleteClick) {
    onMutation();
    super.setOnDeleteClick(onDeleteClick);
    return this;
  }

  public TempleCommentViewModel setMessageImpl(String message) {
    onMutation();
    super.setCommentText(message);
    return this;
  }

  public TempleCommentViewModel onItemClickedImpl(Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  /**
   * The flag is kept as canDelete, and equals, hashCode and toString all read it back under that
   * name.
   */
  public TempleCommentViewModel isMyCommentImpl(boolean isMyComment) {
    onMutation();
    super.setCanDelete(isMyComment);
    return this;
  }

  public TempleCommentViewModel setAuthorNameImpl(String authorName) {
    onMutation();
    super.setAuthorName(authorName);
    return this;
  }

  public TempleCommentViewModel onCommentImageClicked(Function0<Unit> onAvatarClick) {
    onCommentImageClickedImpl(onAvatarClick);
    return this;
  }

  /**
   * Returns this type so the chain keeps its builder methods. The id is set in the superclass
   * without onMutation.
   */
  @Override
  public TempleCommentViewModel id(CharSequence p0) {
    idImpl(p0);
    return this;
  }

  public TempleCommentViewModel idImpl(CharSequence p0) {
    super.id(p0);
    return this;
  }

  public TempleCommentViewModel setAuthorIdImpl(String authorId) {
    onMutation();
    super.setAuthorId(authorId);
    return this;
  }

  public TempleCommentViewModel onCommentImageClickedImpl(Function0<Unit> onAvatarClick) {
    onMutation();
    super.setOnAvatarClick(onAvatarClick);
    return this;
  }

  public TempleCommentViewModel setCommentDateImpl(long commentDate) {
    onMutation();
    super.setTimestamp(commentDate);
    return this;
  }

  /**
   * The String-taking callback is stored as the mention click handler. Only whether it is null
   * affects equality.
   */
  public TempleCommentViewModel onSublistClickedImpl(Function1<? super String, Unit> onSublistClick) {
    onMutation();
    super.setOnMentionClick(onSublistClick);
    return this;
  }

  public TempleCommentViewModel setTempleNameImpl(String templeName) {
    onMutation();
    super.setTempleName(templeName);
    return this;
  }

  public TempleCommentViewModel onSublistClicked(Function1<? super String, Unit> onSublistClick) {
    onSublistClickedImpl(onSublistClick);
    return this;
  }

  @Override
  protected TempleCommentModel.TempleCommentHolder createNewHolder() {
    return new TempleCommentModel.TempleCommentHolder();
  }

  /**
   * super.addTo runs first, then addWithDebugValidation records this model's state. The pre-bind
   * and post-bind checks compare against that record, so a setter called after this point makes
   * binding fail.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before the view is bound, this compares the current state with the state recorded at addTo. It
   * fails if any setter ran in between, and the position is used for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder objectToBind, TempleCommentModel.TempleCommentHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model during
   * bind is also caught.
   */
  @Override
  public void handlePostBind(TempleCommentModel.TempleCommentHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener sees the new visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int position, TempleCommentModel.TempleCommentHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, position);
    }
    super.onVisibilityStateChanged(position, holder);
  }

  /**
   * The same order applies here: the listener runs first with the visible fractions and pixel
   * sizes, then the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TempleCommentModel.TempleCommentHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Superclass cleanup runs before the unbound listener, which is the reverse of the visibility
   * hooks.
   */
  @Override
  public void unbind(TempleCommentModel.TempleCommentHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Field values are compared by equality, while listeners and click callbacks count only as set
   * or unset. Two models holding different non-null lambdas are therefore equal, so a callback
   * swap alone looks like no change to a diff.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TempleCommentViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TempleCommentViewModel that = (TempleCommentViewModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each String field uses the same null-safe rule: both null match, one null does not match,
    // and otherwise String.equals decides.
    if (getAuthorId() != null ? !getAuthorId().equals(that.getAuthorId()) : that.getAuthorId() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getAuthorName() != null ? !getAuthorName().equals(that.getAuthorName()) : that.getAuthorName() != null) {
      return false;
    }
    if (getRoleState() != that.getRoleState()) {
      return false;
    }
    if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
      return false;
    }
    if (getTimestamp() != that.getTimestamp()) {
      return false;
    }
    if (getTempleName() != null ? !getTempleName().equals(that.getTempleName()) : that.getTempleName() != null) {
      return false;
    }
    // isReply is read as a field, matching how isReplyImpl writes it.
    if (isReply != that.isReply) {
      return false;
    }
    if (getCanDelete() != that.getCanDelete()) {
      return false;
    }
    if ((getOnAvatarClick() == null) != (that.getOnAvatarClick() == null)) {
      return false;
    }
    if ((getOnDeleteClick() == null) != (that.getOnDeleteClick() == null)) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if ((getOnMentionClick() == null) != (that.getOnMentionClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field for field in the same order, so models that compare equal always hash
   * alike. Each step computes result = 31 * result + part.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0, never the listener's own hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAuthorId() != null ? getAuthorId().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getAuthorName() != null ? getAuthorName().hashCode() : 0);
    result = 31 * result + getRoleState();
    result = 31 * result + (getCommentText() != null ? getCommentText().hashCode() : 0);
    // Folds the long into an int by XOR of its high and low halves. For example, a timestamp of
    // 4294967298 (2^32 + 2) gives 1 ^ 4294967298 = 4294967299, and the int cast keeps 3.
    result = 31 * result + (int) (getTimestamp() ^ (getTimestamp() >>> 32));
    result = 31 * result + (getTempleName() != null ? getTempleName().hashCode() : 0);
    result = 31 * result + (isReply ? 1 : 0);
    result = 31 * result + (getCanDelete() ? 1 : 0);
    result = 31 * result + (getOnAvatarClick() != null ? 1 : 0);
    result = 31 * result + (getOnDeleteClick() != null ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getOnMentionClick() != null ? 1 : 0);
    return result;
  }

  public TempleCommentViewModel author(int author) {
    setAuthorImpl(author);
    return this;
  }

  /**
   * The long counterpart of idImpl(CharSequence), and it also skips onMutation.
   */
  public TempleCommentViewModel idImpl(long p0) {
    super.id(p0);
    return this;
  }

  /**
   * Labels follow the builder-style names rather than the getters, and the superclass text is
   * appended after the closing brace. Callbacks and listeners are left out.
   */
  @Override
  public String toString() {
    return "TempleCommentViewModel_{authorId=" + getAuthorId()
        + ", authorAvatar=" + getAvatarUrl()
        + ", authorName=" + getAuthorName()
        + ", authorRole=" + getRoleState()
        + ", comment=" + getCommentText()
        + ", commentDate=" + getTimestamp()
        + ", templeNameFrom=" + getTempleName()
        + ", isReply=" + isReply
        + ", canDeleteComment=" + getCanDelete()
        + "}"
        + super.toString();
  }
}
