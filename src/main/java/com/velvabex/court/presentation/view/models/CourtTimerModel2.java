/*
 * Epoxy model for a timer item that holds an end time in milliseconds and a Listener, and
 * implements TimerModelBuilder on top of CourtTimerModel. setCloseAt and setListener call
 * onMutation before writing. equals and hashCode cover the end time and whether each listener is
 * set. addTo records the hash, and handlePreBind and handlePostBind compare against it to catch
 * changes made after adding. Bind, unbind and visibility events go to whichever optional listeners
 * are non-null.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtTimerModel2
        extends CourtTimerModel
        implements com.airbnb.epoxy.GeneratedModel<CourtTimerModel.TimerHolder>, TimerModelBuilder {
    /**
     * Optional lifecycle callbacks, each invoked only when non-null; equality and hashing see only
     * whether each one is set.
     */
    private OnModelBoundListener<CourtTimerModel2, TimerHolder> boundListener;
    private OnModelUnboundListener<CourtTimerModel2, TimerHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<CourtTimerModel2, TimerHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CourtTimerModel2, TimerHolder> visibilityListener;

    @Override
    public CourtTimerModel2 setCloseAt(long closeAt) {
        // onMutation lets Epoxy flag a change made after the model was added; the close time is
        // then stored through setEndTimeMillis, which equals, hashCode and toString read back.
        onMutation();
        super.setEndTimeMillis(closeAt);
        return this;
    }

    @Override
    public CourtTimerModel2 id(CharSequence title) {
        // Narrows the return type so chained calls stay typed as CourtTimerModel2; the id(long)
        // and layout overrides do the same.
        super.id(title);
        return this;
    }

    @Override
    public CourtTimerModel2 setListener(Listener listener) {
        onMutation();
        // Only the presence of this listener counts in equals, so replacing one Listener with
        // another leaves the models equal.
        this.listener = listener;
        return this;
    }

    @Override
    public void unbind(TimerHolder object) {
        // The base unbind completes before the unbind listener is notified.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CourtTimerModel2)) return false;
        // Identity and type checks come first, then base-class equality must hold before the timer
        // state is compared.
        if (!super.equals(o)) return false;
        CourtTimerModel2 that = (CourtTimerModel2) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        // End times compare exactly, so two models closing one millisecond apart are unequal and
        // Epoxy treats them as changed.
        if (getEndTimeMillis() != that.getEndTimeMillis()) return false;
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // The long is folded as its high and low 32 bits XORed and then truncated to int. For
        // example, 4294967298 (2^32 + 2) contributes 2 XOR 1 = 3.
        result = 31 * result + (int) (getEndTimeMillis() ^ (getEndTimeMillis() >>> 32));
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The closeAt label shows getEndTimeMillis(), the value setCloseAt stores.
        return "CourtTimerViewModel_{"
                + "closeAt=" + getEndTimeMillis()
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public CourtTimerModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CourtTimerModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected TimerHolder createNewHolder() {
        // Gives Epoxy a fresh holder whenever it creates a new view for this model.
        return new TimerHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // After the model is placed in the controller, this records its hashCode on the first add
        // as the baseline for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, TimerHolder object, int position) {
        // A hash differing from the baseline means a setter ran between addTo and binding, for
        // example setCloseAt called late.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TimerHolder object, int position) {
        // The bound listener runs before the check, so a change it makes to the model also fails
        // validation.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, TimerHolder object) {
        // The listener is notified before the base class reacts to the new visibility state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TimerHolder object) {
        // The listener receives the visible percentages and pixel sizes first, and the base class
        // then gets the same values.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
