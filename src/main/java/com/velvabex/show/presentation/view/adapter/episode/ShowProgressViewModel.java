/*
 * Wraps ShowProgressModel as an Epoxy model with no attributes of its own, so equality rests on
 * the base model plus whether each listener is set. A controller adds it through addTo, which
 * records its hash. Epoxy then calls handlePreBind, bind and handlePostBind in that order, and
 * both hooks fail if the model changed after being added. Unbinding and visibility events go to
 * the base class, and each optional listener is told as well.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ShowProgressViewModel extends ShowProgressModel
    implements
        GeneratedModel<ShowProgressModel.ShowProgressHolder>,
        ShowProgressModelBuilder {
  /**
   * None of these listeners has a setter in this class; each hook checks for null before calling
   * one.
   */
  private OnModelBoundListener<ShowProgressViewModel, ShowProgressModel.ShowProgressHolder> boundListener;

  private OnModelUnboundListener<ShowProgressViewModel, ShowProgressModel.ShowProgressHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShowProgressViewModel, ShowProgressModel.ShowProgressHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShowProgressViewModel, ShowProgressModel.ShowProgressHolder> visibilityListener;

  /**
   * A new holder is made for each view Epoxy creates for this model.
   */
  @Override
  protected ShowProgressModel.ShowProgressHolder createNewHolder() {
    return new ShowProgressModel.ShowProgressHolder();
  }

  /**
   * Calls the bound listener once binding is done, then re-checks the hash so a change made during
   * bind or by the listener is reported.
   */
  @Override
  public void handlePostBind(ShowProgressModel.ShowProgressHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ShowProgressModel.ShowProgressHolder object,
      int position) {
    // Compares the current hashCode with the value stored at addTo, catching edits made between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ShowProgressModel.ShowProgressHolder object) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShowProgressModel.ShowProgressHolder view) {
    // The listener runs first, then the base class receives the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShowProgressModel.ShowProgressHolder view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * With no fields of its own, two instances differ only through super.equals or through one
   * having a listener the other lacks.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShowProgressViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShowProgressViewModel that = (ShowProgressViewModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0, so the hash reflects only whether it is set, matching equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * Overrides that narrow the return type so chained calls keep this model's type.
   */
  @Override
  public ShowProgressViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowProgressViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShowProgressViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The hash stored here is what both bind hooks later compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Prints an empty attribute block followed by the base model's fields.
    return "ShowProgressViewModel_{}"
        + super.toString();
  }
}
