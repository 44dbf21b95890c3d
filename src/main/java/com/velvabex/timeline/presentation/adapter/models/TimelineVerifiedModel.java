package com.velvabex.timeline.presentation.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Concrete Epoxy model for verified-user items. It adds change validation, optional listener hooks
 * and chainable setters to TimelineUserVerifiedModel.
 */
public class TimelineVerifiedModel extends TimelineUserVerifiedModel
        implements GeneratedModel<TimelineUserVerifiedModel.Holder>, TimelineVerifiedModelBuilder {
    private OnModelBoundListener<TimelineVerifiedModel, TimelineUserVerifiedModel.Holder> modelBoundListener;
    private OnModelUnboundListener<TimelineVerifiedModel, TimelineUserVerifiedModel.Holder> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<TimelineVerifiedModel, TimelineUserVerifiedModel.Holder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TimelineVerifiedModel, TimelineUserVerifiedModel.Holder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first, then its state is recorded. The pre-bind and post-bind checks
        // compare against that recorded state.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(TimelineUserVerifiedModel.Holder object) {
        // The unbound listener is called only after the base model has finished its own unbind.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    protected TimelineUserVerifiedModel.Holder createNewHolder() {
        return new TimelineUserVerifiedModel.Holder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TimelineUserVerifiedModel.Holder object, int position) {
        // This throws if a setter changed the model after it was added.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TimelineUserVerifiedModel.Holder object, int position) {
        // The bound listener runs before the check, so a listener that mutates the model during
        // bind is also caught.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineUserVerifiedModel.Holder object) {
        // The listener hears of the new state before the base model handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TimelineUserVerifiedModel.Holder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TimelineVerifiedModel)) return false;
        if (!super.equals(o)) return false;
        TimelineVerifiedModel that = (TimelineVerifiedModel) o;
        // Listeners count only by whether they are set. isVerified and the time text compare by
        // value.
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (verified != that.verified) return false;
        if (getTimeText() != null ? !getTimeText().equals(that.getTimeText()) : that.getTimeText() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This must match equals. Each listener adds 1 if set and 0 if not, whichever way round
        // the condition is written.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener == null ? 0 : 1);
        result = 31 * result + (verified ? 1 : 0);
        result = 31 * result + (getTimeText() != null ? getTimeText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TimelineVerifiedViewModel_{" +
                "isVerified=" + verified +
                ", time=" + getTimeText() +
                "}" + super.toString();
    }

    @Override
    public TimelineVerifiedModel id(long id) {
        // This only narrows the return type for chained builder calls.
        super.id(id);
        return this;
    }

    @Override
    public TimelineVerifiedModel setVerified(boolean isVerified) {
        // isVerified is written directly, but only after onMutation has checked that the model may
        // still change.
        onMutation();
        this.verified = isVerified;
        return this;
    }

    @Override
    public TimelineVerifiedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TimelineVerifiedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimelineVerifiedModel setTime(String time) {
        // onMutation runs before the write, so a model already added to a controller is rejected
        // before its state changes.
        onMutation();
        super.setTimeText(time);
        return this;
    }
}
