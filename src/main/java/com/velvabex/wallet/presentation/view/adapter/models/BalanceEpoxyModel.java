/*
 * Epoxy model for the wallet balance row. Setters run Epoxy's mutation check and then store values
 * in the WalletBalanceModel base, and equals and hashCode cover those values so Epoxy can diff
 * rows. addTo registers the model and records its hashCode, which handlePreBind and handlePostBind
 * compare against around binding. Optional listeners run around bind, unbind and visibility
 * events. id, layout and description calls reach the base EpoxyModel through setModelId,
 * setSpanSize and updateDescription.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated Epoxy model for the wallet balance item. Listeners take part in equality only by presence.
 */
public class BalanceEpoxyModel extends WalletBalanceModel
    implements GeneratedModel<WalletBalanceModel.WalletBalanceHolder>, BalanceEpoxyModelBuilder {
  /**
   * Optional callbacks; the bind, unbind and visibility overrides below call each one only when it
   * is non-null.
   */
  private OnModelBoundListener<BalanceEpoxyModel, WalletBalanceModel.WalletBalanceHolder> boundListener;
  private OnModelUnboundListener<BalanceEpoxyModel, WalletBalanceModel.WalletBalanceHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<BalanceEpoxyModel, WalletBalanceModel.WalletBalanceHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<BalanceEpoxyModel, WalletBalanceModel.WalletBalanceHolder> visibilityListener;

  /**
   * Routes to setModelId, whose super.id call reaches the base method. Calling id there instead
   * would recurse back into this override.
   */
  @Override
  public EpoxyModel id(long id) {
    setModelId(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int spanSize) {
    setSpanSize(spanSize);
    return this;
  }

  /**
   * Returns void because the builder interface declares it so, which ends a builder chain; the
   * write still passes through the mutation check.
   */
  @Override
  public void setDominimCount(int dominimCount) {
    updateDominimCount(dominimCount);
  }

  @Override
  public BalanceEpoxyModelBuilder setDominimCost(long dominimCost) {
    updateDominimCost(dominimCost);
    return this;
  }

  /**
   * Compares base state through super.equals, then listener presence, then the three counter
   * getters. Every field checked here also feeds hashCode, and hashCode is what Epoxy's change
   * validation compares.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;

    if (!(o instanceof BalanceEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    BalanceEpoxyModel that = (BalanceEpoxyModel) o;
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
    if (getDominimCount() != that.getDominimCount()) {
      return false;
    }
    if (getNimCount() != that.getNimCount()) {
      return false;
    }
    if (getNimThreshold() != that.getNimThreshold()) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals, so equal models hash equally.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + getDominimCount();
    // Folds the long into an int as its high 32 bits XOR its low 32 bits. For example, 5000000000
    // is 0x12A05F200; XOR with its high part 0x1 gives 0x12A05F201, and the int cast keeps
    // 0x2A05F201.
    result = 31 * result + (int) (getNimCount() ^ (getNimCount() >>> 32));
    result = 31 * result + getNimThreshold();
    return result;
  }

  @Override
  public BalanceEpoxyModelBuilder setNimCount(int nimCount) {
    updateNimCount(nimCount);
    return this;
  }

  @Override
  public String toString() {
    return "BalanceEpoxyModel_{" +
        "dominimCount=" + getDominimCount() +
        ", nimCount=" + getNimCount() +
        ", dominimCost=" + getNimThreshold() +
        "}" + super.toString();
  }

  /**
   * The base unbind runs first, and the listener is notified afterwards.
   */
  @Override
  public void unbind(WalletBalanceHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * super.addTo puts the model into the controller. addWithDebugValidation then records its
   * current hashCode as the reference value for the bind checks.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }


  /**
   * Throws if hashCode no longer matches the value recorded at add time, as happens when a
   * base-class field is written directly without onMutation.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, WalletBalanceHolder viewModel,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second check, so a change to a hashed field made by bind or by
   * the listener is caught here.
   */
  @Override
  public void handlePostBind(WalletBalanceHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int state, WalletBalanceHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, state);
    }
    super.onVisibilityStateChanged(state, holder);
  }

  /**
   * Each holder Epoxy requests is a fresh WalletBalanceHolder.
   */
  @Override
  protected WalletBalanceHolder createNewHolder() {
    return new WalletBalanceHolder();
  }

  public BalanceEpoxyModel setModelId(long id) {
    super.id(id);
    return this;
  }

  public BalanceEpoxyModel setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      WalletBalanceHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(
          this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation comes first, so once the model is in a controller Epoxy rejects the change before
   * any state is written.
   */
  public BalanceEpoxyModel updateDominimCount(int dominimCount) {
    onMutation();
    super.setNimThreshold(dominimCount);
    return this;
  }

  public BalanceEpoxyModel updateNimCount(int nimCount) {
    onMutation();
    super.setDominimCount(nimCount);
    return this;
  }

  public BalanceEpoxyModel updateDominimCost(long dominimCost) {
    onMutation();
    super.setNimCount(dominimCost);
    return this;
  }

  /**
   * Passes the text to the base id(CharSequence), which derives the numeric model id from it, so
   * equal descriptions yield equal ids.
   */
  public BalanceEpoxyModel updateDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public BalanceEpoxyModelBuilder setDescription(CharSequence description) {
    updateDescription(description);
    return this;
  }

  /**
   * Also ends in updateDescription, so id(text) and setDescription(text) have the same effect.
   */
  @Override
  public EpoxyModel id(CharSequence description) {
    updateDescription(description);
    return this;
  }
}
