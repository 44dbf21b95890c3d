/*
 * Wraps FeedSegueModel as an Epoxy model that a controller can add, diff and rebind, with
 * chainable setters for the segue type and click callback. Each setter calls onMutation before
 * writing, and equals and hashCode fold those values in, so Epoxy can tell when a model changed.
 * Epoxy calls handlePreBind, then bind, then handlePostBind. Both hooks check that the hash has
 * not moved since addTo recorded it, so the model must stay unchanged once added.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SegueEpoxyModel extends FeedSegueModel
    implements
        GeneratedModel<FeedSegueModel.FeedSegueHolder>,
        FeedItemBuilder {
  /**
   * Every listener is optional: the hooks below call one only when it is non-null, and equals and
   * hashCode only note whether it is set.
   */
  private OnModelBoundListener<SegueEpoxyModel, FeedSegueModel.FeedSegueHolder> boundListener;

  private OnModelUnboundListener<SegueEpoxyModel, FeedSegueModel.FeedSegueHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SegueEpoxyModel, FeedSegueModel.FeedSegueHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SegueEpoxyModel, FeedSegueModel.FeedSegueHolder> visibilityListener;

  /**
   * Each view gets a fresh holder from the base model's holder type.
   */
  @Override
  protected FeedSegueModel.FeedSegueHolder createNewHolder() {
    return new FeedSegueModel.FeedSegueHolder();
  }

  /**
   * Runs after binding: the bound listener sees the finished holder, then the hash check fails if
   * bind or the listener changed the model.
   */
  @Override
  public void handlePostBind(FeedSegueModel.FeedSegueHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, FeedSegueModel.FeedSegueHolder object,
      int position) {
    // Catches edits made after addTo but before binding, by comparing the current hashCode with
    // the one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(FeedSegueModel.FeedSegueHolder object) {
    // The unbound listener is called only after the base unbind has run.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedSegueModel.FeedSegueHolder view) {
    // The listener is told of the new state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedSegueModel.FeedSegueHolder view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Listeners and the click callback count only as set or unset, so swapping one non-null lambda
   * for another leaves two models equal and does not by itself trigger a rebind; segueType is
   * compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SegueEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SegueEpoxyModel that = (SegueEpoxyModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (getSegueType() != that.getSegueType()) {
      return false;
    }
    if ((getOnSegueClick() == null) != (that.getOnSegueClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Integer.hashCode returns the value itself, so segueType 3 adds 3, and 0 adds 0 on either
    // branch.
    result = 31 * result + (getSegueType() != 0 ? Integer.valueOf(getSegueType()).hashCode() : 0);
    result = 31 * result + (getOnSegueClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public SegueEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SegueEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SegueEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SegueEpoxyModel onSegueClick(Function0<Unit> onSegueClick) {
    // onMutation runs before the write so Epoxy can reject a change to a model it already holds.
    onMutation();
    super.setOnSegueClick(onSegueClick);
    return this;
  }

  @Override
  public SegueEpoxyModel segueType(int segueType) {
    onMutation();
    super.setSegueType(segueType);
    return this;
  }

  /**
   * Registers with the controller, then records the hash that the bind-time checks compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Only segueType is printed; the callback and listeners are left out.
    return "SegueEpoxyModel_{"
        + "segueType=" + getSegueType()
        + "}"
        + super.toString();
  }
}
