package com.velvabex.timeline.presentation.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Concrete Epoxy model for timeline role items, with change validation,
 * listener hooks and builder setters.
 */
public class TimelineRoleModel2 extends TimelineRoleModel
        implements GeneratedModel<TimelineRoleHolder>,
        TimelineRoleModelBuilder {
    private OnModelBoundListener<TimelineRoleModel2, TimelineRoleHolder> modelBoundListener;
    private OnModelUnboundListener<TimelineRoleModel2, TimelineRoleHolder> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<TimelineRoleModel2, TimelineRoleHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TimelineRoleModel2, TimelineRoleHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first, then its state is recorded. The pre-bind and post-bind checks
        // compare against that recorded state.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(TimelineRoleHolder object) {
        // The unbound listener is called only after the base model has finished its own unbind.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    protected TimelineRoleHolder createNewHolder() {
        return new TimelineRoleHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TimelineRoleHolder object, int position) {
        // This throws if a setter changed the model after it was added. Otherwise the view would
        // show state the diff never saw.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(final TimelineRoleHolder object, int position) {
        // The bound listener runs before the check, so a listener that mutates the model during
        // bind is also caught.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineRoleHolder object) {
        // The listener hears of the new state before the base model handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TimelineRoleHolder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this,
                    object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TimelineRoleModel2)) return false;
        if (!super.equals(o)) return false;
        TimelineRoleModel2 that = (TimelineRoleModel2) o;
        // Listeners and the item click count only by whether they are set. Swapping one lambda for
        // another does not make models unequal.
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl())
                : that.getAvatarUrl() != null) return false;
        if (getTimeText() != null ? !getTimeText().equals(that.getTimeText())
                : that.getTimeText() != null) return false;
        // roleState and hasRole are primitives, so they compare directly with no null case.
        if (getRoleState() != that.getRoleState()) return false;
        if (hasRole != that.hasRole) return false;
        if ((
                getOnItemClick() == null) != (that.getOnItemClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This must match equals, so presence-only fields add 1 or 0. roleState is added as is: a
        // running result of 10 with role 2 gives 31*10+2 = 312.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getTimeText() != null ? getTimeText().hashCode() : 0);
        result = 31 * result + getRoleState();
        result = 31 * result + (hasRole ? 1 : 0);
        result = 31 * result + (getOnItemClick() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "TimelineRoleViewModel_{" +
                "avatarUrl=" + getAvatarUrl() +
                ", time=" + getTimeText() +
                ", role=" + getRoleState() +
                ", isGetRole=" + hasRole +
                "}"
                + super.toString();
    }

    @Override
    public TimelineRoleModel2 id(long id1) {
        // This only narrows the return type for chained builder calls.
        super.id(id1);
        return this;
    }

    @Override
    public TimelineRoleModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TimelineRoleModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimelineRoleModel2 setTime(String time) {
        onMutation();
        super.setTimeText(time);
        return this;
    }

    @Override
    public TimelineRoleModel2 setRole(int role) {
        onMutation();
        super.setRoleState(role);
        return this;
    }

    @Override
    public TimelineRoleModel2 setGetRole(boolean isGetRole) {
        onMutation();
        // hasRole is written directly, but still after onMutation, so it gets the same guard as
        // the other setters.
        this.hasRole = isGetRole;
        return this;
    }

    @Override
    public TimelineRoleModel2 setOnRoleChangedListener(
            Function1<? super Integer, Unit> onRoleChangedListener) {
        onMutation();
        // The role-changed listener is stored as the item click. Equality only tracks whether it
        // is set, not which function it is.
        super.setOnItemClick(onRoleChangedListener);
        return this;
    }
}
