/*
 * An Epoxy model with no data fields of its own. Beyond what ViewModelBase holds, it carries only
 * four optional listener slots, and its setters return this so calls can be chained. Adding it to
 * a controller goes through addTo, which also records its state for debug validation. Binding then
 * checks that state before and after the bind. The unbind and visibility callbacks notify
 * whichever listeners are set.
 */
package com.velvabex.temples.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated model. Do not modify!
 */
public class AllTemplesEmptyModel extends com.velvabex.temples.epoxy.ViewModelBase implements GeneratedModel<View>, AllTemplesEmptyModelBuilder {
  /**
   * These are optional callbacks fired around binding and visibility. Each is null-checked before
   * use. equals and hashCode look only at whether a listener is set, never at which one.
   */
  private OnModelBoundListener<AllTemplesEmptyModel, View> boundListener_Epoxy;
  private OnModelUnboundListener<AllTemplesEmptyModel, View> unboundListener_Epoxy;
  private OnModelVisibilityStateChangedListener<AllTemplesEmptyModel, View> visibilityStateChangedListener_Epoxy;
  private OnModelVisibilityChangedListener<AllTemplesEmptyModel, View> visibilityChangedListener_Epoxy;

  @Override
  public AllTemplesEmptyModel id(long id) {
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
    if (!(o instanceof AllTemplesEmptyModel)) return false;
    // Identity, type and the base class's equality are checked first. Two models of this type with
    // equal base state are therefore equal unless one has a listener slot filled that the other
    // lacks.
    if (!super.equals(o)) return false;
    AllTemplesEmptyModel that = (AllTemplesEmptyModel) o;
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
    // Each set listener adds 1 before the next multiplication by 31. For example, with
    // super.hashCode() of 1 and no listeners the result is 31^4 = 923521, while a bound listener
    // alone gives 32 * 29791 = 953312.
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AllTemplesEmptyModel_{}" + super.toString();
  }

  public AllTemplesEmptyModel applyId(long id) {
    super.id(id);
    return this;
  }

  public AllTemplesEmptyModel applySpanSize(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllTemplesEmptyModel id(CharSequence key) {
    applyText(key);
    return this;
  }

  public AllTemplesEmptyModel applyText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllTemplesEmptyModel setTitle(CharSequence Title) {
    applyText(Title);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records the model's state so the validate calls in
    // handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, View view,
      int position) {
    // Compares the model's current state with what addTo recorded. The message names the window in
    // which a change would have happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(View object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // caught by that check.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs before the unbound listener. This is the reverse of the two visibility
    // callbacks below, which notify their listener first and the base class second.
    super.unbind(object);
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    if (visibilityStateChangedListener_Epoxy != null) {
      visibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
