/*
 * An Epoxy model for the load-more-replies row that extends LoadMoreReplyModel with chainable
 * builders for a click listener and a visible flag. equals and hashCode extend the parent's result
 * with the null-ness of four lifecycle listeners and of the click listener, plus the visible flag.
 * Toggling visibility therefore counts as a change, while swapping one non-null click listener for
 * another does not. addTo records the model so the pre- and post-bind hooks can report state
 * changed after adding. Unbind and visibility callbacks call the listeners that are set.
 */
package com.velvabex.comments.presentation.view.adapter.item;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class LoadMoreReplyModel2 extends LoadMoreReplyModel implements GeneratedModel<LoadMoreReplyModel.LoadMoreReplyHolder> {
  private OnModelBoundListener<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The field named ...VisibilityChangedListener is the state-change listener called from
   * onVisibilityStateChanged. ...VisibilityStateChangedListener is the percentage listener called
   * from onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, and only then recorded by addWithDebugValidation for later
    // comparison.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the write, so setting a listener after the model was added is reported
   * when debug validation is on.
   */
  public LoadMoreReplyModel2 onLoadMoreReplyClickListener(View.OnClickListener onLoadMoreReplyClickListener) {
    onMutation();
    super.setClickListener(onLoadMoreReplyClickListener);
    return this;
  }

  @Override
  public void unbind(LoadMoreReplyModel.LoadMoreReplyHolder object) {
    // The listener is called only after the parent's unbind has completed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadMoreReplyModel2)) return false;
    // Any difference in parent state returns false before the fields here are checked.
    if (!super.equals(o)) return false;
    LoadMoreReplyModel2 that = (LoadMoreReplyModel2) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only whether a click listener is set matters, so a fresh listener on each rebuild keeps the
    // model equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // The visible flag is compared by value, so hasMoreComments(true) and hasMoreComments(false)
    // give unequal models.
    if (getVisible() != that.getVisible()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 0 or 1. With parent hash h, all four lifecycle listeners
    // null, a click listener set and visible true, the result is h·887503681 + 32, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getVisible() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // "hasMoreComments" in the output is the getVisible() value, and the click listener appears
    // under its builder name.
    return "LoadMoreReplyModel_{" +
        "onLoadMoreReplyClickListener=" + getClickListener() +
        ", hasMoreComments=" + getVisible() +
        "}" + super.toString();
  }

  @Override
  protected LoadMoreReplyModel.LoadMoreReplyHolder createNewHolder() {
    // Returns a new, unbound holder for each fresh view.
    return new LoadMoreReplyModel.LoadMoreReplyHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelView, LoadMoreReplyModel.LoadMoreReplyHolder object, int position) {
    // When debug validation is on, this reports a mismatch if the hashCode differs from the value
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(LoadMoreReplyModel.LoadMoreReplyHolder object, int position) {
    // The bound listener runs before the during-bind check, so a change made by the listener is
    // caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibility, LoadMoreReplyModel.LoadMoreReplyHolder object) {
    // The listener sees the new visibility state before the parent's handling runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int totalHeight, LoadMoreReplyModel.LoadMoreReplyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The same values the parent receives are passed on, with the holder moved to second
      // position.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight, object);
  }

  @Override
  public LoadMoreReplyModel2 id(long id) {
    // Overridden only to narrow the return type to LoadMoreReplyModel2 for chaining; the same
    // holds for the other id and layout overrides.
    super.id(id);
    return this;
  }

  @Override
  public LoadMoreReplyModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadMoreReplyModel2 layout(int viewType) {
    super.layout(viewType);
    return this;
  }

  /**
   * Passed through unchanged: hasMoreComments(false) makes getVisible() false, and that flag takes
   * part in equals and hashCode.
   */
  public LoadMoreReplyModel2 hasMoreComments(boolean hasMoreComments) {
    onMutation();
    super.setVisible(hasMoreComments);
    return this;
  }

}
