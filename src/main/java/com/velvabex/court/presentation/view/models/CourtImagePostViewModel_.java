/*
 * An Epoxy model for an image post that extends ImageContentModel and offers two families of
 * chained setters: the CourtVideoContentBuilder methods, which return the interface, and the
 * with-prefixed methods, which return this class. Each setter that changes displayed state calls
 * onMutation first and then writes a field in the parent model, so the counts, the caption and the
 * URL live in ImageContentModel rather than here. After addTo, the checks around bind compare the
 * current state against the state recorded when the model was added, and equals and hashCode cover
 * every value the setters write. The four listener fields are called around bind, unbind and
 * visibility events.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtImagePostViewModel_ extends ImageContentModel implements com.airbnb.epoxy.GeneratedModel<ImageContentModel.ImageContentHolder>, CourtVideoContentBuilder {

  /**
   * Only whether each listener is null counts in equals and hashCode, so two models holding
   * different listener instances can still be equal.
   */
  private OnModelBoundListener<CourtImagePostViewModel_, ImageContentModel.ImageContentHolder> boundListener;
  private OnModelUnboundListener<CourtImagePostViewModel_, ImageContentModel.ImageContentHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<CourtImagePostViewModel_, ImageContentModel.ImageContentHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtImagePostViewModel_, ImageContentModel.ImageContentHolder> visibilityChangedListener;

  public CourtImagePostViewModel_() {}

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
  public CourtVideoContentBuilder setNimsAmount(int nimsAmount) {
    onMutation();
    super.setNimsCount(nimsAmount);
    return this;
  }
  @Override
  public CourtVideoContentBuilder setWidth(int width) {
    onMutation();
    super.setViewsCount(width);
    return this;
  }
  @Override
  public CourtVideoContentBuilder setThumbnail(String thumbnail) {
    onMutation();
    super.setCaption(thumbnail);
    return this;
  }

  /**
   * The description text is stored in the caption.
   */
  @Override
  public CourtVideoContentBuilder setDescription(String description) {
    onMutation();
    super.setCaption(description);
    return this;
  }

  @Override
  public CourtVideoContentBuilder setCommentsAmount(int commentsAmount) {
    onMutation();
    super.setCommentsCount(commentsAmount);
    return this;
  }

  @Override
  public CourtImagePostViewModel_ id(CharSequence description) {
    super.id(description);
    return this;
  }
  /**
   * Passes the text only to id(CharSequence), so it changes the model identity and no displayed
   * field, and it makes no onMutation call.
   */
  public CourtVideoContentBuilder setTextSequence(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder nestedView, ImageContentModel.ImageContentHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ImageContentModel.ImageContentHolder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes a field here
    // also triggers the 'changed during the bind call' failure.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ImageContentModel.ImageContentHolder holder) {
    // The parent unbind runs first, and the unbound listener is then notified with the same
    // holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected ImageContentModel.ImageContentHolder createNewHolder() {
    // Epoxy calls this whenever it needs a new instance of the holder type this model binds to.
    return new ImageContentModel.ImageContentHolder();
  }


  @Override
  public void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, ImageContentModel.ImageContentHolder holder) {
    // The listener is told first, and the parent then receives the same sizes unchanged.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, width, height, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(width, height, visibleWidth, visibleHeight, holder);
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, ImageContentModel.ImageContentHolder holder) {
    // As with size changes, the listener is called before the parent handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public CourtImagePostViewModel_ withId(long id) {
    super.id(id);
    return this;
  }

  /**
   * The value is returned as the span size for every position.
   */
  public CourtImagePostViewModel_ withSpanSizeOverride(int spanSizeOverride) {
    super.spanSizeOverride((totalSpanCount, position, itemCount) -> spanSizeOverride);
    return this;
  }

  public CourtImagePostViewModel_ withNimsAmount(int nimsAmount) {
    onMutation();
    super.setNimsCount(nimsAmount);
    return this;
  }

  /**
   * Writes the comments count, while withViewsAmount writes the views count. For
   * withCommentsAmount(3).withViewsAmount(10), toString shows commentsAmount=3 and viewsAmount=10.
   */
  public CourtImagePostViewModel_ withCommentsAmount(int commentsAmount) {
    onMutation();
    super.setCommentsCount(commentsAmount);
    return this;
  }

  /**
   * Writes the parent's contentUrl field directly, with no setter call. equals compares it with
   * String.equals, so a null URL matches only another null URL.
   */
  public CourtImagePostViewModel_ withContentUrl(String contentUrl) {
    onMutation();
    this.contentUrl = contentUrl;
    return this;
  }

  /**
   * The thumbnail URL goes into the caption, so it replaces any description set earlier and
   * toString shows it as description=.
   */
  public CourtImagePostViewModel_ withThumbnailUrl(String thumbnailUrl) {
    onMutation();
    super.setCaption(thumbnailUrl);
    return this;
  }

  /**
   * Like setTextSequence, this sets only the id and leaves the caption untouched.
   */
  public CourtImagePostViewModel_ withDescription(CharSequence description) {
    super.id(description);
    return this;
  }

  public CourtImagePostViewModel_ withViewsAmount(int viewsAmount) {
    onMutation();
    super.setViewsCount(viewsAmount);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtImagePostViewModel_)) return false;
    if (!super.equals(o)) return false;
    CourtImagePostViewModel_ that = (CourtImagePostViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (contentUrl != null ? !contentUrl.equals(that.contentUrl) : that.contentUrl != null) return false;
    if (getNimsCount() != that.getNimsCount()) return false;
    if (getCommentsCount() != that.getCommentsCount()) return false;
    if (getCaption() != null ? !getCaption().equals(that.getCaption()) : that.getCaption() != null) return false;
    if (getViewsCount() != that.getViewsCount()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next value. With a super hash of 1 and every
    // listener and contentUrl null, the result before the nims step is 31^5 = 28629151, and
    // nimsCount 2 makes it 28629151*31+2 = 887503683.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (contentUrl != null ? contentUrl.hashCode() : 0);
    result = 31 * result + getNimsCount();
    result = 31 * result + getCommentsCount();
    result = 31 * result + (getCaption() != null ? getCaption().hashCode() : 0);
    result = 31 * result + getViewsCount();
    return result;
  }

  @Override
  public String toString() {
    // The labels follow the builder names (nimsAmount, commentsAmount, viewsAmount, and
    // description for the caption), and the parent's string is appended after the closing brace.
    return "CourtImagePostViewModel_{" +
        "contentUrl=" + contentUrl +
        ", nimsAmount=" + getNimsCount() +
        ", commentsAmount=" + getCommentsCount() +
        ", description=" + getCaption() +
        ", viewsAmount=" + getViewsCount() +
        "}" + super.toString();
  }
}
