/*
 * Epoxy model for a timeline row with two avatar images, a title, subtitle, time and click action.
 * Chained setters call onMutation and then write into the DoubleAvatarTimelineModel base. addTo
 * adds the model to an EpoxyController and records its state for debug checks. During binding, the
 * pre- and post-bind hooks recheck that state, and post-bind and unbind notify optional listeners.
 * equals and hashCode decide whether Epoxy's diff treats an updated row as changed.
 */
package com.velvabex.timeline.presentation.adapter.models;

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
 * A Epoxy view model for {@link DoubleAvatarTimelineModel}.
 */
public class TimelineDoubleAvatarViewModel
    extends DoubleAvatarTimelineModel
    implements GeneratedModel<DoubleAvatarTimelineModel.DoubleAvatarHolder>, TimelineDoubleAvatarViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each invoked only when non-null; equals and hashCode look only
   * at whether a listener is set, never at which one it is.
   */
  private OnModelBoundListener<TimelineDoubleAvatarViewModel, DoubleAvatarHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineDoubleAvatarViewModel, DoubleAvatarHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineDoubleAvatarViewModel, DoubleAvatarHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineDoubleAvatarViewModel, DoubleAvatarHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public TimelineDoubleAvatarViewModel bottomAvatarUrl(String bottomAvatarUrl) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller; the title, subtitle, time, placeholder and click setters below follow the same
    // order.
    onMutation();
    super.setBottomAvatarUrl(bottomAvatarUrl);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel topAvatarUrl(String topAvatarUrl) {
    onMutation();
    super.setTopAvatarUrl(topAvatarUrl);
    return this;
  }

  /**
   * Unlike the data setters, the id and layout overloads call no onMutation of their own; they
   * delegate to the base model and only narrow the return type for chaining.
   */
  @Override
  public TimelineDoubleAvatarViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel titleText(String titleText) {
    onMutation();
    super.setTitle(titleText);
    return this;
  }

  /**
   * drawableResId is stored as the placeholder resource, which is the value equals, hashCode and
   * toString read back.
   */
  @Override
  public TimelineDoubleAvatarViewModel drawableResId(int drawableResId) {
    onMutation();
    super.setPlaceholderRes(drawableResId);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel subTitleText(String subTitleText) {
    onMutation();
    super.setSubtitle(subTitleText);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel onClickListener(
      Function0<Unit> onClickListener) {
    onMutation();
    super.setClickAction(onClickListener);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineDoubleAvatarViewModel layout(int layoutResId) {
    super.layout(layoutResId);
    return this;
  }

  /**
   * After the base add, addWithDebugValidation records the model's current state so the later bind
   * checks can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController modelGroup) {
    super.addTo(modelGroup);
    addWithDebugValidation(modelGroup);
  }

  /**
   * Runs before the holder is bound; Epoxy's check fails with this message if the model's state
   * changed since addTo, so every setter call must come before adding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder exception, DoubleAvatarTimelineModel.DoubleAvatarHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that mutates the model is
   * caught along with changes made in bind itself.
   */
  @Override
  public void handlePostBind(DoubleAvatarTimelineModel.DoubleAvatarHolder object, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DoubleAvatarTimelineModel.DoubleAvatarHolder object) {
    // The base unbind completes before the unbound listener is told about the holder.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int position, DoubleAvatarTimelineModel.DoubleAvatarHolder object) {
    // Listener first, then the base class; onVisibilityChanged below keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  protected DoubleAvatarTimelineModel.DoubleAvatarHolder createNewHolder() {
    return new DoubleAvatarTimelineModel.DoubleAvatarHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DoubleAvatarTimelineModel.DoubleAvatarHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Compares superclass state, whether each listener is set, the strings by value, the placeholder
   * as an int, and the click action only by null-ness, so two rows differing only in which
   * non-null click lambda they hold compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineDoubleAvatarViewModel)) return false;
    if (!super.equals(o)) return false;
    TimelineDoubleAvatarViewModel that = (TimelineDoubleAvatarViewModel) o;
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
    if (getBottomAvatarUrl() != null ? !getBottomAvatarUrl().equals(that.getBottomAvatarUrl()) : that.getBottomAvatarUrl() != null) {
      return false;
    }
    if (getTopAvatarUrl() != null ? !getTopAvatarUrl().equals(that.getTopAvatarUrl()) : that.getTopAvatarUrl() != null) {
      return false;
    }
    if (getPlaceholderRes() != that.getPlaceholderRes()) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash equally: each step is 31 * result plus a
    // field hash, with listeners and the click action adding 1 when set and 0 when null; for
    // example, with base hash h and a bound listener set, the first step gives 31 * h + 1.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBottomAvatarUrl() != null ? getBottomAvatarUrl().hashCode() : 0);
    result = 31 * result + (getTopAvatarUrl() != null ? getTopAvatarUrl().hashCode() : 0);
    result = 31 * result + getPlaceholderRes();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels use the builder names (drawableResId, titleText, subTitleText) while values come from
    // the base getters; listeners and the click action are left out.
    return "TimelineDoubleAvatarViewModel_{" +
        "bottomAvatarUrl=" + getBottomAvatarUrl() +
        ", topAvatarUrl=" + getTopAvatarUrl() +
        ", drawableResId=" + getPlaceholderRes() +
        ", titleText=" + getTitle() +
        ", subTitleText=" + getSubtitle() +
        ", time=" + getTime() +
        "}" + super.toString();
  }
}
