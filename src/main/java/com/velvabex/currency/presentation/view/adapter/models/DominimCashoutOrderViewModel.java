/*
 * Adapts CashoutOrderModel to Epoxy's generated-model contract for an order row. Each data setter
 * records a change with onMutation, writes the value into the base model and returns this for
 * chaining. The lifecycle hooks pass through to the base with optional listeners and run
 * validateStateHasNotChangedSinceAdded checks around binding. equals and hashCode cover amount,
 * status, receipt id, completion time and loading, and treat the action callback and listeners
 * only as null or non-null.
 */
package com.velvabex.currency.presentation.view.adapter.models;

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
 * Epoxy model for {@link CashoutOrderModel}.
 */
public class DominimCashoutOrderViewModel extends CashoutOrderModel
    implements GeneratedModel<CashoutOrderModel.Holder>, DominimCashoutOrderModelBuilder {
  /**
   * Optional lifecycle listeners, each invoked only when non-null. Only their nullness counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  public DominimCashoutOrderViewModel() {
  }

  @Override
  public void unbind(CashoutOrderModel.Holder object) {
    // The base unbind runs before the onUnbind listener gets the holder.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * addWithDebugValidation records the hashCode that the later checks in handlePreBind and
   * handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController lastModelToBeBound) {
    super.addTo(lastModelToBeBound);
    addWithDebugValidation(lastModelToBeBound);
  }

  /**
   * Reports, through validateStateHasNotChangedSinceAdded, any change to a hashed field made after
   * addTo, before the holder is bound for this position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder diffHelper, CashoutOrderModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CashoutOrderModel.Holder object, int position) {
    // The bind listener runs before validateStateHasNotChangedSinceAdded gets the "changed during the bind call" message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener learns of the new visibility state before the base model handles it, the opposite
   * of the unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int position, CashoutOrderModel.Holder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, CashoutOrderModel.Holder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, holder);
  }

  /**
   * Each call builds a new Holder, so views never share one.
   */
  @Override
  protected Holder createNewHolder() {
    return new CashoutOrderModel.Holder();
  }

  @Override
  public DominimCashoutOrderViewModel dominimAmount(int dominimAmount) {
    // Every data setter calls onMutation() before writing its value.
    onMutation();
    // dominimAmount lands in the base through setAmount, and equals, hashCode and toString read it
    // back with getAmount.
    super.setAmount(dominimAmount);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel status(int status) {
    onMutation();
    super.setStatus(status);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel receiptId(String receiptId) {
    onMutation();
    super.setReceiptId(receiptId);
    return this;
  }

  /**
   * updatedAt is kept through setCompletedAt as a long. equals compares it with == and toString
   * prints it as updatedAt.
   */
  @Override
  public DominimCashoutOrderViewModel updatedAt(long updatedAt) {
    onMutation();
    super.setCompletedAt(updatedAt);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel isLoading(boolean isLoading) {
    onMutation();
    // loading is written to the field directly, not through a super setter.
    this.loading = isLoading;
    return this;
  }

  /**
   * equals and hashCode note only whether an action callback is set, so replacing it with another
   * non-null lambda changes neither.
   */
  @Override
  public DominimCashoutOrderViewModel onActionClick(Function0<Unit> onActionClick) {
    onMutation();
    super.setOnActionClick(onActionClick);
    return this;
  }

  /**
   * Forwards to the base id without onMutation and narrows the return type for chaining.
   */
  @Override
  public DominimCashoutOrderViewModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel text(CharSequence text) {
    // text forwards to id without calling onMutation().
    super.id(text);
    return this;
  }

  /**
   * Checks run from cheapest and broadest to most specific: identity, type, base equals, listener
   * nullness, then the order fields. The first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DominimCashoutOrderViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DominimCashoutOrderViewModel that = (DominimCashoutOrderViewModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getAmount() != that.getAmount()) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    if (getReceiptId() != null ? !getReceiptId().equals(that.getReceiptId()) : that.getReceiptId() != null) {
      return false;
    }
    if (getCompletedAt() != that.getCompletedAt()) {
      return false;
    }
    if (loading != that.loading) {
      return false;
    }
    if ((getOnActionClick() == null) != (that.getOnActionClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes fields in the same order as equals, so equal models produce the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getAmount();
    result = 31 * result + getStatus();
    result = 31 * result + (getReceiptId() != null ? getReceiptId().hashCode() : 0);
    // Folds the 64-bit time into an int the way Long.hashCode does. For 4294967301 (2^32 + 5), the
    // high word 1 XOR the low word 5 gives 4.
    result = 31 * result + (int) (getCompletedAt() ^ (getCompletedAt() >>> 32));
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (getOnActionClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Only the data fields are printed, under their setter names; the action callback and listeners
   * are omitted.
   */
  @Override
  public String toString() {
    return "DominimCashoutOrderViewModel_{"
        + "dominimAmount=" + getAmount()
        + ", status=" + getStatus()
        + ", receiptId=" + getReceiptId()
        + ", updatedAt=" + getCompletedAt()
        + ", isLoading=" + loading
        + "}"
        + super.toString();
  }

  /**
   * Narrows the return type so a numeric id still chains.
   */
  @Override
  public DominimCashoutOrderViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Narrows the return type; the base model stores the layout id.
   */
  @Override
  public DominimCashoutOrderViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
