package com.velvabex.profile.presentation.view.adapter.profilemodels;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.s;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

/**
 * Row model for the balance card. It adds four optional listener slots plus setters that forward
 * to ProfileBalanceModel, which holds the values.
 */
public class ProfileBalanceViewModel extends ProfileBalanceModel implements y<ProfileBalanceModel.ProfileBalanceHolder>, ProfileBalanceViewModelBuilder {

    private k0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> boundListener;

    private m0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> unboundListener;

    private o0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> visibilityChangedListener;

    private n0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> visibilityStateChangedListener;

    public ProfileBalanceViewModel setIdInternal(long j) {
        super.E(j);
        return this;
    }

    /**
     * There are two span-size paths. The builder's setSpanSize stores the value through
     * updateSpanSize after h(). M0 goes through setSpanSizeOverride to the superclass M0 without
     * h().
     */
    public ProfileBalanceViewModel setSpanSizeInternal(int integer) {
        h();
        super.updateSpanSize(integer);
        return this;
    }

    public ProfileBalanceViewModel setSpanSizeOverride(int i) {
        super.M0(i);
        return this;
    }

    public ProfileBalanceViewModel setNimBalanceInternal(long long_) {
        h();
        super.updateNimBalance(long_);
        return this;
    }

    public ProfileBalanceViewModel setDominimBalanceInternal(long long_) {
        h();
        super.updateDominimBalance(long_);
        return this;
    }

    public ProfileBalanceViewModel setIdentifierInternal(CharSequence charSequence) {
        super.a_7(charSequence);
        return this;
    }

    @Override
    public void e(ProfileBalanceModel.ProfileBalanceHolder holder) {
        super.e(holder);
        m0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> m0Var = this.unboundListener;
        if (m0Var != null) {
            m0Var.a(this, holder);
        }
    }

    @Override
    public s E(long j) {
        setIdInternal(j);
        return this;
    }

    @Override
    public ProfileBalanceViewModelBuilder setSpanSize(int i) {
        setSpanSizeInternal(i);
        return this;
    }

    @Override
    public s M0(int i) {
        setSpanSizeOverride(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModelBuilder
    public ProfileBalanceViewModelBuilder setNimBalance(long j) {
        setNimBalanceInternal(j);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModelBuilder
    public ProfileBalanceViewModelBuilder setDominimBalance(long j) {
        setDominimBalanceInternal(j);
        return this;
    }

    @Override
    public s a_7(CharSequence charSequence) {
        setIdentifierInternal(charSequence);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.ProfileBalanceViewModelBuilder
    public ProfileBalanceViewModelBuilder setIdentifier(CharSequence charSequence) {
        setIdentifierInternal(charSequence);
        return this;
    }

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
        // Listeners count only by presence, so different non-null listeners compare equal.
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

    public int hashCode() {
        // Long values fold into an int by XOR-ing the high 32 bits onto the low ones. For nim =
        // 4294967301 (2^32 + 5), nim >>> 32 is 1, 4294967301 ^ 1 = 4294967300, and the int cast
        // keeps 4. getDominim is added without folding, which only compiles because it does not
        // return a long.
        return ((((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31
                + (this.unboundListener != null ? 1 : 0)) * 31
                + (this.visibilityChangedListener != null ? 1 : 0)) * 31
                + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31
                + (int) (getNim() ^ (getNim() >>> 32))) * 31
                + getDominim()) * 31
                + (int) (getTodayIncome() ^ (getTodayIncome() >>> 32));
    }

    public String toString() {
        // The keys here are this string's own (nimBalance, dominimBalance, todayNimIncome) and do
        // not follow the getter names. Listeners are left out.
        return "ProfileBalanceViewModel_{nimBalance=" + getNim() + ", dominimBalance=" + getDominim() + ", todayNimIncome=" + getTodayIncome() + "}" + super.toString();
    }

    @Override
    protected ProfileBalanceModel.ProfileBalanceHolder j() {
        return new ProfileBalanceModel.ProfileBalanceHolder();
    }

    @Override // com.airbnb.epoxy.y
    public void a(ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder, int i) {
        k0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> k0Var = this.boundListener;
        if (k0Var != null) {
            k0Var.a(this, profileBalanceHolder, i);
        }
        a("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.y
    public void a(v vVar, ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void a(float f, float f2, int i, int i2, ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder) {
        n0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> n0Var = this.visibilityStateChangedListener;
        if (n0Var != null) {
            n0Var.a(this, profileBalanceHolder, f, f2, i, i2);
        }
        super.a(f, f2, i, i2, profileBalanceHolder);
    }

    @Override
    public void a(int i, ProfileBalanceModel.ProfileBalanceHolder profileBalanceHolder) {
        o0<ProfileBalanceViewModel, ProfileBalanceModel.ProfileBalanceHolder> o0Var = this.visibilityChangedListener;
        if (o0Var != null) {
            o0Var.a(this, profileBalanceHolder, i);
        }
        super.a(i, profileBalanceHolder);
    }

    @Override // com.airbnb.epoxy.s
    public void a(n nVar) {
        super.a(nVar);
        b(nVar);
    }
}
