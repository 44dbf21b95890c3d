/*
 * An Epoxy model for a review button block that extends DisableButtonModel but binds to
 * PostInReviewBlockModel.PostInReviewHolder, the same holder type the in-review block uses. It has
 * no value fields of its own: its id setters, including withDescription, change only the model's
 * identity, and equals and hashCode add only listener presence to the parent's results. Listener
 * hooks run before the parent on visibility events and after the parent on unbind. The checks
 * around bind compare against the state recorded in addTo.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtReviewButtonBlock_ extends DisableButtonModel implements com.airbnb.epoxy.GeneratedModel<PostInReviewBlockModel.PostInReviewHolder> {

  /**
   * Only whether each listener is null counts in equals and hashCode.
   */
  private OnModelBoundListener<CourtReviewButtonBlock_, PostInReviewBlockModel.PostInReviewHolder> boundListener;
  private OnModelUnboundListener<CourtReviewButtonBlock_, PostInReviewBlockModel.PostInReviewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<CourtReviewButtonBlock_, PostInReviewBlockModel.PostInReviewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtReviewButtonBlock_, PostInReviewBlockModel.PostInReviewHolder> visibilityChangedListener;

  public CourtReviewButtonBlock_() {}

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
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder nestedView, PostInReviewBlockModel.PostInReviewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PostInReviewBlockModel.PostInReviewHolder holder, int position) {
    // The listener runs before the second check, so a change it makes is reported as a change
    // during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PostInReviewBlockModel.PostInReviewHolder holder) {
    // The parent unbind runs first, and the listener is notified afterwards.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected PostInReviewBlockModel.PostInReviewHolder createNewHolder() {
    // Creates the holder type named in the GeneratedModel type parameter.
    return new PostInReviewBlockModel.PostInReviewHolder();
  }


  @Override
  public void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, PostInReviewBlockModel.PostInReviewHolder holder) {
    // The listener is notified before the parent handler, with the sizes unchanged.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, width, height, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(width, height, visibleWidth, visibleHeight, holder);
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, PostInReviewBlockModel.PostInReviewHolder holder) {
    // The listener is called before the parent's visibility-state handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Sets a numeric id and returns the concrete class for chaining.
   */
  public CourtReviewButtonBlock_ withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * The value is returned as the span size for this model.
   */
  public CourtReviewButtonBlock_ withSpanSizeOverride(int spanSizeOverride) {
    super.spanSizeOverride(new com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback() {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSizeOverride;
      }
    });
    return this;
  }

  /**
   * Sets only the id from the text; nothing displayed changes and no onMutation call is made.
   */
  public CourtReviewButtonBlock_ withDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtReviewButtonBlock_)) return false;
    if (!super.equals(o)) return false;
    CourtReviewButtonBlock_ that = (CourtReviewButtonBlock_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With all listeners null and a parent hash h, the result is h*923521. Only a change in
    // whether a listener is set, or in the parent's hash, alters it.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the class adds no fields, and the parent's string follows them.
    return "CourtReviewButtonBlock_{" +
        "}" + super.toString();
  }
}
