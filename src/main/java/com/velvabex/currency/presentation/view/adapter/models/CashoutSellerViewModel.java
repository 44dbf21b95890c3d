/*
 * Adapts CashoutSellerModel to Epoxy's generated-model contract. Its fluent setters record a
 * change through onMutation, store the value in the base model and return this, so a controller
 * can chain them. The lifecycle hooks wrap the base bind, unbind and visibility calls with
 * optional listeners. They also run validateStateHasNotChangedSinceAdded checks, which compare the
 * model with its state at addTo time. equals and hashCode walk the same fields in the same order,
 * and they look at click callbacks and listeners only as null or non-null.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

/**
 * Epoxy model for {@link CashoutSellerModel}.
 */
public class CashoutSellerViewModel extends CashoutSellerModel
    implements GeneratedModel<CashoutSellerModel.CashoutSellerHolder>, HeaderModelBuilder {
  /**
   * Optional lifecycle listeners, each called only when it is non-null. equals and hashCode look
   * at whether each one is null, not at which listener it holds.
   */
  private OnModelBoundListener<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts with the base model's field values, which the fluent setters below fill in before the
   * model is added to a controller.
   */
  public CashoutSellerViewModel() {
  }

  /**
   * The base unbind runs first and the onUnbind listener is told afterwards, with the same holder.
   */
  @Override
  public void unbind(CashoutSellerModel.CashoutSellerHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * validateStateHasNotChangedSinceAdded, called from both bind hooks, compares hashCode with the
   * value addWithDebugValidation captures here. Any field mixed into hashCode must therefore stay
   * unchanged once the model is added.
   */
  @Override
  public void addTo(EpoxyController lastModelToBeBound) {
    // super.addTo and then addWithDebugValidation receive the same argument in this order.
    super.addTo(lastModelToBeBound);
    addWithDebugValidation(lastModelToBeBound);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffHelper, CashoutSellerModel.CashoutSellerHolder object, int position) {
    // The message passed to validateStateHasNotChangedSinceAdded names the window being checked: between adding to the controller and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CashoutSellerModel.CashoutSellerHolder object, int position) {
    // The bind listener runs before validateStateHasNotChangedSinceAdded gets the "changed during the bind call" message, so anything
    // the listener changes falls inside that window.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, CashoutSellerModel.CashoutSellerHolder object) {
    // Here the listener runs before super.onVisibilityStateChanged, the reverse of the unbind order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  /**
   * Follows the same order as onVisibilityStateChanged: the listener sees the percentages and
   * offsets before the base model handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, CashoutSellerModel.CashoutSellerHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, holder);
  }

  /**
   * Each call returns a fresh holder, so no holder state is shared between views.
   */
  @Override
  protected CashoutSellerHolder createNewHolder() {
    return new CashoutSellerModel.CashoutSellerHolder();
  }

  @Override
  public CashoutSellerViewModel selfId(String selfId) {
    // Each setter calls onMutation() before storing its value; new setters should keep that order.
    onMutation();
    // The selfId value is kept through setStatus, so getStatus returns it and toString prints it
    // under the selfId label.
    super.setStatus(selfId);
    return this;
  }

  @Override
  public CashoutSellerViewModel profileId(String profileId) {
    onMutation();
    // profileId goes through setPreviousStatus, and equals and hashCode read it back with
    // getPreviousStatus.
    super.setPreviousStatus(profileId);
    return this;
  }

  @Override
  public CashoutSellerViewModel isNominated(boolean isNominated) {
    // isNominated and isNominationInProgress are written to the base's @JvmField fields canMessage
    // and inProgress.
    onMutation();
    this.canMessage = isNominated;
    return this;
  }

  @Override
  public CashoutSellerViewModel isNominationInProgress(boolean isNominationInProgress) {
    onMutation();
    this.inProgress = isNominationInProgress;
    return this;
  }

  /**
   * name, avatarUrl and completedAt are stored through the matching base setters. They are
   * compared with null-safe equals, so two models that both hold null for one of them match on
   * that field.
   */
  @Override
  public CashoutSellerViewModel name(String name) {
    onMutation();
    super.setSellerName(name);
    return this;
  }

  @Override
  public CashoutSellerViewModel avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public CashoutSellerViewModel completedAt(Date completedAt) {
    onMutation();
    super.setCompletedAt(completedAt);
    return this;
  }

  /**
   * The role code is compared as an int and added into hashCode unchanged.
   */
  @Override
  public CashoutSellerViewModel role(int role) {
    onMutation();
    super.setRoleCode(role);
    return this;
  }

  /**
   * equals and hashCode only check whether a callback is set. Swapping one non-null lambda for
   * another leaves the model equal to its old copy and passes both bind-time state checks. The
   * same holds for onProfileClick and onNominateClick.
   */
  @Override
  public CashoutSellerViewModel onMessageClick(kotlin.jvm.functions.Function0<kotlin.Unit> onMessageClick) {
    onMutation();
    super.setOnMessageClick(onMessageClick);
    return this;
  }

  @Override
  public CashoutSellerViewModel onProfileClick(kotlin.jvm.functions.Function0<kotlin.Unit> onProfileClick) {
    onMutation();
    super.setOnProfileClick(onProfileClick);
    return this;
  }

  @Override
  public CashoutSellerViewModel onNominateClick(kotlin.jvm.functions.Function0<kotlin.Unit> onNominateClick) {
    onMutation();
    super.setOnNominateClick(onNominateClick);
    return this;
  }

  /**
   * The override only narrows the return type, so chaining keeps this class's setters.
   */
  @Override
  public CashoutSellerViewModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public CashoutSellerViewModel text(CharSequence text) {
    // text is an alias of id, and neither calls onMutation() before forwarding.
    super.id(text);
    return this;
  }

  /**
   * Checks run from cheapest and broadest to most specific: identity, type, the base model's
   * equals, listener nullness, then the seller fields. The first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashoutSellerViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashoutSellerViewModel that = (CashoutSellerViewModel) o;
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
    // Null-safe comparison: two nulls match, a null against a value does not, and otherwise equals
    // decides.
    if (getSellerName() != null ? !getSellerName().equals(that.getSellerName()) : that.getSellerName() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if (getCompletedAt() != null ? !getCompletedAt().equals(that.getCompletedAt()) : that.getCompletedAt() != null) {
      return false;
    }
    if (getRoleCode() != that.getRoleCode()) {
      return false;
    }
    if (canMessage != that.canMessage) {
      return false;
    }
    if (inProgress != that.inProgress) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    if (getPreviousStatus() != null ? !getPreviousStatus().equals(that.getPreviousStatus()) : that.getPreviousStatus() != null) {
      return false;
    }
    // A model with a nominate callback never equals one without, even when every other field
    // matches.
    if ((getOnNominateClick() == null) != (that.getOnNominateClick() == null)) {
      return false;
    }
    if ((getOnMessageClick() == null) != (that.getOnMessageClick() == null)) {
      return false;
    }
    if ((getOnProfileClick() == null) != (that.getOnProfileClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes fields in the same order as equals, so models equal under equals hash alike. Each
   * boolean or null check adds 1 or 0 before the next multiply by 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSellerName() != null ? getSellerName().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getCompletedAt() != null ? getCompletedAt().hashCode() : 0);
    result = 31 * result + getRoleCode();
    // Flipping canMessage alone changes the final result by 31^6 = 887503681, because six more
    // multiply-by-31 steps follow, with int overflow wrapping the sum.
    result = 31 * result + (canMessage ? 1 : 0);
    result = 31 * result + (inProgress ? 1 : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getPreviousStatus() != null ? getPreviousStatus().hashCode() : 0);
    result = 31 * result + (getOnNominateClick() != null ? 1 : 0);
    result = 31 * result + (getOnMessageClick() != null ? 1 : 0);
    result = 31 * result + (getOnProfileClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Labels use the setter names rather than the base field names, so canMessage prints as
   * isNominated and getStatus as selfId. Callbacks and listeners are left out, and the base
   * model's own string is appended.
   */
  @Override
  public String toString() {
    return "CashoutSellerViewModel_{"
        + "name=" + getSellerName()
        + ", avatarUrl=" + getAvatarUrl()
        + ", completedAt=" + getCompletedAt()
        + ", role=" + getRoleCode()
        + ", isNominated=" + canMessage
        + ", isNominationInProgress=" + inProgress
        + ", selfId=" + getStatus()
        + ", profileId=" + getPreviousStatus()
        + "}"
        + super.toString();
  }

  /**
   * Returns this class, so an id given as a number still chains into the data setters.
   */
  @Override
  public CashoutSellerViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Applies the same return-type narrowing to layout; the base model stores the layout id.
   */
  @Override
  public CashoutSellerViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
