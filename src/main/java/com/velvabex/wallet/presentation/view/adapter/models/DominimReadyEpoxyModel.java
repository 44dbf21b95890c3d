/*
 * Wraps DominimReadyModel as an Epoxy model built through chained calls. setHeaderCount,
 * setHeaderSize and setOnClick write the parent's nims target, nims left and take-click callback,
 * and each calls onMutation first. addTo records the model's state, and the pre-bind and post-bind
 * hooks check that this state has not changed since, so all values must be set before the model is
 * added. equals and hashCode compare the two counts by value, and the callback and the four
 * optional listeners only by whether they are null.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DominimReadyEpoxyModel extends DominimReadyModel
        implements
        GeneratedModel<DominimReadyModel.DominimReadyHolder>,
        WalletHeaderModelBuilder {

  private OnModelBoundListener<DominimReadyEpoxyModel, DominimReadyModel.DominimReadyHolder>
      boundListener;
  private OnModelUnboundListener<DominimReadyEpoxyModel, DominimReadyModel.DominimReadyHolder>
      unboundListener;
  /**
   * visibilityChangedListener holds the state-change listener type and
   * visibilityStateChangedListener holds the percentage listener type, and
   * onVisibilityStateChanged and onVisibilityChanged use them in that way.
   */
  private OnModelVisibilityStateChangedListener<DominimReadyEpoxyModel, DominimReadyModel.DominimReadyHolder>
      visibilityChangedListener;
  private OnModelVisibilityChangedListener<DominimReadyEpoxyModel, DominimReadyModel.DominimReadyHolder>
      visibilityStateChangedListener;

  /**
   * The count is stored as the parent's nims target and read back through getNimsTarget.
   * onMutation runs before the write, so a change to a model that has already been added is caught
   * before any field changes.
   */
  @Override
  public DominimReadyEpoxyModel setHeaderCount(int dominimCostInNim) {
    onMutation();

    super.setNimsTarget(dominimCostInNim);

    return this;
  }

  /**
   * Only whether this callback is null counts in equals and hashCode, so a new lambda passed on
   * each build leaves the model equal to its predecessor.
   */
  @Override
  public DominimReadyEpoxyModel setOnClick(Function0<Unit> onClick) {
    onMutation();

    super.setOnTakeClick(onClick);

    return this;
  }

  /**
   * The value is stored as the parent's nims left, and toString prints it under the label
   * nimsLeftToDominim.
   */
  @Override
  public DominimReadyEpoxyModel setHeaderSize(int nimsLeftToDominim) {
    onMutation();

    super.setNimsLeft(nimsLeftToDominim);

    return this;
  }

  /**
   * The id and layout overrides only narrow the return type for chaining, and they make no
   * onMutation call here.
   */
  @Override
  public DominimReadyEpoxyModel id(CharSequence description) {
    super.id(description);

    return this;
  }

  @Override
  public DominimReadyEpoxyModel id(long id) {
    super.id(id);

    return this;
  }

  @Override
  public DominimReadyEpoxyModel layout(int spanSize) {
    super.layout(spanSize);

    return this;
  }

  /**
   * Each new holder is a fresh instance with nothing shared between views.
   */
  @Override
  protected DominimReadyModel.DominimReadyHolder createNewHolder() {
    return new DominimReadyModel.DominimReadyHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(
      EpoxyViewHolder _noName_,
      DominimReadyModel.DominimReadyHolder cacheHolder,
      int position) {
    // Fails if a setter ran between addTo and binding. For example, calling setHeaderSize(3) after
    // the model was added changes hashCode and trips this check.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final DominimReadyModel.DominimReadyHolder cacheHolder, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a listener that edits the model is caught as
      // well.
      boundListener.onModelBound(this, cacheHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, DominimReadyModel.DominimReadyHolder cacheHolder) {
    // The listener sees the new state before the parent handles it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, cacheHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, cacheHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DominimReadyModel.DominimReadyHolder cacheHolder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityChanged(this, cacheHolder, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        cacheHolder);
  }

  @Override
  public void unbind(DominimReadyModel.DominimReadyHolder cacheHolder) {
    // The unbound listener fires only after the parent has finished unbinding the holder.
    super.unbind(cacheHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, cacheHolder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DominimReadyEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    DominimReadyEpoxyModel that = (DominimReadyEpoxyModel) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if (getNimsLeft() != that.getNimsLeft()) return false;
    if (getNimsTarget() != that.getNimsTarget()) return false;
    if ((getOnTakeClick() == null) != (that.getOnTakeClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Booleans add 1 or 0 and the ints are added directly. Overflow in 31 * _result simply wraps,
    // which is harmless for a hash.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + getNimsLeft();
    _result = 31 * _result + getNimsTarget();
    _result = 31 * _result + (getOnTakeClick() != null ? 1 : 0);
    return _result;
  }

  @Override

  public String toString() {
    // Labels use the builder parameter names. For example, nims left 5 and target 10 print as
    // nimsLeftToDominim=5, dominimCostInNim=10, followed by the parent's text.
    return "DominimReadyEpoxyModel_{"
        + "nimsLeftToDominim="
        + getNimsLeft()
        + ", dominimCostInNim="
        + getNimsTarget()
        + "}"
        + super.toString();
  }
}
