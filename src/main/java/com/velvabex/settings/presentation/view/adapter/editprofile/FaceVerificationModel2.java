/*
 * Wraps FaceVerificationModel as an Epoxy model and gives it a builder surface. Each
 * FaceVerificationModelBuilder setter and each id or layout override hands off to a concrete
 * setter that writes the parent's state through super, so no call loops back into an override. The
 * data setters call onMutation() before they write. equals and hashCode compare the arrow flag by
 * value, but the click action and the four listener fields only by whether they are null. The bind
 * hooks then use the base class check to confirm the model was not changed after it was added, or
 * while it was being bound.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FaceVerificationModel2 extends FaceVerificationModel
        implements GeneratedModel<SpaceHolder>, FaceVerificationModelBuilder {
    /**
     * Optional lifecycle callbacks, each invoked only when non-null; equals and hashCode look only
     * at whether each is set, never at which instance it holds.
     */
    private OnModelBoundListener<FaceVerificationModel2, SpaceHolder> boundListener;
    private OnModelUnboundListener<FaceVerificationModel2, SpaceHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<FaceVerificationModel2, SpaceHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<FaceVerificationModel2, SpaceHolder> visibilityStateChangedListener;

    @Override
    protected SpaceHolder createNewHolder() {
        // Each call returns a fresh SpaceHolder, so no holder state carries over between views
        // Epoxy creates.
        return new SpaceHolder();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // The work happens in setId, which calls super.id(id); calling id(id) here would re-enter
        // this override and recurse.
        setId(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel layout(int spanSize) {
        // Same pattern as id(long): setSpanSize passes the argument to super.layout, so this
        // override is not entered a second time.
        setSpanSize(spanSize);
        return this;
    }

    @Override
    public FaceVerificationModelBuilder setClickAction(Function0<Unit> value) {
        // The action reaches the parent through setClickAction4; since equals checks the stored
        // action only for null, replacing one non-null action with another leaves the model equal.
        setClickAction4(value);
        return this;
    }

    @Override
    public FaceVerificationModelBuilder setFaceVerificationComplete(boolean faceVerificationComplete) {
        // Goes through setFaceVerificationComplete2, so onMutation() still runs even though this
        // builder method returns the interface type.
        setFaceVerificationComplete2(faceVerificationComplete);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence idString) {
        // This override and setIdString both use setIdString2, so either path sets the same string
        // id.
        setIdString2(idString);
        return this;
    }

    @Override
    public FaceVerificationModelBuilder setIdString(CharSequence idString) {
        setIdString2(idString);
        return this;
    }
 
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any FaceVerificationModel2, including a subclass instance, passes this type test; the
        // parent's equals must then agree before the fields are checked.
        if (!(o instanceof FaceVerificationModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FaceVerificationModel2 that = (FaceVerificationModel2) o;

        // Listeners are compared by presence only; two models holding different non-null bound
        // listeners still pass this check.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // The arrow flag is the only value compared by content, and it is the field that
        // setFaceVerificationComplete writes.
        if (getArrowHidden() != that.getArrowHidden()) {
            return false;
        }
        // Only null-ness of the click action counts, so a new lambda in place of an old one does
        // not make the model look changed.
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }

        return true;
    }

    @Override
    public void unbind(SpaceHolder object) {
        // The unbound listener runs only after the parent's unbind has finished with the holder.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The controller add comes first; addWithDebugValidation then sets up the base class check
        // that the bind hooks below call.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, SpaceHolder holder,
            int position) {
        // Runs before the view is bound and only validates: a change made to the model after addTo
        // is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(SpaceHolder holder, int position) {
        // The bound listener runs before the check, so if it changes the model, the validation
        // that follows reports it.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpaceHolder holder) {
        // The listener is notified before super, here and in onVisibilityChanged, so it sees each
        // event before the parent handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float visibilityState, float visibilityPercentages, int top, int bottom, SpaceHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(
                    this,
                    holder,
                    visibilityState,
                    visibilityPercentages,
                    top,
                    bottom);
        }

        super.onVisibilityChanged(
                visibilityState,
                visibilityPercentages,
                top,
                bottom,
                holder);
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so models that are equal also hash alike: each listener and the click
        // action add 1 or 0 by presence, and so does the arrow flag. Example with super.hashCode()
        // = 0, no listeners, arrow hidden and a click action set: the four listener steps leave 0,
        // then 31*0+1 = 1, then 31*1+1 = 32.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (getArrowHidden() ? 1 : 0);
        result = 31 * result + (getOnClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the arrow flag under the faceVerificationComplete label, followed by the parent's
        // string.
        return "EditProfileFaceVerificationViewModel_{"
                + "faceVerificationComplete=" + getArrowHidden()
                + "}" + super.toString();
    }

    /**
     * onMutation() runs before the field is written; setIdString2 below writes without it.
     */
    public FaceVerificationModel2 setFaceVerificationComplete2(boolean faceVerificationComplete) {
        onMutation();
        // Writing through super.setArrowHidden makes the value what getArrowHidden returns, and
        // equals, hashCode and toString all read it from there.
        super.setArrowHidden(faceVerificationComplete);
        return this;
    }

    public FaceVerificationModel2 setClickAction4(Function0<Unit> value) {
        // Same order as the setter above; only whether the stored action is null matters to equals
        // and hashCode.
        onMutation();
        super.setOnClick(value);
        return this;
    }

    public FaceVerificationModel2 setIdString2(CharSequence idString) {
        // Calls super.id directly, so the id(CharSequence) override is not re-entered; returning
        // the concrete type keeps the typed setters chainable.
        super.id(idString);
        return this;
    }

    public FaceVerificationModel2 setId(long id) {
        super.id(id);
        return this;
    }

    public FaceVerificationModel2 setSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

}
