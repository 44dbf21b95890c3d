package com.velvabex.timeline.presentation.adapter.models;

import android.text.SpannableStringBuilder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Concrete Epoxy model for verification request items. It ties VerificationRequestModel's holder
 * and fields to its builder setters, and adds change validation and optional
 * listener hooks.
 */
public  class TimelineRequestModel extends VerificationRequestModel
        implements GeneratedModel<VerificationRequestModel.VerificationRequestHolder> {
    private OnModelBoundListener<TimelineRequestModel, VerificationRequestHolder> modelBoundListener;
    private OnModelUnboundListener<TimelineRequestModel, VerificationRequestHolder> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<TimelineRequestModel, VerificationRequestHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TimelineRequestModel, VerificationRequestHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The model is added first, then its state is recorded. The pre-bind and post-bind checks
        // compare against that recorded state.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(VerificationRequestHolder object) {
        // The unbound listener is called only after the base model has finished its own unbind.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    protected VerificationRequestModel.VerificationRequestHolder createNewHolder() {
        return new VerificationRequestHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VerificationRequestHolder object, int position) {
        // This throws if a setter changed the model after it was added. Otherwise the view would
        // show state that the diff never saw.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final VerificationRequestHolder object, int position) {
        // The bound listener runs before the check, so a listener that mutates the model during
        // bind is caught too.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VerificationRequestHolder object) {
        // The listener hears of the new state before the base model handles it.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, VerificationRequestHolder object) {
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
        if (!(o instanceof TimelineRequestModel)) return false;
        if (!super.equals(o)) return false;
        TimelineRequestModel that = (TimelineRequestModel) o;
        // Listeners and click callbacks count only by whether they are set. A fresh lambda on each
        // build does not make two models unequal, so Epoxy's diff will not rebind for that alone.
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        // The title and avatar URL compare by value, and null matches only null.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) return false;
        if ((getYesClickAction() == null) != (that.getYesClickAction() == null)) return false;
        if ((getNoClickAction() == null) != (that.getNoClickAction() == null)) return false;
        return (getAvatarClickAction() == null) == (that.getAvatarClickAction() == null);
    }

    @Override
    public int hashCode() {
        // This must stay in step with equals. Listeners add 1 or 0, and value fields add their own
        // hash. With a super hash of 0 and only the bound listener set, the four listener steps
        // give 1, 31, 961, then 29791.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getYesClickAction() != null ? 1 : 0);
        result = 31 * result + (getNoClickAction() != null ? 1 : 0);
        result = 31 * result + (getAvatarClickAction() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Only the title and avatar URL are printed. Callbacks and listeners are left out.
        return "TimelineRequestViewModel_{" +
                "verifyTitle=" + getText() +
                ", avatarUrl=" + getAvatarUrl() +
                "}" + super.toString();
    }

    @Override
    public TimelineRequestModel id(long id) {
        // This only narrows the return type, so chained builder calls keep this class.
        super.id(id);
        return this;
    }

    @Override
    public TimelineRequestModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TimelineRequestModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public TimelineRequestModel avatarUrl(String avatarUrl) {
        // onMutation runs before the write, so a model already added to a controller is rejected
        // before its state changes.
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    public TimelineRequestModel spannedText(SpannableStringBuilder spannableStringBuilder) {
        onMutation();
        // spannedText stores its argument as the verify title, which equals and hashCode then
        // read.
        super.setText(spannableStringBuilder);
        return this;
    }

    public TimelineRequestModel onVerifyClick(Function0<Unit> listener) {
        onMutation();
        // Replacing one non-null callback with another leaves equality unchanged. Only a switch
        // between set and unset counts.
        super.setYesClickAction(listener);
        return this;
    }

    public TimelineRequestModel onAvatarClick(Function0<Unit> listener) {
        onMutation();
        super.setAvatarClickAction(listener);
        return this;
    }

    public TimelineRequestModel onDeclineClick(Function0<Unit> listener) {
        onMutation();
        super.setNoClickAction(listener);
        return this;
    }
}
