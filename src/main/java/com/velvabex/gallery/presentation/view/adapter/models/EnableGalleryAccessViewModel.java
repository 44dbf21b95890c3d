/*
 * Epoxy model for the row that asks the user to enable gallery access, built on
 * EnableGalleryAccessModel. It adds chainable setters, equality and lifecycle hooks. The setter
 * that changes the click callback calls onMutation() first and then the base setter. Epoxy drives
 * the rest: addTo registers the model and records its state, handlePreBind and handlePostBind
 * check that this state has not changed around binding, and bind, unbind and visibility events are
 * forwarded to optional listeners. The click callback counts toward equality only by whether it is
 * set.
 */
package com.velvabex.gallery.presentation.view.adapter.models;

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

public class EnableGalleryAccessViewModel extends EnableGalleryAccessModel implements GeneratedModel<EnableGalleryAccessModel.Holder>, EnableGalleryAccessViewModelBuilder {
  /**
   * Optional lifecycle listeners. Each hook below calls its listener only when that field is
   * non-null.
   */
  private OnModelBoundListener<EnableGalleryAccessViewModel, EnableGalleryAccessModel.Holder> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<EnableGalleryAccessViewModel, EnableGalleryAccessModel.Holder> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EnableGalleryAccessViewModel, EnableGalleryAccessModel.Holder> onVisibilityChanged_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EnableGalleryAccessViewModel, EnableGalleryAccessModel.Holder> onVisibilityStateChanged_epoxyGeneratedModel;

  /**
   * Routes the base id(long) through withId, so both entry points share one path.
   */
  @Override
  public EpoxyModel id(long p0) {
    withId(p0);
    return this;
  }

  /**
   * The value goes to withSpanSize, which stores it through the base layout(int), so both entry
   * points set the same value.
   */
  @Override
  public EpoxyModel layout(int p0) {
    withSpanSize(p0);
    return this;
  }

  public EnableGalleryAccessViewModel withOnClick(Function0<Unit> onAccessClick) {
    // Every with-setter calls onMutation() before changing the base field. Keep that order when adding
    // setters.
    onMutation();
    super.setOnAccessClick(onAccessClick);
    return this;
  }

  @Override
  public EnableGalleryAccessViewModelBuilder onClick(Function0<Unit> onAccessClick) {
    withOnClick(onAccessClick);
    return this;
  }

  @Override
  public void unbind(EnableGalleryAccessModel.Holder holder) {
    super.unbind(holder);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EnableGalleryAccessViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EnableGalleryAccessViewModel that = (EnableGalleryAccessViewModel) o;
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((getOnAccessClick() == null) != (that.getOnAccessClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnAccessClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnableGalleryAccessViewModel_{}" + super.toString();
  }

  public EnableGalleryAccessViewModel withId(long id) {
    // Calls the base id(long) directly. Calling this.id(long) here would recurse forever, because
    // that override routes back into withId.
    super.id(id);
    return this;
  }

  public EnableGalleryAccessViewModel withSpanSize(int spanSize) {
    // Goes to super.layout for the same reason: the layout(int) override calls back into
    // withSpanSize.
    super.layout(spanSize);
    return this;
  }

  @Override
  protected EnableGalleryAccessModel.Holder createNewHolder() {
    // Epoxy calls this whenever it needs a new holder for a view bound to this model.
    return new EnableGalleryAccessModel.Holder();
  }

  public EnableGalleryAccessViewModel withDescription(CharSequence description) {
    // Uses the base id(CharSequence) directly. The override of id(CharSequence) calls back here,
    // so calling it would recurse.
    super.id(description);
    return this;
  }

  @Override
  public EnableGalleryAccessViewModel id(CharSequence description) {
    withDescription(description);
    return this;
  }

  @Override
  public void addTo(EpoxyController eachModel) {
    // The model is added to the controller first. addWithDebugValidation then records its state so
    // that the checks in the bind hooks can detect later changes.
    super.addTo(eachModel);
    addWithDebugValidation(eachModel);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, EnableGalleryAccessModel.Holder holder, int position) {
    // Fails with this message if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EnableGalleryAccessModel.Holder holder, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model is caught
    // by the check that follows.
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, EnableGalleryAccessModel.Holder object) {
    // The listener sees the event before the base model handles it.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, EnableGalleryAccessModel.Holder holder) {
    // As with the visibility state, the listener is called before the base model's handling.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }
}
