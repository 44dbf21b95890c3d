/*
 * Epoxy model for a full-screen progress view that adds four listener slots and bind-time checks
 * on top of FullScreenProgressModel. Builder calls forward to setters that call the parent's id
 * and layout, so text given to text or id(CharSequence) becomes the model id. equals and hashCode
 * look only at whether each listener slot is set, plus the parent's state. Bind, unbind and
 * visibility callbacks reach the matching listener only when its slot is non-null.
 */
package com.velvabex.base.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProgressFullViewModel extends FullScreenProgressModel implements GeneratedModel<FullScreenProgressModel.FullScreenProgressHolder>, TextModelBuilder {
  /**
   * This slot is called from handlePostBind.
   */
  private OnModelBoundListener<ProgressFullViewModel, FullScreenProgressHolder> boundListener_Epoxy;
  /**
   * Holds an OnModelUnboundListener, which unbind fires.
   */
  private OnModelUnboundListener<ProgressFullViewModel, FullScreenProgressHolder> visibilityListener_Epoxy;
  /**
   * Holds a visibility-state listener, which onVisibilityStateChanged fires.
   */
  private OnModelVisibilityStateChangedListener<ProgressFullViewModel, FullScreenProgressHolder> visibilityChangedListener_Epoxy;
  /**
   * Holds a visibility-change listener, which onVisibilityChanged fires with the four numbers it
   * receives.
   */
  private OnModelVisibilityChangedListener<ProgressFullViewModel, FullScreenProgressHolder> unboundListener_Epoxy;

  /**
   * id(long) and layout(int) only forward to setId and setSpanSize, so each value has a single setter path.
   */
  @Override
  public ProgressFullViewModel id(long id) {
    setId(id);
    return this;
  }

  @Override
  public ProgressFullViewModel layout(int spanSize) {
    setSpanSize(spanSize);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProgressFullViewModel)) return false;
    if (!super.equals(o)) return false;
    ProgressFullViewModel that = (ProgressFullViewModel) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listener instances can still be equal.
    if ((boundListener_Epoxy == null) != (that.boundListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityListener_Epoxy == null) != (that.visibilityListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityChangedListener_Epoxy == null) != (that.visibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if ((unboundListener_Epoxy == null) != (that.unboundListener_Epoxy == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step adds 0 or 1. For example, with super.hashCode() equal to 1 and no listeners set,
    // the result is 31^4 = 923521.
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressFullViewModel_{"
        + "}"
        + super.toString();
  }

  public ProgressFullViewModel setId(long id) {
    super.id(id);
    return this;
  }

  public ProgressFullViewModel setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  @Override
  protected FullScreenProgressHolder createNewHolder() {
    return new FullScreenProgressHolder();
  }

  @Override
  public ProgressFullViewModel id(CharSequence text) {
    setText(text);
    return this;
  }

  /**
   * text() and id(CharSequence) both go through setText, so every path stores the text the same
   * way.
   */
  @Override
  public TextModelBuilder text(CharSequence text) {
    setText(text);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, FullScreenProgressHolder holder, int position) {
    // Epoxy compares the current hashCode with the one recorded at add time, so a change to a
    // listener slot or to the parent's state after addTo is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FullScreenProgressHolder holder, int position) {
    // The bound listener runs before the during-bind check, so a listener that changes the model
    // is caught by that check too.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FullScreenProgressHolder holder) {
    // The parent's unbind runs before the listener, while in the visibility callbacks below the
    // listener runs before the parent.
    super.unbind(holder);
    if (visibilityListener_Epoxy != null) {
      visibilityListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int position, FullScreenProgressHolder object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, FullScreenProgressHolder holder) {
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.onVisibilityChanged(this, holder, xvel, yvel, totalWidth, totalHeight);
    }
    super.onVisibilityChanged(xvel, yvel, totalWidth, totalHeight, holder);
  }

  public ProgressFullViewModel setText(CharSequence text) {
    // The text is not kept in a field of this class; it lives only as the parent's id.
    super.id(text);
    return this;
  }
}
