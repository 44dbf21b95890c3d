/*
 * Epoxy model for the cashout row. Each setter runs the mutation check and then writes its value;
 * most go through base setters, while the permitted flag is assigned to the inherited
 * cashoutEnabled field directly. equals and hashCode cover the two cost values, the flag and
 * whether a click callback is present. Epoxy uses them both to diff rows and to verify around
 * binding that nothing changed since the model was added. Optional listeners receive bind, unbind
 * and visibility events.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated Epoxy model for the cashout item. Listeners and the click callback take part in
 * equality only by presence.
 */
public class CashoutEpoxyModel extends WalletCashoutModel
    implements GeneratedModel<WalletCashoutModel.WalletCashoutHolder>, CashoutEpoxyModelBuilder {
  private OnModelBoundListener<CashoutEpoxyModel, WalletCashoutModel.WalletCashoutHolder> boundListener;
  private OnModelUnboundListener<CashoutEpoxyModel, WalletCashoutModel.WalletCashoutHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<CashoutEpoxyModel, WalletCashoutModel.WalletCashoutHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CashoutEpoxyModel, WalletCashoutModel.WalletCashoutHolder> visibilityListener;

  /**
   * Delegates to setModelId, whose super.id call avoids re-entering this override.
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

  @Override
  public CashoutEpoxyModelBuilder setDominimCount(int dominimCount) {
    updateDominimCount(dominimCount);
    return this;
  }

  @Override
  public CashoutEpoxyModelBuilder setOnClick(
      Function0<Unit> onClick) {
    updateOnClick(onClick);
    return this;
  }

  @Override
  public void unbind(WalletCashoutHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Checks base state, then listener presence, then the nim and fiat costs, the cashout flag and
   * callback presence. The flag is read from the field directly; the other values are read through
   * getters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;

    if (!(o instanceof CashoutEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    CashoutEpoxyModel that = (CashoutEpoxyModel) o;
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
    if (getDominimCostInNim() != that.getDominimCostInNim()) {
      return false;
    }
    if (getDominimCostInFiat() != that.getDominimCostInFiat()) {
      return false;
    }
    if (cashoutEnabled != that.cashoutEnabled) {
      return false;
    }
    // Replacing one non-null callback with another leaves equals true, so the diff reports no
    // change for it.
    if ((getOnCashoutClick() == null) != (that.getOnCashoutClick() == null)) {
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
    // Each multiply by 31 keeps order significant. With nothing else differing, nim 3 with fiat 7
    // gives 31*3+7 = 100 before later terms, while nim 7 with fiat 3 gives 31*7+3 = 220.
    result = 31 * result + getDominimCostInNim();
    result = 31 * result + getDominimCostInFiat();
    result = 31 * result + (cashoutEnabled ? 1 : 0);
    result = 31 * result + (getOnCashoutClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Returns void as the builder interface declares, so it cannot sit in the middle of a chain; the
   * write still passes the mutation check.
   */
  @Override
  public void setDominimCostInNim(int dominimCostInNim) {
    updateDominimCostInNim(dominimCostInNim);
  }

  @Override
  public CashoutEpoxyModelBuilder setCashoutPermitted(boolean isCashoutPermitted) {
    updateCashoutPermitted(isCashoutPermitted);
    return this;
  }

  @Override
  public String toString() {
    return "CashoutEpoxyModel_{" +
        "dominimCostInNim=" + getDominimCostInNim() +
        ", dominimCostInFiat=" + getDominimCostInFiat() +
        ", isCashoutPermitted=" + cashoutEnabled +
        "}" + super.toString();
  }

  /**
   * Registers the model with the controller, then records the hashCode that the pre-bind and
   * post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }


  /**
   * Fails when hashCode differs from the add-time value, for example if cashoutEnabled or a base
   * field was assigned without onMutation.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, WalletCashoutHolder viewModel,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check second, so changes made during bind or by the
   * listener are caught.
   */
  @Override
  public void handlePostBind(WalletCashoutHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener is notified before the base model handles the state change.
   */
  @Override
  public void onVisibilityStateChanged(int state, WalletCashoutHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, state);
    }
    super.onVisibilityStateChanged(state, holder);
  }

  @Override
  protected WalletCashoutHolder createNewHolder() {
    return new WalletCashoutHolder();
  }

  public CashoutEpoxyModel setModelId(long id) {
    super.id(id);
    return this;
  }

  public CashoutEpoxyModel setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      WalletCashoutHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(
          this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The mutation check comes first and the base setter second; the other update methods follow the
   * same order.
   */
  public CashoutEpoxyModel updateDominimCount(int dominimCount) {
    onMutation();
    super.setDominimCostInFiat(dominimCount);
    return this;
  }

  public CashoutEpoxyModel updateOnClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnCashoutClick(onClick);
    return this;
  }

  public CashoutEpoxyModel updateDominimCostInNim(int dominimCostInNim) {
    onMutation();
    super.setDominimCostInNim(dominimCostInNim);
    return this;
  }

  /**
   * onMutation precedes the assignment, so a model already added to a controller rejects the
   * change while the flag is still unchanged.
   */
  public CashoutEpoxyModel updateCashoutPermitted(boolean isCashoutPermitted) {
    onMutation();
    this.cashoutEnabled = isCashoutPermitted;
    return this;
  }

  /**
   * Hands the description to the base id(CharSequence), which turns it into the model id; both
   * id(CharSequence) and setDescription end up here.
   */
  public CashoutEpoxyModel updateDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public CashoutEpoxyModelBuilder setDescription(CharSequence description) {
    updateDescription(description);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence description) {
    updateDescription(description);
    return this;
  }
}
