/*
 * Builds a profile info row for Epoxy on top of MyProfileInfoModel, adding change tracking,
 * listener hooks and value equality. Each builder method forwards to a matching *Internal setter.
 * For values and callbacks, that setter calls onMutation() and then stores through a superclass
 * setter; id and layout go to super.id and super.layout instead. equals and hashCode cover every
 * value those setters store, but callbacks and listeners count only as set or unset. The bind,
 * unbind and visibility hooks call the optional listeners, and around binding they run Epoxy's
 * check against the state captured in addTo, so all setters must run before the model is added.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyProfileInfoViewModel extends MyProfileInfoModel implements GeneratedModel<MyProfileInfoModel.MyProfileInfoHolder>, MyProfileInfoViewModelBuilder {

    /**
     * Optional hook that handlePostBind calls after a holder is bound; equals and hashCode only
     * look at whether it is set.
     */
    private OnModelBoundListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> boundListener;

    /**
     * Optional hook that unbind calls once the superclass unbind has finished.
     */
    private OnModelUnboundListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> unboundListener;

    /**
     * Holds the OnModelVisibilityStateChangedListener; onVisibilityStateChanged is the only place
     * it is called.
     */
    private OnModelVisibilityStateChangedListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> visibilityChangedListener;

    /**
     * Holds the OnModelVisibilityChangedListener; onVisibilityChanged passes it the two float and
     * two int visibility values it receives.
     */
    private OnModelVisibilityChangedListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> visibilityStateChangedListener;

    /**
     * Reached from statusMax; the int lands in the superclass progress field, which equals,
     * hashCode and toString read back through getProgress.
     */
    public MyProfileInfoViewModel setStatusMaxInternal(int integer) {
        // onMutation() runs before the store so Epoxy can flag a change made after this model was
        // already added to a controller; every value or callback setter here keeps that order.
        onMutation();
        super.setProgress(integer);
        return this;
    }

    /**
     * Shared by id(CharSequence) and identifier; it goes straight to super.id and makes no
     * onMutation() call of its own.
     */
    public MyProfileInfoViewModel setIdentifierInternal(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Reached from avatarUrl; the string is stored as avatarUrl, which equals compares
     * null-safely.
     */
    public MyProfileInfoViewModel setAvatarInternal(String string) {
        onMutation();
        super.setAvatarUrl(string);
        return this;
    }

    /**
     * onAvatarClick ends here, and the function is stored as the verify callback, read back via
     * getVerifyCallback.
     */
    public MyProfileInfoViewModel onAvatarClickInternal(Function0<Unit> function0) {
        onMutation();
        super.setVerifyCallback(function0);
        return this;
    }

    /**
     * onNomsClick ends here; the function is stored as the noms callback.
     */
    public MyProfileInfoViewModel onNomsClickInternal(Function0<Unit> function0) {
        onMutation();
        super.setNomsCallback(function0);
        return this;
    }

    /**
     * nomsIn ends here; the count is stored as noms.
     */
    public MyProfileInfoViewModel setNomsInInternal(int integer) {
        onMutation();
        super.setNoms(integer);
        return this;
    }

    /**
     * Reached from onAddressClick; the function is stored as the nomees callback.
     */
    public MyProfileInfoViewModel onBoundClickInternal(Function0<Unit> function0) {
        onMutation();
        super.setNomeesCallback(function0);
        return this;
    }

    public MyProfileInfoViewModel setAgeInternal(int integer) {
        onMutation();
        super.setAge(integer);
        return this;
    }

    /**
     * isCommunityAccount ends here; the flag is stored as community.
     */
    public MyProfileInfoViewModel setCommunityAccountInternal(boolean boolean_) {
        onMutation();
        super.setCommunity(boolean_);
        return this;
    }

    public MyProfileInfoViewModel setMasterInternal(boolean boolean_) {
        onMutation();
        super.setMaster(boolean_);
        return this;
    }

    /**
     * isVerified passes its flag here unchanged into the unverified field; nothing negates it, so
     * isVerified(true) reads back as getUnverified() == true.
     */
    public MyProfileInfoViewModel setVerifiedInternal(boolean boolean_) {
        onMutation();
        super.setUnverified(boolean_);
        return this;
    }

    public MyProfileInfoViewModel setAddressInternal(String string) {
        onMutation();
        super.setAddress(string);
        return this;
    }

    /**
     * Stores its argument through updateProfileName; setProfileName routes here, while
     * avatarUrl goes through setAvatarInternal.
     */
    public MyProfileInfoViewModel setAvatarUrlInternal(String string) {
        onMutation();
        // The string is stored as the name; equals compares it first among the row's values, and
        // toString prints it as profileName.
        super.setName(string);
        return this;
    }

    /**
     * nomsOut ends here; the count is stored as nomees.
     */
    public MyProfileInfoViewModel setNomsOutInternal(int integer) {
        onMutation();
        super.setNomees(integer);
        return this;
    }

    /**
     * role ends here; the int is stored as roleId.
     */
    public MyProfileInfoViewModel setRoleInternal(int integer) {
        onMutation();
        super.setRoleId(integer);
        return this;
    }

    public MyProfileInfoViewModel setAboutTextInternal(String string) {
        onMutation();
        super.setAboutText(string);
        return this;
    }

    /**
     * onVerifyClick ends here; the function is stored as the status callback, not the verify
     * callback.
     */
    public MyProfileInfoViewModel onVerifyClickInternal(Function0<Unit> function0) {
        onMutation();
        super.setStatusCallback(function0);
        return this;
    }

    /**
     * id(long) routes here; super.id runs without an onMutation() call from this class.
     */
    public MyProfileInfoViewModel setIdInternal(long j) {
        super.id(j);
        return this;
    }

    /**
     * layout(int) routes here; the int goes to super.layout with no onMutation() call from this
     * class.
     */
    public MyProfileInfoViewModel setSpanSizeInternal(int integer) {
        super.layout(integer);
        return this;
    }

    /**
     * onEditClick ends here; the function is stored as the edit callback.
     */
    public MyProfileInfoViewModel onEditClickInternal(Function0<Unit> function0) {
        onMutation();
        super.setEditCallback(function0);
        return this;
    }

    @Override
    public void unbind(MyProfileInfoModel.MyProfileInfoHolder holder) {
        super.unbind(holder);
        // The field is read once into a local so the null check and the call use the same
        // listener.
        OnModelUnboundListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> m0Var = this.unboundListener;
        if (m0Var != null) {
            m0Var.onModelUnbound(this, holder);
        }
    }

    @Override
    public MyProfileInfoViewModel id(long j) {
        setIdInternal(j);
        return this;
    }

    @Override
    public MyProfileInfoViewModel layout(int i) {
        setSpanSizeInternal(i);
        return this;
    }

    @Override
    public MyProfileInfoViewModel id(CharSequence charSequence) {
        setIdentifierInternal(charSequence);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel onEditClick(Function0<Unit> function0) {
        onEditClickInternal(function0);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel statusMax(int i) {
        setStatusMaxInternal(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel identifier(CharSequence charSequence) {
        setIdentifierInternal(charSequence);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel avatarUrl(String str) {
        setAvatarInternal(str);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel onAvatarClick(Function0<Unit> function0) {
        onAvatarClickInternal(function0);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel onNomsClick(Function0<Unit> function0) {
        onNomsClickInternal(function0);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel nomsIn(int i) {
        setNomsInInternal(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel onAddressClick(Function0<Unit> function0) {
        onBoundClickInternal(function0);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel age(int i) {
        setAgeInternal(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel isCommunityAccount(boolean z) {
        setCommunityAccountInternal(z);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel master(boolean z) {
        setMasterInternal(z);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel isVerified(boolean z) {
        setVerifiedInternal(z);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel address(String str) {
        setAddressInternal(str);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel profileName(String str) {
        setAvatarUrlInternal(str);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel nomsOut(int i) {
        setNomsOutInternal(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel role(int i) {
        setRoleInternal(i);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel aboutText(String str) {
        setAboutTextInternal(str);
        return this;
    }

    @Override // com.velvabex.profile.presentation.view.adapter.profilemodels.MyProfileInfoViewModelBuilder
    public MyProfileInfoViewModel onVerifyClick(Function0<Unit> function0) {
        onVerifyClickInternal(function0);
        return this;
    }

    /**
     * Identity short-circuits first. After that come the type, superclass equality, listener
     * presence, each stored value and callback presence, in that order, and the first mismatch
     * returns false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MyProfileInfoViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MyProfileInfoViewModel myProfileInfoViewModel = (MyProfileInfoViewModel) obj;
        // Listeners, and further down the callbacks, are compared only as set or unset. Two models
        // holding different non-null lambdas are therefore equal, so replacing only a callback
        // does not make Epoxy treat the row as changed.
        if ((this.boundListener == null) != (myProfileInfoViewModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (myProfileInfoViewModel.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (myProfileInfoViewModel.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (myProfileInfoViewModel.visibilityStateChangedListener == null)) {
            return false;
        }
        // Strings use a null-safe comparison: two nulls match, and null against non-null does not.
        if (getName() == null ? myProfileInfoViewModel.getName() != null : !getName().equals(myProfileInfoViewModel.getName())) {
            return false;
        }
        if (getAvatarUrl() == null ? myProfileInfoViewModel.getAvatarUrl() != null : !getAvatarUrl().equals(myProfileInfoViewModel.getAvatarUrl())) {
            return false;
        }
        // Ints and booleans are compared by plain value.
        if (getAge() != myProfileInfoViewModel.getAge()) {
            return false;
        }
        if (getAddress() == null ? myProfileInfoViewModel.getAddress() != null : !getAddress().equals(myProfileInfoViewModel.getAddress())) {
            return false;
        }
        if (getRoleId() != myProfileInfoViewModel.getRoleId()) {
            return false;
        }
        if (getProgress() != myProfileInfoViewModel.getProgress()) {
            return false;
        }
        if (getNoms() != myProfileInfoViewModel.getNoms()) {
            return false;
        }
        if (getNomees() != myProfileInfoViewModel.getNomees()) {
            return false;
        }
        if (getAboutText() == null ? myProfileInfoViewModel.getAboutText() != null : !getAboutText().equals(myProfileInfoViewModel.getAboutText())) {
            return false;
        }
        if (getMaster() != myProfileInfoViewModel.getMaster()) {
            return false;
        }
        if (getCommunity() != myProfileInfoViewModel.getCommunity()) {
            return false;
        }
        if (getUnverified() != myProfileInfoViewModel.getUnverified()) {
            return false;
        }
        if ((getNomsCallback() == null) != (myProfileInfoViewModel.getNomsCallback() == null)) {
            return false;
        }
        if ((getNomeesCallback() == null) != (myProfileInfoViewModel.getNomeesCallback() == null)) {
            return false;
        }
        if ((getEditCallback() == null) != (myProfileInfoViewModel.getEditCallback() == null)) {
            return false;
        }
        if ((getStatusCallback() == null) != (myProfileInfoViewModel.getStatusCallback() == null)) {
            return false;
        }
        return (getVerifyCallback() == null) == (myProfileInfoViewModel.getVerifyCallback() == null);
    }

    /**
     * Folds the same values that equals checks, in the same order, as h = h * 31 + part, starting
     * from super.hashCode(). Booleans and set objects add 1, and unset objects or null strings add
     * 0. Int overflow simply wraps. Epoxy's debug validation compares this value with the one
     * captured when the model was added, so a field left out here would escape that check.
     */
    public int hashCode() {
        return ((((((((((((((((((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31
                + (this.unboundListener != null ? 1 : 0)) * 31
                + (this.visibilityChangedListener != null ? 1 : 0)) * 31
                + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31
                + (getName() != null ? getName().hashCode() : 0)) * 31
                + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0)) * 31
                + getAge()) * 31
                + (getAddress() != null ? getAddress().hashCode() : 0)) * 31
                + getRoleId()) * 31
                + getProgress()) * 31
                + getNoms()) * 31
                + getNomees()) * 31
                + (getAboutText() != null ? getAboutText().hashCode() : 0)) * 31
                + (getMaster() ? 1 : 0)) * 31
                + (getCommunity() ? 1 : 0)) * 31
                + (getUnverified() ? 1 : 0)) * 31
                + (getNomsCallback() != null ? 1 : 0)) * 31
                + (getNomeesCallback() != null ? 1 : 0)) * 31
                + (getEditCallback() != null ? 1 : 0)) * 31
                + (getStatusCallback() != null ? 1 : 0)) * 31
                + (getVerifyCallback() != null ? 1 : 0);
    }

    /**
     * Labels map to getters as follows: profileAvatar to getAvatarUrl, profileStatusMax to
     * getProgress, profileNomsIn and profileNomsOut to getNoms and getNomees, and
     * profileIsVerified to getUnverified. Callbacks and listeners are not printed, and the
     * superclass string follows the closing brace.
     */
    public String toString() {
        return "MyProfileInfoViewModel_{profileName=" + getName() + ", profileAvatar=" + getAvatarUrl() + ", profileAge=" + getAge() + ", profileAddress=" + getAddress() + ", profileRole=" + getRoleId() + ", profileStatusMax=" + getProgress() + ", profileNomsIn=" + getNoms() + ", profileNomsOut=" + getNomees() + ", profileAboutText=" + getAboutText() + ", profileIsMaster=" + getMaster() + ", profileIsCommunityAccount=" + getCommunity() + ", profileIsVerified=" + getUnverified() + "}" + super.toString();
    }

    @Override
    protected MyProfileInfoModel.MyProfileInfoHolder createNewHolder() {
        // Gives Epoxy a fresh holder whenever it needs one for this model's view.
        return new MyProfileInfoModel.MyProfileInfoHolder();
    }

    @Override // com.airbnb.epoxy.y
    public void handlePostBind(MyProfileInfoModel.MyProfileInfoHolder myProfileInfoHolder, int i) {
        OnModelBoundListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> k0Var = this.boundListener;
        if (k0Var != null) {
            k0Var.onModelBound(this, myProfileInfoHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.y
    public void handlePreBind(EpoxyViewHolder vVar, MyProfileInfoModel.MyProfileInfoHolder myProfileInfoHolder, int i) {
        // Runs before binding; a hashCode that differs from the one captured in addTo makes Epoxy
        // report that a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, MyProfileInfoModel.MyProfileInfoHolder myProfileInfoHolder) {
        OnModelVisibilityChangedListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> n0Var = this.visibilityStateChangedListener;
        if (n0Var != null) {
            n0Var.onVisibilityChanged(this, myProfileInfoHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, myProfileInfoHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, MyProfileInfoModel.MyProfileInfoHolder myProfileInfoHolder) {
        OnModelVisibilityStateChangedListener<MyProfileInfoViewModel, MyProfileInfoModel.MyProfileInfoHolder> o0Var = this.visibilityChangedListener;
        if (o0Var != null) {
            o0Var.onVisibilityStateChanged(this, myProfileInfoHolder, i);
        }
        super.onVisibilityStateChanged(i, myProfileInfoHolder);
    }

    @Override // com.airbnb.epoxy.s
    public void addTo(EpoxyController nVar) {
        super.addTo(nVar);
        addWithDebugValidation(nVar);
    }
}
