/*
 * An Epoxy model for the in-review block that has no display state of its own: each of its text
 * setters goes to id(CharSequence), so the text only sets the model's identity. Bind, unbind and
 * visibility events call the optional listener fields and the PostInReviewBlockModel parent. addTo
 * records a baseline that the pre-bind and post-bind checks compare against. equals and hashCode
 * add only listener presence to the parent's result.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtInReviewBlockViewModel_ extends PostInReviewBlockModel implements com.airbnb.epoxy.GeneratedModel<PostInReviewBlockModel.PostInReviewHolder>, CourtInReviewBlockViewModelBuilder {

  /**
   * Only whether each listener is null counts in equals and hashCode.
   */
  private OnModelBoundListener<CourtInReviewBlockViewModel_, PostInReviewBlockModel.PostInReviewHolder> boundListener;
  private OnModelUnboundListener<CourtInReviewBlockViewModel_, PostInReviewBlockModel.PostInReviewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<CourtInReviewBlockViewModel_, PostInReviewBlockModel.PostInReviewHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtInReviewBlockViewModel_, PostInReviewBlockModel.PostInReviewHolder> visibilityChangedListener;

  public CourtInReviewBlockViewModel_() {}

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
  public CourtInReviewBlockViewModelBuilder withDescription(CharSequence description) {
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
    // Adds the model through the parent, then records the current state for the checks in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder nestedView, PostInReviewBlockModel.PostInReviewHolder holder, int position) {
    // Fails through Epoxy's validation if the hashed state changed after addTo. Because this class
    // adds only listener presence, the parent's fields are what the check covers.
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
    // Returns the holder type that CourtReviewButtonBlock_ also creates.
    return new PostInReviewBlockModel.PostInReviewHolder();
  }


  @Override
  public void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, PostInReviewBlockModel.PostInReviewHolder holder) {
    // The listener is notified before the parent, with the sizes passed through unchanged.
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

  public CourtInReviewBlockViewModel_ withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a span size override that always returns the given span size.
   */
  public CourtInReviewBlockViewModel_ withSpanSizeOverride(int spanSizeOverride) {
    super.spanSizeOverride(new com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback() {
      @Override
      public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSizeOverride;
      }
    });
    return this;
  }

  /**
   * Same effect as withDescription, but it returns the concrete class so with-prefixed calls can
   * follow.
   */
  public CourtInReviewBlockViewModel_ withDescription2(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtInReviewBlockViewModel_)) return false;
    if (!super.equals(o)) return false;
    CourtInReviewBlockViewModel_ that = (CourtInReviewBlockViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With all four listeners null and a parent hash h, the result is h*923521 (31^4). Setting
    // only boundListener gives (h*31+1)*29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because this class adds no fields, and the parent's string follows
    // them.
    return "CourtInReviewBlockViewModel_{" +
        "}" + super.toString();
  }
}
