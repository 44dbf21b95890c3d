/*
 * Epoxy model for the empty-feed placeholder, layering over FeedNoShowsModel a chained builder
 * whose emptyStateMessage setter stores the text through setEmptyStateText. addTo registers the
 * model with a controller and records its state hash. handlePreBind and handlePostBind recheck
 * that hash, so a change made after adding or during binding is caught. equals and hashCode
 * combine the base-class result with the message text and with whether each of the four listeners
 * is set. Bind, unbind and visibility events reach those optional listeners around the base-class
 * handling.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FeedShowsEmptyViewModel extends FeedNoShowsModel
    implements GeneratedModel<FeedNoShowsModel.FeedNoShowsHolder>,
        FeedShowsEmptyModelBuilder {
  /**
   * Only whether these listeners are set enters equals and hashCode; the listener objects
   * themselves are never compared.
   */
  private OnModelBoundListener<FeedShowsEmptyViewModel, FeedNoShowsModel.FeedNoShowsHolder> onBindListener;
  private OnModelUnboundListener<FeedShowsEmptyViewModel, FeedNoShowsModel.FeedNoShowsHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<FeedShowsEmptyViewModel, FeedNoShowsModel.FeedNoShowsHolder>
      onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FeedShowsEmptyViewModel, FeedNoShowsModel.FeedNoShowsHolder>
      onVisibilityChangedListener;

  /**
   * Delegates to the base id handling without calling onMutation here, and narrows the return type
   * so chaining keeps the subclass type.
   */
  @Override
  public FeedShowsEmptyViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * onMutation runs before the store so a message changed after the model is added can be flagged.
   * A null message is allowed and compares equal only to another null.
   */
  @Override
  public FeedShowsEmptyViewModel emptyStateMessage(String emptyStateMessage) {
    onMutation();
    super.setEmptyStateText(emptyStateMessage);
    return this;
  }

  /**
   * Hands the layout resource to the base class and returns this for chaining.
   */
  @Override
  public FeedShowsEmptyViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The base unbind runs first and the listener second, so the listener sees the holder after the
   * base handling has finished.
   */
  @Override
  public void unbind(FeedNoShowsModel.FeedNoShowsHolder object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * The base comparison runs first; after that, listener presence and the message text, compared
   * null-safely, must all match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedShowsEmptyViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedShowsEmptyViewModel that = (FeedShowsEmptyViewModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (getEmptyStateText() != null
        ? !getEmptyStateText().equals(that.getEmptyStateText())
        : that.getEmptyStateText() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, so equal models hash alike and the hash recorded at addTo
   * changes when the message does; a null message adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getEmptyStateText() != null ? getEmptyStateText().hashCode() : 0);
    return result;
  }

  /**
   * Prints the message under its builder name, then appends the base description.
   */
  @Override
  public String toString() {
    return "FeedShowsEmptyViewModel_{" +
        "emptyStateMessage=" + getEmptyStateText() +
        "}" + super.toString();
  }

  /**
   * Epoxy calls this to get a fresh holder for each newly created view.
   */
  @Override
  protected FeedNoShowsModel.FeedNoShowsHolder createNewHolder() {
    return new FeedNoShowsModel.FeedNoShowsHolder();
  }

  @Override
  public FeedShowsEmptyViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * After the base add, addWithDebugValidation records the current hash that the later bind checks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding: a hash different from the one recorded at addTo means the message or a
   * listener was changed after adding.
   */
  @Override
  public void handlePreBind(
      EpoxyViewHolder controller, FeedNoShowsModel.FeedNoShowsHolder holder, int position) {
    // Check if the model was partially changed between being bound and when it's added to the
    // controller
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.",
        position);
  }

  /**
   * The listener runs before the check, so a listener that alters the model during bind is also
   * caught.
   */
  @Override
  public void handlePostBind(FeedNoShowsModel.FeedNoShowsHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    // Check if the model was partially changed during the bind call
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener hears the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int state, FeedNoShowsModel.FeedNoShowsHolder viewHolder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, state);
    }
    super.onVisibilityStateChanged(state, viewHolder);
  }

  /**
   * Forwards the measured sizes unchanged to the listener, then to the base class.
   */
  @Override
  public void onVisibilityChanged(
      float totalHeight,
      float totalWidth,
      int visibleHeight,
      int visibleWidth,
      FeedNoShowsModel.FeedNoShowsHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(
          this, holder, totalHeight, totalWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(totalHeight, totalWidth, visibleHeight, visibleWidth, holder);
  }
}
