/*
 * Epoxy model for a newcomer description row that carries a description type and a click callback,
 * built through NewcomerDescriptionItemEpoxyModelBuilder. Builder calls forward to value setters,
 * which call onMutation before writing to the base model. Id calls go straight to the base id
 * overloads. addTo records the model's state, and the pre- and post-bind hooks compare it with the
 * current hashCode, so all setters must run before the model is added. The click callback counts
 * in equals and hashCode only by whether it is set.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;

public class NewcomerDescriptionItemEpoxyModel_ extends NewcomerDescriptionModel implements GeneratedModel<NewcomerDescriptionModel.NewcomerDescriptionHolder>, NewcomerDescriptionItemEpoxyModelBuilder {
    /**
     * Invoked in handlePostBind before the post-bind check. Only whether it is set counts in
     * equals and hashCode.
     */
    private OnModelBoundListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> boundListener;
    private OnModelUnboundListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> unboundListener;
    /**
     * Receives the integer visibility state in onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> visibilityChangedListener;
    /**
     * Receives the two float and two int visibility figures in onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> visibilityStateChangedListener;

    /**
     * Sets only the model id from the text; no text is stored for display.
     */
    public NewcomerDescriptionItemEpoxyModel_ setTitleText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override // com.velvabex.settings.presentation.view.adapter.editprofile.NewcomerDescriptionItemEpoxyModelBuilder
    public NewcomerDescriptionItemEpoxyModel_ setPayloads(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * onMutation() runs before the click callback is stored. New setters should keep that order.
     */
    public NewcomerDescriptionItemEpoxyModel_ setOnClickValue(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        onMutation();
        super.setOnClickListener(function0);
        return this;
    }

    @Override // com.velvabex.settings.presentation.view.adapter.editprofile.NewcomerDescriptionItemEpoxyModelBuilder
    public NewcomerDescriptionItemEpoxyModelBuilder bind(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        setOnClickValue(function0);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence charSequence) {
        setTitleText(charSequence);
        return this;
    }

    @Override
    public NewcomerDescriptionItemEpoxyModel_ id(long j2) {
        super.id(j2);
        return this;
    }

    @Override
    public NewcomerDescriptionItemEpoxyModel_ layout(int i2) {
        super.layout(i2);
        return this;
    }

    @Override // com.velvabex.settings.presentation.view.adapter.editprofile.NewcomerDescriptionItemEpoxyModelBuilder
    public NewcomerDescriptionItemEpoxyModelBuilder setDescriptionId(int i2) {
        setDescriptionIdValue(i2);
        return this;
    }

    @Override
    public void handlePostBind(NewcomerDescriptionModel.NewcomerDescriptionHolder newcomerDescriptionHolder, int i2) {
        OnModelBoundListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> k0Var = this.boundListener;
        if (k0Var != null) {
            k0Var.onModelBound(this, newcomerDescriptionHolder, i2);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    /**
     * The unbound listener runs only after super.unbind returns.
     */
    @Override
    public void unbind(NewcomerDescriptionModel.NewcomerDescriptionHolder newcomerDescriptionHolder) {
        super.unbind(newcomerDescriptionHolder);
        OnModelUnboundListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> m0Var = this.unboundListener;
        if (m0Var != null) {
            m0Var.onModelUnbound(this, newcomerDescriptionHolder);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder vVar, NewcomerDescriptionModel.NewcomerDescriptionHolder newcomerDescriptionHolder, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public void onVisibilityStateChanged(int i2, NewcomerDescriptionModel.NewcomerDescriptionHolder newcomerDescriptionHolder) {
        OnModelVisibilityStateChangedListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> o0Var = this.visibilityChangedListener;
        if (o0Var != null) {
            o0Var.onVisibilityStateChanged(this, newcomerDescriptionHolder, i2);
        }
        super.onVisibilityStateChanged(i2, newcomerDescriptionHolder);
    }

    @Override
    public void onVisibilityChanged(float f2, float f3, int i2, int i3, NewcomerDescriptionModel.NewcomerDescriptionHolder newcomerDescriptionHolder) {
        OnModelVisibilityChangedListener<NewcomerDescriptionItemEpoxyModel_, NewcomerDescriptionModel.NewcomerDescriptionHolder> n0Var = this.visibilityStateChangedListener;
        if (n0Var != null) {
            n0Var.onVisibilityChanged(this, newcomerDescriptionHolder, f2, f3, i2, i3);
        }
        super.onVisibilityChanged(f2, f3, i2, i3, newcomerDescriptionHolder);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController nVar) {
        super.addTo(nVar);
        addWithDebugValidation(nVar);
    }

    @Override
    protected NewcomerDescriptionModel.NewcomerDescriptionHolder createNewHolder() {
        return new NewcomerDescriptionModel.NewcomerDescriptionHolder();
    }

    public NewcomerDescriptionItemEpoxyModel_ setDescriptionIdValue(int i2) {
        // Same order as setOnClickValue: the mutation check comes before the description type is
        // written.
        onMutation();
        super.setDescriptionType(i2);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewcomerDescriptionItemEpoxyModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        NewcomerDescriptionItemEpoxyModel_ newcomerDescriptionItemEpoxyModel_ = (NewcomerDescriptionItemEpoxyModel_) obj;
        return (this.boundListener == null) == (newcomerDescriptionItemEpoxyModel_.boundListener == null) && (this.unboundListener == null) == (newcomerDescriptionItemEpoxyModel_.unboundListener == null) && (this.visibilityChangedListener == null) == (newcomerDescriptionItemEpoxyModel_.visibilityChangedListener == null) && (this.visibilityStateChangedListener == null) == (newcomerDescriptionItemEpoxyModel_.visibilityStateChangedListener == null) && getDescriptionType() == newcomerDescriptionItemEpoxyModel_.getDescriptionType() && (getOnClickListener() == null) == (newcomerDescriptionItemEpoxyModel_.getOnClickListener() == null);
    }

    @Override
    public int hashCode() {
        return (((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + getDescriptionType()) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NewcomerDescriptionItemEpoxyModel_{descriptionId=" + getDescriptionType() + "}" + super.toString();
    }
}
