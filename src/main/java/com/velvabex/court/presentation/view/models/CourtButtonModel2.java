/*
 * Epoxy model for a button list item that adds chainable setters, optional lifecycle listeners and
 * change checks on top of CourtButtonModel. Each setter calls onMutation before writing state that
 * the base class binds. equals and hashCode fold in hasBorder, getTextRes() and whether each
 * listener is set. addTo records the hash, and handlePreBind and handlePostBind compare against it
 * to catch a model changed after being added. Bind, unbind and visibility events are forwarded to
 * whichever listeners are non-null.
 */
package com.velvabex.court.presentation.view.models;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtButtonModel2
    extends CourtButtonModel
    implements com.airbnb.epoxy.GeneratedModel<CourtButtonModel.ButtonHolder> {
  /**
   * Optional lifecycle callbacks, each invoked only when non-null; equals and hashCode look only
   * at whether each one is set, never at which instance it is.
   */
  private OnModelBoundListener<CourtButtonModel2, ButtonHolder> boundListener;
  private OnModelUnboundListener<CourtButtonModel2, ButtonHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<CourtButtonModel2, ButtonHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtButtonModel2, ButtonHolder> visibilityListener;

  public CourtButtonModel2 setTextRes2(int textId) {
    // onMutation runs before the write so Epoxy can flag a setter called on a model already added
    // to a controller.
    onMutation();
    super.setTextRes(textId);
    return this;
  }

  @Override
  public void unbind(ButtonHolder object) {
    // The base unbind completes before the unbind listener is told, so the listener sees an
    // already-unbound holder.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtButtonModel2)) return false;
    // After the identity and type checks, base-class equality must hold before this class's own
    // state is compared.
    if (!super.equals(o)) return false;
    CourtButtonModel2 that = (CourtButtonModel2) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unbindListener == null) != (that.unbindListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if (hasBorder != that.hasBorder) return false;
    if (getTextRes() != that.getTextRes()) return false;
    // Only the presence of the click listener counts, so replacing one listener with another
    // leaves two models equal and Epoxy's diff will not rebind for that change alone.
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  public CourtButtonModel2 setWhiteBtn(boolean hasBorder) {
    onMutation();
    this.hasBorder = hasBorder;
    return this;
  }

  @Override
  public int hashCode() {
    // Each value is folded in with the 31 multiplier, booleans and listeners adding 1 or 0. The
    // bind-time checks compare this hash, so a field left out of the sum can change after addTo
    // without tripping them.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (hasBorder ? 1 : 0);
    result = 31 * result + getTextRes();
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  public CourtButtonModel2 setClickListener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    // The label isWhiteBtn shows hasBorder and textId shows getTextRes(); the base class text is
    // appended after the closing brace.
    return "CourtButtonViewModel_{"
        + "isWhiteBtn=" + hasBorder
        + ", textId=" + getTextRes()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public CourtButtonModel2 id(CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public CourtButtonModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourtButtonModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected ButtonHolder createNewHolder() {
    // Gives Epoxy a fresh holder whenever it needs a new view for this model.
    return new ButtonHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo places the model in the controller, this records its hashCode on the first
    // add for later comparison by validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, ButtonHolder object, int position) {
    // A hashCode differing from the one recorded at add time means a setter ran between addTo and
    // binding, and the check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ButtonHolder object, int position) {
    // The bound listener runs before the check, so a change it makes to the model also fails
    // validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, ButtonHolder object) {
    // The listener hears the new visibility state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ButtonHolder object) {
    // The listener gets the visible percentages and pixel sizes first; the base class then
    // receives the same values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
