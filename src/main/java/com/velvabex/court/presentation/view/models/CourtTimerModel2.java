package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;

/**
 * Countdown row model. Equality covers the end time and whether the click and lifecycle listeners
 * are set.
 */
public class CourtTimerModel2
        extends CourtTimerModel
        implements com.airbnb.epoxy.y<CourtTimerModel.TimerHolder>, TimerModelBuilder {
    private k0<CourtTimerModel2, TimerHolder> boundListener;
    private m0<CourtTimerModel2, TimerHolder> unbindListener;
    private o0<CourtTimerModel2, TimerHolder> visibilityStateListener;
    private n0<CourtTimerModel2, TimerHolder> visibilityListener;

    /**
     * closeAt is kept as the end time that equals, hashCode and toString read through
     * getEndTimeMillis.
     */
    @Override
    public CourtTimerModel2 setCloseAt(long closeAt) {
        h();
        super.setEndTimeMillis(closeAt);
        return this;
    }

    @Override
    public CourtTimerModel2 a(CharSequence title) {
        super.a(title);
        return this;
    }

    /**
     * Replacing the listener changes equality only when it goes between null and non-null.
     */
    @Override
    public CourtTimerModel2 setListener(Listener listener) {
        h();
        this.clickListener = listener;
        return this;
    }

    /**
     * The unbind listener runs after the superclass handling of the holder.
     */
    @Override
    public void e(TimerHolder object) {
        super.e(object);
        if (unbindListener != null) {
            unbindListener.a(this, object);
        }
    }

    /**
     * Listeners compare only by presence, while the end time compares exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CourtTimerModel2)) return false;
        if (!super.equals(o)) return false;
        CourtTimerModel2 that = (CourtTimerModel2) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if (getEndTimeMillis() != that.getEndTimeMillis()) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    /**
     * Keep in step with equals, so equal models always hash the same.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // Folds the 64-bit end time into 32 bits, as Long.hashCode does. For example, 0x100000002
        // ^ 0x1 = 0x100000003, which casts to int 3.
        result = 31 * result + (int) (getEndTimeMillis() ^ (getEndTimeMillis() >>> 32));
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CourtTimerViewModel_{"
                + "closeAt=" + getEndTimeMillis()
                + ", listener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public CourtTimerModel2 E(long id) {
        super.E(id);
        return this;
    }

    @Override
    public CourtTimerModel2 M0(int spanSizeOverride) {
        super.M0(spanSizeOverride);
        return this;
    }

    @Override
    protected TimerHolder j() {
        return new TimerHolder();
    }

    @Override
    public void a(com.airbnb.epoxy.n controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(com.airbnb.epoxy.v viewHolder, TimerHolder object, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the call carrying the bind-call message.
     */
    @Override
    public void a(TimerHolder object, int position) {
        if (boundListener != null) {
            boundListener.a(this, object, position);
        }
        a("The model was changed during the bind call.", position);
    }

    /**
     * The listener sees the visibility state before the superclass handles it.
     */
    @Override
    public void a(int position, TimerHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, object, position);
        }
        super.a(position, object);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TimerHolder object) {
        if (visibilityListener != null) {
            visibilityListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
