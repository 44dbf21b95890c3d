/*
 * An Epoxy model built on EmptyHeaderModel and bound to an EmptyHeaderHolder. It adds no data
 * fields beyond four optional listener slots, and unlike the header models here it implements no
 * builder interface. Adding it to a controller records its state for debug validation, and binding
 * checks that state before and after the bind. The unbind and visibility callbacks notify
 * whichever listeners are set. Setters return this so calls can be chained.
 */
package com.velvabex.temples.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.temples.epoxy.EmptyHeaderModel.EmptyHeaderHolder;

/**
 * Generated model. Do not modify!
 */
public class ProgressAdaptiveViewModel extends EmptyHeaderModel implements GeneratedModel<EmptyHeaderHolder> {
  /**
   * Optional listeners, each null-checked before use. equals and hashCode consider only whether
   * each one is set.
   */
  private OnModelBoundListener<ProgressAdaptiveViewModel, EmptyHeaderHolder> boundListener_Epoxy;
  private OnModelUnboundListener<ProgressAdaptiveViewModel, EmptyHeaderHolder> unboundListener_Epoxy;
  private OnModelVisibilityStateChangedListener<ProgressAdaptiveViewModel, EmptyHeaderHolder> visibilityStateChangedListener_Epoxy;
  private OnModelVisibilityChangedListener<ProgressAdaptiveViewModel, EmptyHeaderHolder> visibilityChangedListener_Epoxy;

  @Override
  public ProgressAdaptiveViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgressAdaptiveViewModel)) return false;
    // The base class's equality decides everything except the four listener-presence checks below.
    if (!super.equals(o)) return false;
    ProgressAdaptiveViewModel that = (ProgressAdaptiveViewModel) o;
    if ((boundListener_Epoxy == null) != (that.boundListener_Epoxy == null)) {
      return false;
    }
    if ((unboundListener_Epoxy == null) != (that.unboundListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_Epoxy == null) != (that.visibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityChangedListener_Epoxy == null) != (that.visibilityChangedListener_Epoxy == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each slot contributes 1 if set, then the total is multiplied by 31 at the next step. For
    // example, with super.hashCode() of 1 and only the visibility-state listener set, the steps
    // give 31, 961, 29792 and finally 923552.
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this class has no fields of its own to print; the base class's
    // string follows.
    return "ProgressAdaptiveViewModel_{}" + super.toString();
  }

  public ProgressAdaptiveViewModel applyId(long id) {
    super.id(id);
    return this;
  }

  public ProgressAdaptiveViewModel applySpanSize(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProgressAdaptiveViewModel id(CharSequence key) {
    setTitle(key);
    return this;
  }

  public ProgressAdaptiveViewModel setTitle(CharSequence Title) {
    super.id(Title);
    return this;
  }

  @Override
  protected EmptyHeaderHolder createNewHolder() {
    // Supplies a new EmptyHeaderHolder each time Epoxy asks for one.
    return new EmptyHeaderHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records the model's state so the two bind hooks can
    // detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyHeaderHolder object,
      int position) {
    // Compares the current state with what addTo recorded, before binding begins.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmptyHeaderHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // caught.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EmptyHeaderHolder object) {
    // The base unbind runs first and the listener after it; the visibility callbacks below use the
    // opposite order.
    super.unbind(object);
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyHeaderHolder object) {
    if (visibilityStateChangedListener_Epoxy != null) {
      visibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyHeaderHolder object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
