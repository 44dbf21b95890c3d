/*
 * Wraps EditProfileSpaceModel as an Epoxy model whose one data value is an int height resource,
 * set through setDimenResId. Each builder method and each id or layout override delegates to a
 * concrete setter that writes through super. equals and hashCode compare the height by value and
 * the four listener fields only by presence. The bind hooks check that the model did not change
 * after being added or during binding.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class SpaceModel extends EditProfileSpaceModel
        implements GeneratedModel<EditProfileCachedHolder>, SpaceModelBuilder {
    /**
     * Optional lifecycle callbacks, invoked only when set; equality and hashing see only whether
     * each is null.
     */
    private OnModelBoundListener<SpaceModel, EditProfileCachedHolder> boundListener;
    private OnModelUnboundListener<SpaceModel, EditProfileCachedHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SpaceModel, EditProfileCachedHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<SpaceModel, EditProfileCachedHolder> visibilityStateChangedListener;

    @Override
    protected EditProfileCachedHolder createNewHolder() {
        // Each call gives a new EditProfileCachedHolder, so created views do not share a holder.
        return new EditProfileCachedHolder();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // setId calls super.id, so this override is not re-entered.
        setId(id);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel layout(int spanSize) {
        // setSpanSize passes the argument to super.layout rather than back into this override.
        setSpanSize(spanSize);
        return this;
    }

    @Override
    public SpaceModelBuilder setDimenResId(int resId) {
        // The only data setter; setDimenResId2 calls onMutation() and then stores the value as the
        // parent's height resource.
        setDimenResId2(resId);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence idString) {
        // This override and setIdString both use setIdString5, so either path sets the same id.
        setIdString5(idString);
        return this;
    }

    @Override
    public SpaceModelBuilder setIdString(CharSequence idString) {
        setIdString5(idString);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof SpaceModel)) { return false; }
        // Type test and the parent's equals come before the field checks.
        if (!super.equals(o)) { return false; }

        SpaceModel that = (SpaceModel) o;

        // Listener fields are compared by presence only.
        if ((boundListener == null) != (that.boundListener == null)) { return false; }
        if ((unboundListener == null) != (that.unboundListener == null)) { return false; }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) {
            return false;
        }
        // Once the listener presence matches, the result depends only on whether the two height
        // resources are equal.
        return getHeightRes() == that.getHeightRes();

    }

    @Override
    public int hashCode() {
        // Example with super.hashCode() = 1, no listeners and height resource 10: the four
        // listener steps give 31^4 = 923521, then 31*923521+10 = 28629161.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + getHeightRes();
        return result;
    }

    @Override
    public String toString() {
        // Prints the height under the dimenResId label, then the parent's string.
        return "EditProfileSpaceViewModel_{"
                + "dimenResId=" + getHeightRes()
                + "}" + super.toString();
    }

    public SpaceModel setIdString5(CharSequence idString) {
        // Calls super.id directly, so the id(CharSequence) override is not re-entered.
        super.id(idString);
        return this;
    }

    public SpaceModel setId(long id) {
        super.id(id);
        return this;
    }

    public SpaceModel setSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    /**
     * onMutation() runs before the height is written; the id and span setters skip it.
     */
    public SpaceModel setDimenResId2(int resId) {
        onMutation();
        // Writes through super.setHeightRes, so the value is what equals, hashCode and toString
        // read back via getHeightRes.
        super.setHeightRes(resId);
        return this;
    }

    @Override
    public void unbind(EditProfileCachedHolder object) {
        // The unbound listener runs only after the parent's unbind has finished.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The controller add comes first, then addWithDebugValidation sets up the check that the
        // bind hooks use.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, EditProfileCachedHolder holder, int position) {
        // Only validates: a change made after addTo is reported before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(EditProfileCachedHolder holder, int position) {
        // The bound listener runs before the check, so a change it makes to the model is reported.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditProfileCachedHolder holder) {
        // The listener is notified before super in both visibility callbacks.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float visibilityState, float visibilityPercentages, int top, int bottom, EditProfileCachedHolder holder) {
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

}
