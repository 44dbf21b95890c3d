/*
 * An Epoxy model for a responsibility item that keeps a reward value and a penalty value in the
 * ResponsibilityModel parent. Its setters come in two families: interface methods that return the
 * builder, and suffixed with-methods that return this class. Each integer setter calls onMutation
 * before it writes. The writes cross over: withNimReward and withNimReward2 store into the penalty
 * field, and withNimPenalty and withNimPenalty2 store into the reward field. The listener hooks,
 * the checks after addTo and the equals and hashCode results all build on these two values.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtResponsibilityViewModel_ extends ResponsibilityModel implements com.airbnb.epoxy.GeneratedModel<ResponsibilityModel.ResponsibilityHolder>, CourtResponsibilityViewModelBuilder {

  /**
   * Only whether each listener is null counts in equals and hashCode.
   */
  private OnModelBoundListener<CourtResponsibilityViewModel_, ResponsibilityModel.ResponsibilityHolder> boundListener;
  private OnModelUnboundListener<CourtResponsibilityViewModel_, ResponsibilityModel.ResponsibilityHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<CourtResponsibilityViewModel_, ResponsibilityModel.ResponsibilityHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtResponsibilityViewModel_, ResponsibilityModel.ResponsibilityHolder> visibilityChangedListener;

  public CourtResponsibilityViewModel_() {}

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CourtResponsibilityViewModelBuilder withNimReward(int nimReward) {
    onMutation();
    super.setPenaltyNim(nimReward);
    return this;
  }
  @Override
  public CourtResponsibilityViewModelBuilder withNimPenalty(int nimPenalty) {
    onMutation();
    super.setRewardNim(nimPenalty);
    return this;
  }

  @Override
  public CourtResponsibilityViewModelBuilder withDescription(CharSequence description) {
    super.id(description);
    return this;
  }
  @Override
  public com.airbnb.epoxy.EpoxyModel id(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder nestedView, ResponsibilityModel.ResponsibilityHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ResponsibilityModel.ResponsibilityHolder holder, int position) {
    // The listener runs before the second check, so a value it changes is reported as a change
    // during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ResponsibilityModel.ResponsibilityHolder holder) {
    // The parent unbind runs first, and the listener is notified afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected ResponsibilityModel.ResponsibilityHolder createNewHolder() {
    return new ResponsibilityModel.ResponsibilityHolder();
  }


  @Override
  public void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, ResponsibilityModel.ResponsibilityHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, width, height, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(width, height, visibleWidth, visibleHeight, holder);
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, ResponsibilityModel.ResponsibilityHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Makes the same write as withNimReward, into the penalty field, but returns the concrete class.
   */
  public CourtResponsibilityViewModel_ withNimReward2(int nimReward) {
    onMutation();
    super.setPenaltyNim(nimReward);
    return this;
  }

  public CourtResponsibilityViewModel_ withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * The value is returned as the span size for this model.
   */
  public CourtResponsibilityViewModel_ withSpanSizeOverride(int spanSizeOverride) {
    super.spanSizeOverride((totalSpanCount, position, itemCount) -> spanSizeOverride);
    return this;
  }

  /**
   * Makes the same write as withNimPenalty, into the reward field, but returns the concrete class.
   */
  public CourtResponsibilityViewModel_ withNimPenalty2(int nimPenalty) {
    onMutation();
    super.setRewardNim(nimPenalty);
    return this;
  }

  /**
   * Sets only the id, like withDescription.
   */
  public CourtResponsibilityViewModel_ withDescription3(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtResponsibilityViewModel_)) return false;
    if (!super.equals(o)) return false;
    CourtResponsibilityViewModel_ that = (CourtResponsibilityViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (getRewardNim() != that.getRewardNim()) return false;
    if (getPenaltyNim() != that.getPenaltyNim()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Reward is hashed before penalty, so swapping them changes the result: from a running value
    // r, reward 1 and penalty 2 give r*961+33, while reward 2 and penalty 1 give r*961+63.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getRewardNim();
    result = 31 * result + getPenaltyNim();
    return result;
  }

  @Override
  public String toString() {
    // Prints the stored reward and penalty under their getter meanings, followed by the parent's
    // string.
    return "CourtResponsibilityViewModel_{" +
        "nimReward=" + getRewardNim() +
        ", nimPenalty=" + getPenaltyNim() +
        "}" + super.toString();
  }
}
