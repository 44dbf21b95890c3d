/*
 * Builds a balance row for Epoxy on top of ProfileBalanceModel, holding three numbers: nim,
 * dominim and today income. Builder methods forward to *Internal setters, which call onMutation()
 * before storing; id and layout skip onMutation() here. equals and hashCode cover the three
 * numbers plus whether each listener is set. The bind, unbind, visibility and addTo overrides call
 * the optional listeners and run Epoxy's state check, so values must be set before addTo.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ProfileBalanceViewModel extends ProfileBalanceModel implements GeneratedModel<ProfileBalanceModel.ProfileBalanceHolder>, ProfileBalanceViewModelBuilder {

    /**
     * Called from handlePostBind after binding; only its presence counts in equals.
     */
    private OnModelBoundListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> boundListener;

    /**
     * Called from unbind after the superclass unbind.
     */
    private OnModelUnboundListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> unboundListener;

    /**
     * Holds the OnModelVisibilityStateChangedListener used in onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> visibilityChangedListener;

    /**
     * Holds the OnModelVisibilityChangedListener used in onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> visibilityStateChangedListener;

    public ProfileBalanceViewModel setIdInternal(long j) {
        super.id(j);
        return this;
    }

    /**
     * There are two paths. The builder's spanSize stores the value (the dominim balance that
     * ProfileController hands it) in dominim after onMutation(). layout goes through
     * setSpanSizeOverride to the superclass layout without onMutation().
     */
    public ProfileBalanceViewModel setSpanSizeInternal(int integer) {
        onMutation();
        // The int ends up in dominim, which equals compares by value and hashCode adds unchanged.
        super.setDominim(integer);
        return this;
    }

    /**
     * Only layout calls this; the value goes to super.layout.
     */
    public ProfileBalanceViewModel setSpanSizeOverride(int i) {
        super.layout(i);
        return this;
    }

    /**
     * nimBalance ends here; the long is stored as nim.
     */
    public ProfileBalanceViewModel setNimBalanceInternal(long long_) {
        onMutation();
        super.setNim(long_);
        return this;
    }

    /**
     * dominimBalance ends here, and its long is stored as today income rather than in dominim;
     * toString prints it as todayNimIncome.
     */
    public ProfileBalanceViewModel setDominimBalanceInternal(long long_) {
        onMutation();
        super.setTodayIncome(long_);
        return this;
    }

    public ProfileBalanceViewModel setIdentifierInternal(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public void unbind(ProfileBalanceModel.ProfileBalanceHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> m0Var = this.unboundListener;
        if (m0Var != null) {
            m0Var.onModelUnbound(this, holder);
        }
    }

    @Override
    public ProfileBalanceViewModel id(long j) {
        setIdInternal(j);
        return this;
    }

    @Override
    public ProfileBalanceViewModel spanSize(int i) {
        setSpanSizeInternal(i);
        return this;
    }

    @Override
    public ProfileBalanceViewModel layout(int i) {
        setSpanSizeOverride(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModelBuilder
    public ProfileBalanceViewModel nimBalance(long j) {
        setNimBalanceInternal(j);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModelBuilder
    public ProfileBalanceViewModel dominimBalance(long j) {
        setDominimBalanceInternal(j);
        return this;
    }

    @Override
    public ProfileBalanceViewModel id(CharSequence charSequence) {
        setIdentifierInternal(charSequence);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModelBuilder
    public ProfileBalanceViewModel identifier(CharSequence charSequence) {
        setIdentifierInternal(charSequence);
        return this;
    }

    /**
     * Checks identity, type, superclass equality and listener presence, then compares nim, dominim
     * and today income by value.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfileBalanceViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProfileBalanceViewModel profileBalanceViewModel = (ProfileBalanceViewModel) obj;
        if ((this.boundListener == null) != (profileBalanceViewModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (profileBalanceViewModel.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (profileBalanceViewModel.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (profileBalanceViewModel.visibilityStateChangedListener == null)) {
            return false;
        }
        if (getNim() != profileBalanceViewModel.getNim()) {
            return false;
        }
        if (getDominim() != profileBalanceViewModel.getDominim()) {
            return false;
        }
        return getTodayIncome() == profileBalanceViewModel.getTodayIncome();
    }

    /**
     * Each long is folded as (int) (x ^ (x >>> 32)). For example, nim = 5,000,000,000 has high
     * word 1 and low word 705,032,704, which folds to 705,032,705 before the next * 31 step.
     */
    public int hashCode() {
        return ((((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31
                + (this.unboundListener != null ? 1 : 0)) * 31
                + (this.visibilityChangedListener != null ? 1 : 0)) * 31
                + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31
                + (int) (getNim() ^ (getNim() >>> 32))) * 31
                + getDominim()) * 31
                + (int) (getTodayIncome() ^ (getTodayIncome() >>> 32));
    }

    public String toString() {
        // The dominimBalance label shows getDominim, the int set by spanSize, while the long
        // passed to dominimBalance prints as todayNimIncome.
        return "ProfileBalanceViewModel_{nimBalance=" + getNim() + ", dominimBalance=" + getDominim() + ", todayNimIncome=" + getTodayIncome() + "}" + super.toString();
    }

    @Override
    protected ProfileBalanceModel.ProfileBalanceHolder createNewHolder() {
        return new ProfileBalanceModel.ProfileBalanceHolder();
    }

    @Override // com.airbnb.epoxy.y
    public void handlePostBind(ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder, int i) {
        // The listener runs before validation, so a change it makes to the model is still caught.
        OnModelBoundListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> k0Var = this.boundListener;
        if (k0Var != null) {
            k0Var.onModelBound(this, profileBalanceHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.y
    public void handlePreBind(EpoxyViewHolder vVar, ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder, int i) {
        // Before binding, Epoxy reports any setter that ran after addTo by comparing hashCode with
        // the value captured then.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder) {
        // The listener is told before the superclass sees the same values.
        OnModelVisibilityChangedListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> n0Var = this.visibilityStateChangedListener;
        if (n0Var != null) {
            n0Var.onVisibilityChanged(this, profileBalanceHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, profileBalanceHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder) {
        // The listener gets the new state before the superclass does.
        OnModelVisibilityStateChangedListener<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> o0Var = this.visibilityChangedListener;
        if (o0Var != null) {
            o0Var.onVisibilityStateChanged(this, profileBalanceHolder, i);
        }
        super.onVisibilityStateChanged(i, profileBalanceHolder);
    }

    @Override // com.airbnb.epoxy.s
    public void addTo(EpoxyController nVar) {
        // Adding first and then registering for debug validation captures the state that the bind
        // checks compare against.
        super.addTo(nVar);
        addWithDebugValidation(nVar);
    }
}
