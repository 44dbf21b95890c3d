/*
 * Epoxy model for a progress bar, built on ProgressBarModel, with four listener slots, id
 * forwarding and bind-time checks. It also carries one data flag, indeterminate, which
 * setDarkProgress writes from its boolean argument. That flag takes part in equals, hashCode and
 * toString. Because the hash includes it, changing the flag after the model has been added makes
 * the bind-time validation fail. Text given to text or id(CharSequence) is passed to the parent as
 * the model id.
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

public class ProgressViewModel extends ProgressBarModel implements GeneratedModel<ProgressBarModel.ProgressBarHolder>, ProgressViewModelBuilder {
  /**
   * This slot is called from handlePostBind.
   */
  private OnModelBoundListener<ProgressViewModel, ProgressBarHolder> boundListener_Epoxy;
  /**
   * Holds an OnModelUnboundListener, which unbind fires.
   */
  private OnModelUnboundListener<ProgressViewModel, ProgressBarHolder> visibilityListener_Epoxy;
  /**
   * Holds a visibility-state listener, which onVisibilityStateChanged fires.
   */
  private OnModelVisibilityStateChangedListener<ProgressViewModel, ProgressBarHolder> visibilityChangedListener_Epoxy;
  /**
   * Holds a visibility-change listener, which onVisibilityChanged fires with the four numbers it
   * receives.
   */
  private OnModelVisibilityChangedListener<ProgressViewModel, ProgressBarHolder> unboundListener_Epoxy;

  @Override
  public ProgressViewModel id(long id) {
    // id(long) and layout(int) only forward to setId and setSpanSize, so each value has a single setter path.
    setId(id);
    return this;
  }

  @Override
  public ProgressViewModel layout(int spanSize) {
    setSpanSize(spanSize);
    return this;
  }

  @Override
  public void unbind(ProgressBarHolder holder) {
    // The parent's unbind runs before the listener, while in the visibility callbacks the listener
    // runs before the parent.
    super.unbind(holder);
    if (visibilityListener_Epoxy != null) {
      visibilityListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProgressViewModel)) return false;
    if (!super.equals(o)) return false;
    ProgressViewModel that = (ProgressViewModel) o;
    // Listeners are compared only by whether they are set, not by which instance is held.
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
    // indeterminate is the only field checked here beyond listener presence.
    if (indeterminate != that.indeterminate) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    // indeterminate is added last. For example, with super.hashCode() equal to 1, no listeners and
    // indeterminate true, the result is 31^5 + 1 = 28629152.
    result = 31 * result + (indeterminate ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only indeterminate is printed; the listener slots count in equals and hashCode but do not
    // appear here.
    return "ProgressViewModel_{"
        + "indeterminate=" + indeterminate
        + "}"
        + super.toString();
  }

  public ProgressViewModel setId(long id) {
    super.id(id);
    return this;
  }

  public ProgressViewModel setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  @Override
  public ProgressViewModel setDarkProgress(boolean isDark) {
    // onMutation() is called while indeterminate still holds the previous value. Keep the call before the
    // assignment.
    onMutation();
    this.indeterminate = isDark;
    return this;
  }

  @Override
  protected ProgressBarHolder createNewHolder() {
    return new ProgressBarHolder();
  }

  @Override
  public ProgressViewModel id(CharSequence text) {
    setText(text);
    return this;
  }

  @Override
  public ProgressViewModelBuilder text(CharSequence text) {
    // text() and id(CharSequence) both go through setText, so every path stores the text the same
    // way.
    setText(text);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, ProgressBarHolder holder, int position) {
    // This fails when the hashCode no longer matches the one recorded when the model was added,
    // for example after setDarkProgress is called on a model that has already been added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProgressBarHolder holder, int position) {
    // The bound listener runs before the during-bind check, so a listener that changes
    // indeterminate is caught by that check.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, ProgressBarHolder object) {
    // The listener is notified before the parent handles the state change.
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, ProgressBarHolder holder) {
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.onVisibilityChanged(this, holder, xvel, yvel, totalWidth, totalHeight);
    }
    super.onVisibilityChanged(xvel, yvel, totalWidth, totalHeight, holder);
  }

  public ProgressViewModel setText(CharSequence text) {
    // The text is not kept in a field of this class; it lives only as the parent's id.
    super.id(text);
    return this;
  }
}
