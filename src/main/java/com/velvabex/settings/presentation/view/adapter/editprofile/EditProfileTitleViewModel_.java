/*
 * Epoxy model for an edit-profile title row that holds a title string resource and an active flag,
 * built through ToggleModelBuilder. Builder calls forward to value setters, which call onMutation
 * before writing to the base model. Text passed as an id goes to the base id overload and is never
 * stored for display. addTo records the model's state, and the pre- and post-bind hooks compare it
 * with the current hashCode, so every setter must run before the model is added to a controller.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class EditProfileTitleViewModel_ extends EditProfileTitleModel implements GeneratedModel<EditProfileTitleHolder>, ToggleModelBuilder {
    /**
     * Called in handlePostBind before the post-bind check. Only whether it is set counts in equals
     * and hashCode.
     */
    private OnModelBoundListener<EditProfileTitleViewModel_, EditProfileTitleHolder> boundListener;
    private OnModelUnboundListener<EditProfileTitleViewModel_, EditProfileTitleHolder> unboundListener;
    /**
     * Receives the integer visibility state in onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<EditProfileTitleViewModel_, EditProfileTitleHolder> visibilityChangedListener;
    /**
     * Receives the two float and two int visibility figures in onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<EditProfileTitleViewModel_, EditProfileTitleHolder> visibilityStateChangedListener;

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence charSequence) {
        setTitleText(charSequence);
        return this;
    }

    @Override
    public EditProfileTitleViewModel_ id(long j2) {
        super.id(j2);
        return this;
    }

    @Override
    public EditProfileTitleViewModel_ layout(int i2) {
        super.layout(i2);
        return this;
    }

    @Override // com.velvabex.settings.presentation.view.adapter.editprofile.ToggleModelBuilder
    public ToggleModelBuilder setToggled(boolean z) {
        setColorLabelValue(z);
        return this;
    }

    /**
     * Sets only the model id from the text; no title text is kept on the model.
     */
    public EditProfileTitleViewModel_ setTitleText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.velvabex.settings.presentation.view.adapter.editprofile.ToggleModelBuilder
    public ToggleModelBuilder setLabelResId(int i2) {
        setTitleResIdValue(i2);
        return this;
    }

    @Override
    public void handlePostBind(EditProfileTitleHolder editProfileTitleHolder, int i2) {
        OnModelBoundListener<EditProfileTitleViewModel_, EditProfileTitleHolder> k0Var = this.boundListener;
        if (k0Var != null) {
            k0Var.onModelBound(this, editProfileTitleHolder, i2);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    /**
     * The unbound listener runs only after super.unbind returns.
     */
    @Override
    public void unbind(EditProfileTitleHolder editProfileTitleHolder) {
        super.unbind(editProfileTitleHolder);
        OnModelUnboundListener<EditProfileTitleViewModel_, EditProfileTitleHolder> m0Var = this.unboundListener;
        if (m0Var != null) {
            m0Var.onModelUnbound(this, editProfileTitleHolder);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder vVar, EditProfileTitleHolder editProfileTitleHolder, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public void onVisibilityStateChanged(int i2, EditProfileTitleHolder editProfileTitleHolder) {
        OnModelVisibilityStateChangedListener<EditProfileTitleViewModel_, EditProfileTitleHolder> o0Var = this.visibilityChangedListener;
        if (o0Var != null) {
            o0Var.onVisibilityStateChanged(this, editProfileTitleHolder, i2);
        }
        super.onVisibilityStateChanged(i2, editProfileTitleHolder);
    }

    @Override
    public void onVisibilityChanged(float f2, float f3, int i2, int i3, EditProfileTitleHolder editProfileTitleHolder) {
        OnModelVisibilityChangedListener<EditProfileTitleViewModel_, EditProfileTitleHolder> n0Var = this.visibilityStateChangedListener;
        if (n0Var != null) {
            n0Var.onVisibilityChanged(this, editProfileTitleHolder, f2, f3, i2, i3);
        }
        super.onVisibilityChanged(f2, f3, i2, i3, editProfileTitleHolder);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController nVar) {
        super.addTo(nVar);
        addWithDebugValidation(nVar);
    }

    @Override
    protected EditProfileTitleHolder createNewHolder() {
        return new EditProfileTitleHolder();
    }

    /**
     * Value setters call onMutation() before writing the field. Keep that order in any new setter.
     */
    public EditProfileTitleViewModel_ setColorLabelValue(boolean z) {
        onMutation();
        super.setActive(z);
        return this;
    }

    /**
     * Same order as setColorLabelValue: the mutation check comes before the title resource is
     * written.
     */
    public EditProfileTitleViewModel_ setTitleResIdValue(int i2) {
        onMutation();
        super.setTitleRes(i2);
        return this;
    }

    @Override // com.velvabex.settings.presentation.view.adapter.editprofile.ToggleModelBuilder
    public ToggleModelBuilder setIdString(CharSequence charSequence) {
        setTitleText(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EditProfileTitleViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EditProfileTitleViewModel_ editProfileTitleViewModel_ = (EditProfileTitleViewModel_) obj;
        return (this.boundListener == null) == (editProfileTitleViewModel_.boundListener == null) && (this.unboundListener == null) == (editProfileTitleViewModel_.unboundListener == null) && (this.visibilityChangedListener == null) == (editProfileTitleViewModel_.visibilityChangedListener == null) && (this.visibilityStateChangedListener == null) == (editProfileTitleViewModel_.visibilityStateChangedListener == null) && getTitleRes() == editProfileTitleViewModel_.getTitleRes() && getActive() == editProfileTitleViewModel_.getActive();
    }

    @Override
    public int hashCode() {
        return (((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + getTitleRes()) * 31) + (getActive() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EditProfileTitleViewModel_{titleResId=" + getTitleRes() + ", colorLabel=" + getActive() + "}" + super.toString();
    }
}
