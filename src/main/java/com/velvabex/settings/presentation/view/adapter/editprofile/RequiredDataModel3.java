/*
 * Wraps RequiredDataModel as an Epoxy model for required profile data: an avatar URL, a gender, a
 * birthday value and three click callbacks. Each builder method and each id or layout override
 * routes to a concrete setter that writes through super, so none re-enters an override. The data
 * setters call onMutation() first. equals and hashCode compare avatar URL, gender and birthday by
 * value, but the callbacks and the four listener fields only by whether they are null. The bind
 * hooks check that the model was not changed after being added or while binding.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.velvabex.base.data.serializer.Gender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RequiredDataModel3 extends RequiredDataModel
        implements GeneratedModel<DescriptionHolder>, RequiredDataModelBuilder {
    /**
     * Optional lifecycle callbacks, invoked only when non-null; equality and hashing see only
     * whether each is set.
     */
    private OnModelBoundListener<RequiredDataModel3, DescriptionHolder> boundListener;
    private OnModelUnboundListener<RequiredDataModel3, DescriptionHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<RequiredDataModel3, DescriptionHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<RequiredDataModel3, DescriptionHolder> visibilityStateChangedListener;

    @Override
    protected DescriptionHolder createNewHolder() {
        // A fresh DescriptionHolder is returned for every created view.
        return new DescriptionHolder();
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        // Returns void as the builder interface requires, yet still routes through setAvatarUrl16,
        // so onMutation() runs before the write.
        setAvatarUrl16(avatarUrl);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // setId calls super.id, so this override does not recurse into itself.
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
    public RequiredDataModelBuilder setOnAvatarClickListener(Function0<Unit> listener) {
        // The avatar click listener feeds equals only by presence, so replacing one non-null
        // listener with another leaves the model equal.
        setOnAvatarClickListener2(listener);
        return this;
    }

    @Override
    public RequiredDataModelBuilder setFullName(String fullName) {
        setFullName2(fullName);
        return this;
    }

    @Override
    public RequiredDataModelBuilder setOnBirthDayClickListener(Function0<Unit> listener) {
        // The birthday and gender click listeners take the same path, each through its own
        // numbered setter that calls onMutation() first.
        setOnBirthDayClickListener2(listener);
        return this;
    }

    @Override
    public RequiredDataModelBuilder setOnGenderClickListener(Function0<Unit> listener) {
        setOnGenderClickListener2(listener);
        return this;
    }

    @Override
    public void setGender(Gender value) {
        // Void like setAvatarUrl, so a builder chain cannot continue after it; setGender3 calls
        // super.setGender, which keeps this override from recursing.
        setGender3(value);
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence idString) {
        // This override and setIdString both use setIdString4, so either path sets the same id.
        setIdString4(idString);
        return this;
    }

    @Override
    public RequiredDataModelBuilder setIdString(CharSequence idString) {
        setIdString4(idString);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity, type and the parent's equals are checked first; then each field, returning
        // false at the first mismatch.
        if (this == o) { return true; }
        if (!(o instanceof RequiredDataModel3)) { return false; }
        if (!super.equals(o)) { return false; }

        RequiredDataModel3 that = (RequiredDataModel3) o;

        // Listener fields count by presence only, matching the 1-or-0 terms in hashCode.
        if ((boundListener == null) != (that.boundListener == null)) { return false; }
        if ((unboundListener == null) != (that.unboundListener == null)) { return false; }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) {
            return false;
        }
        // Avatar URL, gender and birthday use null-safe equals: two nulls count as equal, while a
        // null against a value does not.
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl())
                : that.getAvatarUrl() != null) {
            return false;
        }
        if (getGender() != null ? !getGender().equals(that.getGender())
                : that.getGender() != null) {
            return false;
        }
        if (getBirthday() != null ? !getBirthday().equals(that.getBirthday())
                : that.getBirthday() != null) {
            return false;
        }
        // The three click callbacks count only by whether they are set.
        if ((getOnAvatarClick() == null) != (that.getOnAvatarClick() == null)) { return false; }
        if ((getOnGenderClick() == null) != (that.getOnGenderClick() == null)) { return false; }
        if ((getOnBirthdayClick() == null) != (that.getOnBirthdayClick() == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example with super.hashCode() = 0 and only the avatar click listener set: every step
        // adds 0 until the avatar-click step gives 31*0+1 = 1, then the gender and birthday click
        // steps give 31 and 961.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
        result = 31 * result + (getBirthday() != null ? getBirthday().hashCode() : 0);
        result = 31 * result + (getOnAvatarClick() != null ? 1 : 0);
        result = 31 * result + (getOnGenderClick() != null ? 1 : 0);
        result = 31 * result + (getOnBirthdayClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints avatar URL, gender and birthday, then the parent's string; the callbacks are left
        // out.
        return "EditProfileRequiredDataViewModel_{"
                + "avatarUrl=" + getAvatarUrl()
                + ", gender=" + getGender()
                + ", birthDay=" + getBirthday()
                + "}" + super.toString();
    }

    /**
     * Every data setter calls onMutation() first, before the parent field changes.
     */
    public RequiredDataModel3 setAvatarUrl16(String avatarUrl) {
        onMutation();
        // Goes to super.setAvatarUrl rather than this.setAvatarUrl, which would loop back here
        // through the override.
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    public RequiredDataModel3 setOnAvatarClickListener2(Function0<Unit> listener) {
        onMutation();
        // Stored in the parent; only whether it is null reaches equals and hashCode.
        super.setOnAvatarClick(listener);
        return this;
    }

    public RequiredDataModel3 setGender3(Gender value) {
        onMutation();
        // super.setGender bypasses the void setGender override, which itself calls this method.
        super.setGender(value);
        return this;
    }

    public RequiredDataModel3 setFullName2(String fullName) {
        onMutation();
        super.setBirthday(fullName);
        return this;
    }

    public RequiredDataModel3 setOnBirthDayClickListener2(Function0<Unit> listener) {
        onMutation();
        super.setOnBirthdayClick(listener);
        return this;
    }

    public RequiredDataModel3 setOnGenderClickListener2(Function0<Unit> listener) {
        onMutation();
        super.setOnGenderClick(listener);
        return this;
    }

    /**
     * Unlike the data setters, the id setter does not call onMutation() first.
     */
    public RequiredDataModel3 setIdString4(CharSequence idString) {
        // Calls super.id, not this.id, so the id(CharSequence) override is not re-entered.
        super.id(idString);
        return this;
    }

    public RequiredDataModel3 setId(long id) {
        super.id(id);
        return this;
    }

    public RequiredDataModel3 setSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    @Override
    public void unbind(DescriptionHolder object) {
        // The unbound listener runs only after the parent's unbind has finished with the holder.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The controller add comes first, then addWithDebugValidation sets up the check the bind
        // hooks use.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, DescriptionHolder holder, int position) {
        // Only validates: a change made after addTo is reported before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(DescriptionHolder holder, int position) {
        // The bound listener runs before the check, so if it changes the model, the validation
        // that follows reports it.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DescriptionHolder holder) {
        // The listener is notified before super, here and in onVisibilityChanged below.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float visibilityState, float visibilityPercentages, int top, int bottom, DescriptionHolder holder) {
        // The arguments reach the listener in the same order as the parent call that follows.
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
