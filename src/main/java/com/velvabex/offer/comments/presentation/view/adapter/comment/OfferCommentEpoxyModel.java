/*
 * An Epoxy model for one offer comment row, extending CommentModel, which stores the avatar, name,
 * time, text, role, highlight flag and the two actions. It adds fluent setters, value equality and
 * optional lifecycle listener hooks around the CommentHolder. A controller chains the setters and
 * then adds the model, and Epoxy compares models with equals and hashCode to decide whether a row
 * must be rebound. After the model is added it must not change: every setter calls onMutation, and
 * binding checks the state against what was added.
 */
package com.velvabex.offer.comments.presentation.view.adapter.comment;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.velvabex.base.data.serializer.AccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class OfferCommentEpoxyModel extends CommentModel implements GeneratedModel<CommentModel.CommentHolder>, OfferCommentModelBuilder {

  /**
   * super.addTo puts the model into the controller. addWithDebugValidation then registers it for
   * the controller's checks, which validateStateHasNotChangedSinceAdded later compares against.
   */
  @Override
  public void addTo(EpoxyController modelBuilder) {
    super.addTo(modelBuilder);
    addWithDebugValidation(modelBuilder);
  }

  /**
   * Content fields are compared by value with null-safe checks, but the four listeners and the
   * click and long-click actions are compared only by whether they are null. So two models given
   * different lambda instances for clickListener compare equal, and a new lambda alone does not
   * count as a changed row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfferCommentEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    OfferCommentEpoxyModel that = (OfferCommentEpoxyModel) o;

    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) return false;
    if ((onVisibilityChanged == null) != (that.onVisibilityChanged == null)) return false;
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null) {
      return false;
    }
    if (getHighlighted() != that.getHighlighted()) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    //noinspection RedundantIfStatement
    if ((getLongClickAction() == null) != (that.getLongClickAction() == null)) return false;

    return true;
  }

  /**
   * Mirrors equals field for field so that equal models get the same hash: content fields add
   * their value hash, while each listener, each action and highlighted add only 1 or 0. Example:
   * from super's hash h, a null onBindListener gives 31*h+0 and a set one gives 31*h+1, and int
   * overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChanged != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChanged != null ? 1 : 0);
    _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getTime() != null ? getTime().hashCode() : 0);
    _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
    _result = 31 * _result + (getRole() != null ? getRole().hashCode() : 0);
    _result = 31 * _result + (getHighlighted() ? 1 : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    _result = 31 * _result + (getLongClickAction() != null ? 1 : 0);
    return _result;
  }

  /**
   * Lists only content fields, under the labels commentTime, commentText, profileType and
   * selected, then appends the base model's own string after the closing brace.
   */
  @Override
  public String toString() {
    return "OfferCommentEpoxyModel_{" +
            "avatarUrl=" + getAvatarUrl() +
            ", name=" + getName() +
            ", commentTime=" + getTime() +
            ", commentText=" + getText() +
            ", profileType=" + getRole() +
            ", selected=" + getHighlighted() +
            "}" + super.toString();
  }

  /**
   * Optional lifecycle callbacks that start as null; each hook below skips a listener that is
   * null.
   */
  private OnModelBoundListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> onBindListener;
  private OnModelUnboundListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> onVisibilityStateChanged;
  private OnModelVisibilityChangedListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> onVisibilityChanged;

  @Override
  protected CommentHolder createNewHolder() {
    return new CommentHolder();
  }

  @Override
  public OfferCommentEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Each setter calls onMutation before changing state, so Epoxy can reject a change made after
   * the model was added to a controller. It then returns this, typed as OfferCommentEpoxyModel, so
   * calls can chain.
   */
  @Override
  public OfferCommentEpoxyModel role(AccountType profileType) {
    onMutation();
    super.setRole(profileType);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel highlighted(boolean highlighted) {
    onMutation();
    super.setHighlighted(highlighted);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel longClickAction(Function0<Unit> longClickAction) {
    onMutation();
    super.setLongClickAction(longClickAction);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  @Override
  public OfferCommentEpoxyModel text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * Runs before the view is bound; if any field changed between addTo and now, the check fails
   * with this message for the given position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CommentModel.CommentHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model is
   * caught as a change during the bind call.
   */
  @Override
  public void handlePostBind(CommentModel.CommentHolder object, int position) {
    OnModelBoundListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> listener = onBindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Base unbind runs first, and then the optional listener receives the same holder.
   */
  @Override
  public void unbind(CommentModel.CommentHolder object) {
    super.unbind(object);
    OnModelUnboundListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> listener = onUnbindListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified before the base model handles the new state, and onVisibilityChanged
   * below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibility, CommentModel.CommentHolder object) {
    OnModelVisibilityStateChangedListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> listener = onVisibilityStateChanged;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, CommentModel.CommentHolder object) {
    OnModelVisibilityChangedListener<OfferCommentEpoxyModel, CommentModel.CommentHolder> listener = onVisibilityChanged;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
  }
}
