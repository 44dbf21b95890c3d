/*
 * An Epoxy model for a result sentence item whose state is an owner flag, a date, a type string
 * and a count, all kept in the ReviewSentenceModel parent. Date, type and owner are written
 * directly to the parent's fields, while the count goes through setNimCount. Each of these writes
 * calls onMutation first. The description and number setters change only the model id. After
 * addTo, the bind checks compare the current state with the recorded state, and equals and
 * hashCode cover all four values.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtResultSentenceViewModel_ extends ReviewSentenceModel implements com.airbnb.epoxy.GeneratedModel<ReviewSentenceModel.ReviewSentenceHolder>, CourtResultSentenceViewModelBuilder {

  /**
   * Only whether each listener is null counts in equals and hashCode.
   */
  private OnModelBoundListener<CourtResultSentenceViewModel_, ReviewSentenceModel.ReviewSentenceHolder> boundListener;
  private OnModelUnboundListener<CourtResultSentenceViewModel_, ReviewSentenceModel.ReviewSentenceHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<CourtResultSentenceViewModel_, ReviewSentenceModel.ReviewSentenceHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtResultSentenceViewModel_, ReviewSentenceModel.ReviewSentenceHolder> visibilityChangedListener;

  public CourtResultSentenceViewModel_() {}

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
  public CourtResultSentenceViewModelBuilder withIsOwner(boolean isOwner) {
    onMutation();
    this.owner = isOwner;
    return this;
  }
  @Override
  public CourtResultSentenceViewModelBuilder withDate(String date) {
    onMutation();
    this.date = date;
    return this;
  }
  @Override
  public CourtResultSentenceViewModelBuilder withNimCount(int nimCount) {
    onMutation();
    super.setNimCount(nimCount);
    return this;
  }
  @Override
  public CourtResultSentenceViewModelBuilder withType(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public CourtResultSentenceViewModelBuilder withNumbers(Number... numbers) {
    super.id(numbers);
    return this;
  }
  @Override
  public CourtResultSentenceViewModelBuilder withDescription(CharSequence description) {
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
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder nestedView, ReviewSentenceModel.ReviewSentenceHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ReviewSentenceModel.ReviewSentenceHolder holder, int position) {
    // The listener runs before the second check, so a field it changes is reported as a change
    // during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ReviewSentenceModel.ReviewSentenceHolder holder) {
    // The parent unbind runs first, and the listener is notified afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected ReviewSentenceModel.ReviewSentenceHolder createNewHolder() {
    return new ReviewSentenceModel.ReviewSentenceHolder();
  }


  @Override
  public void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, ReviewSentenceModel.ReviewSentenceHolder holder) {
    // The listener is notified before the parent, with the same sizes.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, width, height, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(width, height, visibleWidth, visibleHeight, holder);
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewSentenceModel.ReviewSentenceHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same as withNumbers, but returns the concrete class.
   */
  public CourtResultSentenceViewModel_ withNumbers2(Number... numbers) {
    super.id(numbers);
    return this;
  }

  public CourtResultSentenceViewModel_ withDescription4(CharSequence description) {
    super.id(description);
    return this;
  }

  public CourtResultSentenceViewModel_ withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * The value is returned as the span size for this model.
   */
  public CourtResultSentenceViewModel_ withSpanSizeOverride(int spanSizeOverride) {
    super.spanSizeOverride((totalSpanCount, position, itemCount) -> spanSizeOverride);
    return this;
  }

  /**
   * Suffixed twins of the interface setters: each makes the same write with onMutation, then
   * returns this class.
   */
  public CourtResultSentenceViewModel_ withNimCount2(int nimCount) {
    onMutation();
    super.setNimCount(nimCount);
    return this;
  }

  public CourtResultSentenceViewModel_ withDate2(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public CourtResultSentenceViewModel_ withType2(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public CourtResultSentenceViewModel_ withIsOwner2(boolean isOwner) {
    onMutation();
    this.owner = isOwner;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtResultSentenceViewModel_)) return false;
    if (!super.equals(o)) return false;
    CourtResultSentenceViewModel_ that = (CourtResultSentenceViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (getNimCount() != that.getNimCount()) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (type != null ? !type.equals(that.type) : that.type != null) return false;
    if (owner != that.owner) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For nimCount 4, a null date and type, and owner true, the last four steps turn a running
    // value r into r*923521+119165.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + getNimCount();
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (owner ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The owner field is printed under the label isOwner, and the parent's string follows the
    // closing brace.
    return "CourtResultSentenceViewModel_{" +
        "nimCount=" + getNimCount() +
        ", date=" + date +
        ", type=" + type +
        ", isOwner=" + owner +
        "}" + super.toString();
  }
}
