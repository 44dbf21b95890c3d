package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;

import java.util.Date;

/**
 * Epoxy model for {@link CashoutSellerModel}.
 */
public class CashoutSellerViewModel extends CashoutSellerModel
    implements com.airbnb.epoxy.y<CashoutSellerModel.CashoutSellerHolder>, HeaderModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are null, so
   * replacing one non-null listener with another leaves the model equal.
   */
  private k0<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onBindListener_epoxyGeneratedModel;
  private m0<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onUnbindListener_epoxyGeneratedModel;
  private o0<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private n0<CashoutSellerViewModel, CashoutSellerModel.CashoutSellerHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public CashoutSellerViewModel() {
  }

  /**
   * The base e runs first and the onUnbind listener is told afterwards, with the same holder.
   */
  @Override
  public void e(CashoutSellerModel.CashoutSellerHolder object) {
    super.e(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, object);
    }
  }

  @Override
  public void a(com.airbnb.epoxy.n lastModelToBeBound) {
    // super.a and then b receive the same argument in this order.
    super.a(lastModelToBeBound);
    b(lastModelToBeBound);
  }

  @Override
  public void a(com.airbnb.epoxy.v diffHelper, CashoutSellerModel.CashoutSellerHolder object, int position) {
    // The message passed to a names the window being checked: between adding to the controller and
    // binding.
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(CashoutSellerModel.CashoutSellerHolder object, int position) {
    // The bind listener runs before a gets the "changed during the bind call" message, so anything
    // the listener changes falls inside that window.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void a(int position, CashoutSellerModel.CashoutSellerHolder object) {
    // Here the listener runs before super.a, the reverse of the unbind order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, position);
    }
    super.a(position, object);
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, CashoutSellerModel.CashoutSellerHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.a(this, holder, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, holder);
  }

  @Override
  protected CashoutSellerHolder j() {
    // Every call returns a new holder; none is shared between views.
    return new CashoutSellerModel.CashoutSellerHolder();
  }

  @Override
  public CashoutSellerViewModel selfId(String selfId) {
    // Each setter calls h() before storing its value; new setters should keep that order.
    h();
    super.setSelfId(selfId);
    return this;
  }

  @Override
  public CashoutSellerViewModel profileId(String profileId) {
    h();
    super.setProfileId(profileId);
    return this;
  }

  @Override
  public CashoutSellerViewModel isNominated(boolean isNominated) {
    // isNominated and isNominationInProgress are written to the fields directly rather than
    // through a super setter.
    h();
    this.isNominated = isNominated;
    return this;
  }

  @Override
  public CashoutSellerViewModel isNominationInProgress(boolean isNominationInProgress) {
    h();
    this.isNominationInProgress = isNominationInProgress;
    return this;
  }

  @Override
  public CashoutSellerViewModel name(String name) {
    h();
    super.setName(name);
    return this;
  }

  @Override
  public CashoutSellerViewModel avatarUrl(String avatarUrl) {
    h();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public CashoutSellerViewModel completedAt(Date completedAt) {
    h();
    super.setCompletedAt(completedAt);
    return this;
  }

  @Override
  public CashoutSellerViewModel role(int role) {
    h();
    super.setRole(role);
    return this;
  }

  @Override
  public CashoutSellerViewModel onMessageClick(kotlin.a0.c.a<kotlin.t> onMessageClick) {
    h();
    super.setOnMessageClick(onMessageClick);
    return this;
  }

  @Override
  public CashoutSellerViewModel onProfileClick(kotlin.a0.c.a<kotlin.t> onProfileClick) {
    h();
    super.setOnProfileClick(onProfileClick);
    return this;
  }

  @Override
  public CashoutSellerViewModel onNominateClick(kotlin.a0.c.a<kotlin.t> onNominateClick) {
    h();
    super.setOnNominateClick(onNominateClick);
    return this;
  }

  @Override
  public CashoutSellerViewModel a_7(CharSequence sequence) {
    super.a_7(sequence);
    return this;
  }

  @Override
  public CashoutSellerViewModel text(CharSequence text) {
    // text is an alias of a_7, and neither calls h() before forwarding.
    super.a_7(text);
    return this;
  }

  /**
   * The three click callbacks count only as null or non-null, so a new lambda with the same data
   * leaves the model equal.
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
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    // completedAt uses Date.equals, which compares the millisecond value.
    if (getCompletedAt() != null ? !getCompletedAt().equals(that.getCompletedAt()) : that.getCompletedAt() != null) {
      return false;
    }
    if (getRole() != that.getRole()) {
      return false;
    }
    if (isNominated != that.isNominated) {
      return false;
    }
    if (isNominationInProgress != that.isNominationInProgress) {
      return false;
    }
    if (getSelfId() != null ? !getSelfId().equals(that.getSelfId()) : that.getSelfId() != null) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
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

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with callbacks adding only 1 or 0; a field added to equals
    // needs the same null handling here.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getCompletedAt() != null ? getCompletedAt().hashCode() : 0);
    // role is added as a raw int, so role 2 adds 2 after the multiply.
    result = 31 * result + getRole();
    result = 31 * result + (isNominated ? 1 : 0);
    result = 31 * result + (isNominationInProgress ? 1 : 0);
    result = 31 * result + (getSelfId() != null ? getSelfId().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getOnNominateClick() != null ? 1 : 0);
    result = 31 * result + (getOnMessageClick() != null ? 1 : 0);
    result = 31 * result + (getOnProfileClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and click callbacks are left out of the text.
    return "CashoutSellerViewModel_{"
        + "name=" + getName()
        + ", avatarUrl=" + getAvatarUrl()
        + ", completedAt=" + getCompletedAt()
        + ", role=" + getRole()
        + ", isNominated=" + isNominated
        + ", isNominationInProgress=" + isNominationInProgress
        + ", selfId=" + getSelfId()
        + ", profileId=" + getProfileId()
        + "}"
        + super.toString();
  }

  @Override
  public CashoutSellerViewModel E(long id) {
    // Returns this so a chain of calls keeps this type.
    super.E(id);
    return this;
  }

  @Override
  public CashoutSellerViewModel M0(int layoutRes) {
    super.M0(layoutRes);
    return this;
  }
}
