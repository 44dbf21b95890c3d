package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;

/**
 * Epoxy model for {@link CashoutOrderModel}.
 */
public class DominimCashoutOrderViewModel extends CashoutOrderModel
    implements com.airbnb.epoxy.y<CashoutOrderModel.Holder>, DominimCashoutOrderModelBuilder {
  /**
   * Listeners take part in equals and hashCode only as null or non-null.
   */
  private k0<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onBindListener_epoxyGeneratedModel;
  private m0<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onUnbindListener_epoxyGeneratedModel;
  private o0<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private n0<DominimCashoutOrderViewModel, CashoutOrderModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  public DominimCashoutOrderViewModel() {
  }

  @Override
  public void e(CashoutOrderModel.Holder object) {
    // The base e runs before the onUnbind listener gets the holder.
    super.e(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, object);
    }
  }

  @Override
  public void a(com.airbnb.epoxy.n lastModelToBeBound) {
    super.a(lastModelToBeBound);
    b(lastModelToBeBound);
  }

  @Override
  public void a(com.airbnb.epoxy.v diffHelper, CashoutOrderModel.Holder object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(CashoutOrderModel.Holder object, int position) {
    // The bind listener runs before a gets the "changed during the bind call" message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void a(int position, CashoutOrderModel.Holder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, position);
    }
    super.a(position, object);
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, CashoutOrderModel.Holder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.a(this, holder, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, holder);
  }

  @Override
  protected Holder j() {
    // Every call returns a new holder.
    return new CashoutOrderModel.Holder();
  }

  @Override
  public DominimCashoutOrderViewModel dominimAmount(int dominimAmount) {
    // Every data setter calls h() before writing its value.
    h();
    super.setDominimAmount(dominimAmount);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel status(int status) {
    h();
    super.setStatus(status);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel receiptId(String receiptId) {
    h();
    super.setReceiptId(receiptId);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel updatedAt(long updatedAt) {
    h();
    super.setUpdatedAt(updatedAt);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel isLoading(boolean isLoading) {
    h();
    // isLoading is written to the field directly, not through a super setter.
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel onActionClick(kotlin.a0.c.a<kotlin.t> onActionClick) {
    h();
    super.setOnActionClick(onActionClick);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel a_7(CharSequence sequence) {
    super.a_7(sequence);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel text(CharSequence text) {
    // text forwards to a_7 without calling h().
    super.a_7(text);
    return this;
  }

  /**
   * onActionClick counts only as null or non-null, so a new lambda alone does not make two models
   * unequal.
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
    if (getDominimAmount() != that.getDominimAmount()) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    if (getReceiptId() != null ? !getReceiptId().equals(that.getReceiptId()) : that.getReceiptId() != null) {
      return false;
    }
    // updatedAt is compared as an exact long.
    if (getUpdatedAt() != that.getUpdatedAt()) {
      return false;
    }
    if (isLoading != that.isLoading) {
      return false;
    }
    if ((getOnActionClick() == null) != (that.getOnActionClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getDominimAmount();
    result = 31 * result + getStatus();
    result = 31 * result + (getReceiptId() != null ? getReceiptId().hashCode() : 0);
    // Folds the long into an int by XOR-ing the high and low halves: 0x1_0000_0001 gives
    // 0x1_0000_0000, which casts to 0.
    result = 31 * result + (int) (getUpdatedAt() ^ (getUpdatedAt() >>> 32));
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (getOnActionClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners and onActionClick are left out of the text.
    return "DominimCashoutOrderViewModel_{"
        + "dominimAmount=" + getDominimAmount()
        + ", status=" + getStatus()
        + ", receiptId=" + getReceiptId()
        + ", updatedAt=" + getUpdatedAt()
        + ", isLoading=" + isLoading
        + "}"
        + super.toString();
  }

  @Override
  public DominimCashoutOrderViewModel E(long id) {
    super.E(id);
    return this;
  }

  @Override
  public DominimCashoutOrderViewModel M0(int layoutRes) {
    super.M0(layoutRes);
    return this;
  }
}
