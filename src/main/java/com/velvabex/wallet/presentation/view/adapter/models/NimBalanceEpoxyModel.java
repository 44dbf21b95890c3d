/*
 * Epoxy model for a row holding a single long balance, exposed to callers through
 * TempleModelBuilder. setCost and setNimCount both store into the NimBalanceModel base after the
 * mutation check. equals and hashCode compare that balance together with base state and listener
 * presence, and the hashCode recorded at add time is checked before and after bind. id, layout and
 * description calls reach the base EpoxyModel through setModelId, setSpanSize and setDescription.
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
 * Generated Epoxy model for the nim balance item. Listeners take part in equality only by presence.
 */
public class NimBalanceEpoxyModel extends NimBalanceModel
    implements GeneratedModel<NimBalanceModel.NimBalanceHolder>, TempleModelBuilder {
  /**
   * Optional callbacks, each called only when it is non-null.
   */
  private OnModelBoundListener<NimBalanceEpoxyModel, NimBalanceModel.NimBalanceHolder> boundListener;
  private OnModelUnboundListener<NimBalanceEpoxyModel, NimBalanceModel.NimBalanceHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<NimBalanceEpoxyModel, NimBalanceModel.NimBalanceHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<NimBalanceEpoxyModel, NimBalanceModel.NimBalanceHolder> visibilityListener;

  /**
   * setModelId calls super.id, so this override is not re-entered.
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
   * Stores the argument as the balance through setNimCount, and returns the TempleModelBuilder
   * type so a chain stays on the interface.
   */
  @Override
  public TempleModelBuilder setCost(long nimCount) {
    setNimCount(nimCount);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;

    if (!(o instanceof NimBalanceEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    NimBalanceEpoxyModel that = (NimBalanceEpoxyModel) o;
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
    // Apart from base state and listener presence, getBalance is the only value compared.
    if (getBalance() != that.getBalance()) {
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
    // Folds the long into an int as its high 32 bits XOR its low 32 bits. A balance of -1 is all
    // ones; XOR with 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, whose int cast is 0. That is the
    // same contribution as a balance of 0, but equals still tells the two apart.
    result = 31 * result + (int) (getBalance() ^ (getBalance() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "NimBalanceEpoxyModel_{" +
        "nimCount=" + getBalance() +
        "}" + super.toString();
  }

  @Override
  public void unbind(NimBalanceHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Adds the model to the controller, then stores the hashCode that the bind checks compare
   * against.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, NimBalanceHolder viewModel, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the final check, so a balance changed during bind is caught here.
   */
  @Override
  public void handlePostBind(NimBalanceHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int state, NimBalanceHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, state);
    }
    super.onVisibilityStateChanged(state, holder);
  }

  @Override
  protected NimBalanceHolder createNewHolder() {
    return new NimBalanceHolder();
  }

  /**
   * onMutation runs first, so once the model is in a controller Epoxy rejects the change before
   * the balance is written.
   */
  public NimBalanceEpoxyModel setNimCount(long nimCount) {
    onMutation();
    super.setBalance(nimCount);
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      NimBalanceHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(
          this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public NimBalanceEpoxyModel setModelId(long id) {
    super.id(id);
    return this;
  }

  public NimBalanceEpoxyModel setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  /**
   * Public and returning the concrete type. The text goes to the base id(CharSequence), which
   * turns it into the model id.
   */
  public NimBalanceEpoxyModel setDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  /**
   * Has the same effect as setDescription, but returns TempleModelBuilder so a chain stays on the
   * interface type.
   */
  public TempleModelBuilder setDescriptionTyped(CharSequence description) {
    setDescription(description);
    return this;
  }

  /**
   * Routes through setDescription, so id(text) and setDescription(text) are equivalent.
   */
  @Override
  public EpoxyModel id(CharSequence description) {
    setDescription(description);
    return this;
  }
}
