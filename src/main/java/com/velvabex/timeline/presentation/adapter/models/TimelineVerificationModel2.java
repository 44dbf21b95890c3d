/*
 * Builds one verification event row for an Epoxy list. The TimelineVerificationModelBuilder
 * setters map onto the base model's fields: setEventType onto verificationType,
 * setVerificatedUserUrl onto verifiedIconUrl, setVerificationUserUrl onto hasVerificationIconUrl,
 * and setText and setTime onto verificationText and verificationTime. Each setter calls onMutation
 * first. addTo records the model's hash, and the pre-bind and post-bind checks fail if it has
 * changed since. equals and hashCode compare the type and the four strings by value, and the click
 * callback and listeners only by presence.
 */
package com.velvabex.timeline.presentation.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Concrete Epoxy model for timeline verification items, with change validation,
 * listener hooks and builder setters. */
public class TimelineVerificationModel2 extends TimelineVerificationModel
        implements GeneratedModel<TimelineVerificationModel.Holder>, TimelineVerificationModelBuilder {
    /**
     * Optional lifecycle listeners, each invoked only when non-null. equals and hashCode consider
     * only whether each one is set.
     */
    private OnModelBoundListener<TimelineVerificationModel2, TimelineVerificationModel.Holder> modelBoundListener;
    private OnModelUnboundListener<TimelineVerificationModel2, TimelineVerificationModel.Holder> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<TimelineVerificationModel2, TimelineVerificationModel.Holder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TimelineVerificationModel2, TimelineVerificationModel.Holder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Must run after super.addTo: it records the hash of the model as added, and both bind
        // checks compare against that hash.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void unbind(TimelineVerificationModel.Holder object) {
        // The base unbind goes first, then the unbound listener if one is set.
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    protected TimelineVerificationModel.Holder createNewHolder() {
        // A new holder is returned each time Epoxy asks. None is cached on the model.
        return new TimelineVerificationModel.Holder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TimelineVerificationModel.Holder object, int position) {
        // Compares the current hash with the one recorded in addTo, so a setter called between
        // adding and binding fails here, not silently on screen.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final TimelineVerificationModel.Holder object, int position) {
        // Called before the post-bind check, so any change a bound listener makes to this model is
        // caught immediately after.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimelineVerificationModel.Holder object) {
        // Listener first, then the base handling, the same order as in onVisibilityChanged.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TimelineVerificationModel.Holder object) {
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
        if (!(o instanceof TimelineVerificationModel2)) return false;
        // Base fields such as id and layout are compared first. Only then does the comparison move
        // on to this class's fields.
        if (!super.equals(o)) return false;
        TimelineVerificationModel2 that = (TimelineVerificationModel2) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) return false;
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        // The verification type is an int and compares with !=. The four strings that follow
        // compare with equals, and two nulls count as equal.
        if (getVerificationType() != that.getVerificationType()) return false;
        if (getVerifiedIconUrl() != null ? !getVerifiedIconUrl().equals(that.getVerifiedIconUrl()) : that.getVerifiedIconUrl() != null) return false;
        if (getHasVerificationIconUrl() != null ? !getHasVerificationIconUrl().equals(that.getHasVerificationIconUrl()) : that.getHasVerificationIconUrl() != null) return false;
        if (getVerificationText() != null ? !getVerificationText().equals(that.getVerificationText()) : that.getVerificationText() != null) return false;
        if (getVerificationTime() != null ? !getVerificationTime().equals(that.getVerificationTime()) : that.getVerificationTime() != null) return false;
        // The click callback matters only as set or unset, so rebuilding the row with a new lambda
        // keeps it equal.
        if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with multiplier 31, in the same order
        // as equals.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // The type is added raw and five more terms follow. Types 1 and 2 with everything else
        // equal therefore give results that differ by 31 to the fifth power, which is 28,629,151,
        // wrapping on int overflow.
        result = 31 * result + getVerificationType();
        result = 31 * result + (getVerifiedIconUrl() != null ? getVerifiedIconUrl().hashCode() : 0);
        result = 31 * result + (getHasVerificationIconUrl() != null ? getHasVerificationIconUrl().hashCode() : 0);
        result = 31 * result + (getVerificationText() != null ? getVerificationText().hashCode() : 0);
        result = 31 * result + (getVerificationTime() != null ? getVerificationTime().hashCode() : 0);
        // Only whether a click callback is set feeds the hash, which keeps it stable across new
        // lambdas.
        result = 31 * result + (getOnClick() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // The labels follow the setter names rather than the getters. The click callback and the
        // listeners are not printed.
        return "TimelineVerificationViewModel_{" +
                "eventType=" + getVerificationType() +
                ", verificatedUserUrl=" + getVerifiedIconUrl() +
                ", verificationUserUrl=" + getHasVerificationIconUrl() +
                ", text=" + getVerificationText() +
                ", time=" + getVerificationTime() +
                "}" + super.toString();
    }

    @Override
    public TimelineVerificationModel2 id(long id) {
        // The id and layout overrides only narrow the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public TimelineVerificationModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TimelineVerificationModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimelineVerificationModel2 setEventType(int verificationType) {
        // onMutation runs before the base setter, so Epoxy can reject a change to a model already
        // added to a controller.
        onMutation();
        super.setVerificationType(verificationType);
        return this;
    }

    @Override
    public TimelineVerificationModel2 setVerificatedUserUrl(String verifiedIconUrl) {
        onMutation();
        super.setVerifiedIconUrl(verifiedIconUrl);
        return this;
    }

    @Override
    public TimelineVerificationModel2 setVerificationUserUrl(String hasVerificationIconUrl) {
        onMutation();
        // setVerificationUserUrl writes hasVerificationIconUrl, while setVerificatedUserUrl above
        // writes verifiedIconUrl. Keep the pairing in mind when changing either one.
        super.setHasVerificationIconUrl(hasVerificationIconUrl);
        return this;
    }

    @Override
    public TimelineVerificationModel2 setText(String verificationText) {
        onMutation();
        super.setVerificationText(verificationText);
        return this;
    }

    @Override
    public TimelineVerificationModel2 setTime(String verificationTime) {
        onMutation();
        super.setVerificationTime(verificationTime);
        return this;
    }

    @Override
    public TimelineVerificationModel2 setOnClickListener(Function0<Unit> onClick) {
        onMutation();
        // The Function0 takes no argument and is stored as the row's click action.
        super.setOnClick(onClick);
        return this;
    }
}
