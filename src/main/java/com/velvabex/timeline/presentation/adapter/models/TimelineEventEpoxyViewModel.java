/*
 * Epoxy model for a timeline event row with an avatar, preview images, event text and time, and
 * three separate click actions. Chained setters call onMutation and then write into the
 * AvatarTimelineModel base, several under different names. addTo records the model's state for
 * debug checks. Pre- and post-bind hooks recheck that state, optional listeners are told about
 * bind, unbind and visibility changes, and equals and hashCode decide whether Epoxy's diff treats
 * the row as changed.
 */
package com.velvabex.timeline.presentation.adapter.models;

import android.text.SpannableString;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Epoxy view model for {@link AvatarTimelineModel}.
 */
public class TimelineEventEpoxyViewModel
    extends AvatarTimelineModel
    implements GeneratedModel<AvatarTimelineModel.AvatarHolder>, TimelineEventEpoxyViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each called only when non-null; equals and hashCode count only
   * whether each one is set.
   */
  private OnModelBoundListener<TimelineEventEpoxyViewModel, AvatarHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineEventEpoxyViewModel, AvatarHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineEventEpoxyViewModel, AvatarHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineEventEpoxyViewModel, AvatarHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public TimelineEventEpoxyViewModel avatarUrl(String avatarUrl) {
    // onMutation must precede each data write so that Epoxy can reject a change to a model already
    // added to a controller before its state changes.
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel avatarPreview(String avatarPreview) {
    // avatarPreview feeds the blurred preview URL and urlPreview below feeds the preview URL, two
    // separate fields that equals compares independently.
    onMutation();
    super.setBlurredPreviewUrl(avatarPreview);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel urlPreview(String urlPreview) {
    onMutation();
    super.setPreviewUrl(urlPreview);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel postText(String postText) {
    // postText is stored as the preview animation URL, not as text; the row's text comes from
    // text(SpannableString) via setEventText.
    onMutation();
    super.setPreviewAnimationUrl(postText);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel time(String time) {
    onMutation();
    super.setEventTime(time);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel text(SpannableString text) {
    onMutation();
    super.setEventText(text);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel onClickListener(
      Function0<Unit> onClickListener) {
    onMutation();
    super.setItemClickAction(onClickListener);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel onTextClickListener(Function0<Unit> onTextClickListener) {
    // onTextClickListener sets the preview click action and onTimeClickListener below sets the
    // avatar click action, while onClickListener above sets the item click action.
    onMutation();
    super.setPreviewClickAction(onTextClickListener);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel onTimeClickListener(Function0<Unit> onTimeClickListener) {
    onMutation();
    super.setAvatarClickAction(onTimeClickListener);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel backgroundResId(int backgroundResId) {
    // backgroundResId and drawableResId are int resource ids for the avatar background and
    // placeholder, compared and hashed as plain ints.
    onMutation();
    super.setAvatarBackgroundRes(backgroundResId);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel drawableResId(int drawableResId) {
    onMutation();
    super.setAvatarPlaceholderRes(drawableResId);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel layout(int layoutResId) {
    super.layout(layoutResId);
    return this;
  }

  @Override
  public TimelineEventEpoxyViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController modelGroup) {
    // addWithDebugValidation records the model's state right after adding, and the bind-time
    // checks compare against that record.
    super.addTo(modelGroup);
    addWithDebugValidation(modelGroup);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder exception, AvatarTimelineModel.AvatarHolder holder, int position) {
    // Fails with this message if the state changed between addTo and binding, so every setter call
    // must come before the model is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AvatarTimelineModel.AvatarHolder object, int position) {
    // The bound listener runs before the second check, so a change made by the listener or by bind
    // is reported with this message.
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AvatarTimelineModel.AvatarHolder object) {
    // The base unbind completes before the unbound listener is notified.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int position, AvatarTimelineModel.AvatarHolder object) {
    // Listener first, then the base class; onVisibilityChanged below keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  protected AvatarTimelineModel.AvatarHolder createNewHolder() {
    return new AvatarTimelineModel.AvatarHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, AvatarTimelineModel.AvatarHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineEventEpoxyViewModel)) return false;
    if (!super.equals(o)) return false;
    TimelineEventEpoxyViewModel that = (TimelineEventEpoxyViewModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
      return false;
    }
    if (getBlurredPreviewUrl() != null ? !getBlurredPreviewUrl().equals(that.getBlurredPreviewUrl()) : that.getBlurredPreviewUrl() != null) {
      return false;
    }
    if (getAvatarPlaceholderRes() != that.getAvatarPlaceholderRes()) {
      return false;
    }
    if (getAvatarBackgroundRes() != that.getAvatarBackgroundRes()) {
      return false;
    }
    if (getEventText() != null ? !getEventText().equals(that.getEventText()) : that.getEventText() != null) {
      return false;
    }
    if (getEventTime() != null ? !getEventTime().equals(that.getEventTime()) : that.getEventTime() != null) {
      return false;
    }
    if (getPreviewAnimationUrl() != null ? !getPreviewAnimationUrl().equals(that.getPreviewAnimationUrl()) : that.getPreviewAnimationUrl() != null) {
      return false;
    }
    if ((getPreviewClickAction() == null) != (that.getPreviewClickAction() == null)) {
      return false;
    }
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if ((getAvatarClickAction() == null) != (that.getAvatarClickAction() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Follows the equals field order with result = 31 * result + field hash; nullable fields add 0
    // when null, and listeners and click actions add 1 when set. For example, a set item click
    // action adds 1 to 31 times the running result at its step.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
    result = 31 * result + (getBlurredPreviewUrl() != null ? getBlurredPreviewUrl().hashCode() : 0);
    result = 31 * result + getAvatarPlaceholderRes();
    result = 31 * result + getAvatarBackgroundRes();
    result = 31 * result + (getEventText() != null ? getEventText().hashCode() : 0);
    result = 31 * result + (getEventTime() != null ? getEventTime().hashCode() : 0);
    result = 31 * result + (getPreviewAnimationUrl() != null ? getPreviewAnimationUrl().hashCode() : 0);
    result = 31 * result + (getPreviewClickAction() != null ? 1 : 0);
    result = 31 * result + (getItemClickAction() != null ? 1 : 0);
    result = 31 * result + (getAvatarClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels use builder names while values come from base getters, so postText prints the preview
    // animation URL; listeners and click actions are omitted.
    return "TimelineEventEpoxyViewModel_{" +
        "avatarUrl=" + getAvatarUrl() +
        ", urlPreview=" + getPreviewUrl() +
        ", avatarPreview=" + getBlurredPreviewUrl() +
        ", drawableResId=" + getAvatarPlaceholderRes() +
        ", backgroundResId=" + getAvatarBackgroundRes() +
        ", text=" + getEventText() +
        ", time=" + getEventTime() +
        ", postText=" + getPreviewAnimationUrl() +
        "}" + super.toString();
  }
}
