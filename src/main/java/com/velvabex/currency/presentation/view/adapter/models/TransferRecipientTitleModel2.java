/*
 * Describes a title row for an Epoxy list on top of TransferRecipientTitleModel: a title resource
 * number, a show-icon flag and a click listener. The builder interface exposes only id and
 * setTitleResource, so the icon flag and listener are set through setShowIcon and setOnClick on
 * this class. Each setter calls onMutation() before writing, addTo records the model's state, and
 * the bind hooks report changes made after that. Optional listeners run around the superclass
 * callbacks.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TransferRecipientTitleModel2 extends TransferRecipientTitleModel implements GeneratedModel<TransferRecipientTitleModel.Holder>, TransferRecipientTitleModelBuilder {
  /**
   * Optional callbacks, each null-checked before use; equals and hashCode see only whether each is
   * set.
   */
  private OnModelBoundListener<TransferRecipientTitleModel2, TransferRecipientTitleModel.Holder> boundListener;
  private OnModelUnboundListener<TransferRecipientTitleModel2, TransferRecipientTitleModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<TransferRecipientTitleModel2, TransferRecipientTitleModel.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TransferRecipientTitleModel2, TransferRecipientTitleModel.Holder> visibilityChangedListener;

  @Override
  public TransferRecipientTitleModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferRecipientTitleModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Writes the superclass showIcon field directly; it is compared and hashed as a boolean, adding
   * 1 at its hash step when true.
   */
  public TransferRecipientTitleModel2 setShowIcon(boolean showIcon) {
    onMutation();
    this.showIcon = showIcon;
    return this;
  }

  /**
   * Stores the int through setTitleRes; getTitleRes() then feeds equals, hashCode and toString, so
   * a different value makes the row unequal.
   */
  public TransferRecipientTitleModel2 setTitleResourceNow(int titleResource) {
    onMutation();
    super.setTitleRes(titleResource);
    return this;
  }

  /**
   * Only the presence of the listener counts in equals and hashCode, so swapping one listener for
   * another changes neither.
   */
  public TransferRecipientTitleModel2 setOnClick(View.OnClickListener onClick) {
    onMutation();
    super.setClickListener(onClick);
    return this;
  }

  /**
   * The optional unbound listener gets the holder after the base unbind.
   */
  @Override
  public void unbind(TransferRecipientTitleModel.Holder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TransferRecipientTitleModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Builder form of setTitleResourceNow; it returns the interface type, so a chain continuing from
   * it can only call id or setTitleResource.
   */
  @Override
  public TransferRecipientTitleModelBuilder setTitleResource(int titleRes) {
    setTitleResourceNow(titleRes);
    return this;
  }

  @Override
  protected TransferRecipientTitleModel.Holder createNewHolder() {
    return new TransferRecipientTitleModel.Holder();
  }

  /**
   * Adding before addWithDebugValidation lets Epoxy record the hash as added, which the bind hooks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransferRecipientTitleModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the title, icon flag or
   * listener presence during binding is reported.
   */
  @Override
  public void handlePostBind(TransferRecipientTitleModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferRecipientTitleModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransferRecipientTitleModel2)) return false;
    if (!super.equals(o)) return false;
    TransferRecipientTitleModel2 that = (TransferRecipientTitleModel2) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (getTitleRes() != that.getTitleRes()) return false;
    if (showIcon != that.showIcon) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  /**
   * For title resource 7, showIcon true and no click listener, the last three steps give
   * ((p*31+7)*31+1)*31+0, where p is the value after the listener steps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + (showIcon ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferRecipientTitleViewModel_{"
        + "titleResource=" + getTitleRes()
        + ", showIcon=" + showIcon
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentageHeight, float percentageWidth, int totalHeight, int totalWidth, TransferRecipientTitleModel.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentageHeight, percentageWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentageHeight, percentageWidth, totalHeight, totalWidth, object);
  }
}
