/*
 * Epoxy model for a profile header. Chained builder calls first call onMutation, so Epoxy can
 * notice changes made after the model was added, and then store each value on the ProfileInfoModel
 * base. addTo adds the model to a controller and registers debug validation. handlePreBind and
 * handlePostBind then check that its state has not changed since, and the optional bound listener
 * runs between the base bind and the last check. equals and hashCode compare the stored data by
 * value but callbacks and listeners only by whether they are set. Several builder names differ
 * from the properties they write, so read the setter each one calls.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ProfileInfoViewModel extends ProfileInfoModel implements GeneratedModel<ProfileInfoModel.ProfileInfoHolder>, ProfileActionsViewModelBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the adapter position; when null
     * the call is skipped, and equals and hashCode only look at whether it is set.
     */
    private OnModelBoundListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> boundListener;
    /**
     * Called from unbind once the base unbind has run; null skips the call.
     */
    private OnModelUnboundListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> unboundListener;
    /**
     * Despite the field name, holds the visibility-state listener that onVisibilityStateChanged
     * calls.
     */
    private OnModelVisibilityStateChangedListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> visibilityChangedListener;
    /**
     * Despite the field name, holds the visibility listener that onVisibilityChanged calls with
     * the visible percentages and scroll offsets.
     */
    private OnModelVisibilityChangedListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> visibilityStateChangedListener;

    /**
     * Covariant override: the base sets the id, and returning this keeps the chain typed as this
     * class, so later builder calls resolve to the methods here.
     */
    @Override
    public ProfileInfoViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Each data setter calls onMutation before writing, so Epoxy can report a model changed after
     * being added to a controller; the base setter then stores the value.
     */
    @Override
    public ProfileInfoViewModel avatarUrl(String v) {
        onMutation();
        super.setAvatarUrl(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel address(String v) {
        onMutation();
        super.setProfileAddress(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel age(int v) {
        onMutation();
        super.setProfileAge(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel profileName(String v) {
        onMutation();
        super.setProfileName(v);
        return this;
    }

    /**
     * nomsIn writes the noms count and nomsOut the nominees count; equals, hashCode and toString
     * read those stored properties, not the builder names.
     */
    @Override
    public ProfileInfoViewModel nomsIn(int v) {
        onMutation();
        super.setNomsCount(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel nomsOut(int v) {
        onMutation();
        super.setNomineesCount(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel role(int v) {
        onMutation();
        super.setRoleLevel(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel aboutText(String v) {
        onMutation();
        super.setAbout(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel statusMax(int v) {
        onMutation();
        super.setProgressValue(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel master(boolean v) {
        onMutation();
        super.setMaster(v);
        return this;
    }

    /**
     * Stores the inverse: isVerified(true) leaves unverified false and isVerified(false) sets it
     * true; toString labels that stored flag profileIsVerified, so it prints the opposite of the
     * value passed here.
     */
    @Override
    public ProfileInfoViewModel isVerified(boolean v) {
        onMutation();
        super.setUnverified(!v);
        return this;
    }

    @Override
    public ProfileInfoViewModel isCommunityAccount(boolean v) {
        onMutation();
        super.setCommunity(v);
        return this;
    }

    /**
     * expanded sets the canSend flag and enabled sets the loading flag; both count in equals and
     * hashCode, so toggling either makes the model unequal to its earlier state.
     */
    @Override
    public ProfileInfoViewModel expanded(boolean v) {
        onMutation();
        super.setCanSend(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel enabled(boolean v) {
        onMutation();
        super.setLoading(v);
        return this;
    }

    /**
     * Click callbacks are stored under other names: onMessageClick goes to onNomsClick,
     * onFollowClick to onNomineeClick, onLabelClick to onNomClick, onSendClick to onNameClick,
     * onReceiveClick to onAvatarClick and onRefreshClick to onSecondaryClick.
     */
    @Override
    public ProfileInfoViewModel onMessageClick(Function0<Unit> v) {
        onMutation();
        super.setOnNomsClick(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel onFollowClick(Function0<Unit> v) {
        onMutation();
        super.setOnNomineeClick(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel onLabelClick(Function0<Unit> v) {
        onMutation();
        super.setOnNomClick(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel onSendClick(Function0<Unit> v) {
        onMutation();
        super.setOnNameClick(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel onReceiveClick(Function0<Unit> v) {
        onMutation();
        super.setOnAvatarClick(v);
        return this;
    }

    @Override
    public ProfileInfoViewModel onRefreshClick(Function0<Unit> v) {
        onMutation();
        super.setOnSecondaryClick(v);
        return this;
    }

    /**
     * The callback takes a Long; like the click callbacks it counts in equals only as set or
     * unset.
     */
    @Override
    public ProfileInfoViewModel onBalanceChanged(Function1<? super Long, Unit> v) {
        onMutation();
        super.setOnAmountSelected(v);
        return this;
    }


    /**
     * Sets the layout resource on the base, with no onMutation call here, and returns this for
     * chaining.
     */
    @Override
    public ProfileInfoViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }





















    @Override
    public ProfileInfoViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Creates the holder type that the base binds through whenever a new view holder is needed.
     */
    @Override
    protected ProfileInfoHolder createNewHolder() {
        return new ProfileInfoHolder();
    }

    /**
     * Order matters: the model is added to the controller first, then addWithDebugValidation
     * records its state, so the later validateStateHasNotChangedSinceAdded checks have something
     * to compare against.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the base binds; a change made to the model between addTo and binding fails here
     * with the given message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileInfoHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the validation after it, so a change made by the listener
     * or the bind is caught with the second message.
     */
    @Override
    public void handlePostBind(ProfileInfoHolder object, int position) {
        OnModelBoundListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener runs before the base handler, and both get the same holder and position.
     */
    @Override
    public void onVisibilityStateChanged(int position, ProfileInfoHolder object) {
        OnModelVisibilityStateChangedListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleWidth, float percentVisibleHeight, int scrollX, int scrollY, ProfileInfoHolder object) {
        OnModelVisibilityChangedListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleWidth, percentVisibleHeight, scrollX, scrollY);
        }
        super.onVisibilityChanged(percentVisibleWidth, percentVisibleHeight, scrollX, scrollY, object);
    }

    /**
     * The base unbind finishes before the unbound listener is told.
     */
    @Override
    public void unbind(ProfileInfoHolder object) {
        super.unbind(object);
        OnModelUnboundListener<ProfileInfoViewModel, ProfileInfoModel.ProfileInfoHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * super.equals covers the base state. Listeners and callbacks are then compared only by
     * whether each is null, since function objects have no value equality, so a model rebuilt with
     * a new lambda but the same data still equals the old one. isAvailable is compared even though
     * no builder method here sets it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileInfoViewModel)) return false;
        if (!super.equals(o)) return false;
        ProfileInfoViewModel that = (ProfileInfoViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (getProfileName() != null ? !getProfileName().equals(that.getProfileName()) : that.getProfileName() != null)
            return false;
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null)
            return false;
        if (getProfileAge() != that.getProfileAge()) return false;
        if (getProfileAddress() != null ? !getProfileAddress().equals(that.getProfileAddress()) : that.getProfileAddress() != null)
            return false;
        if (getRoleLevel() != that.getRoleLevel()) return false;
        if (getProgressValue() != that.getProgressValue()) return false;
        if (getNomsCount() != that.getNomsCount()) return false;
        if (getNomineesCount() != that.getNomineesCount()) return false;
        if (getAbout() != null ? !getAbout().equals(that.getAbout()) : that.getAbout() != null)
            return false;
        if (isMaster() != that.isMaster()) return false;
        if (isCommunity() != that.isCommunity()) return false;
        if (getCanSend() != that.getCanSend()) return false;
        if (isUnverified() != that.isUnverified()) return false;
        if (isAvailable() != that.isAvailable()) return false;
        if (isLoading() != that.isLoading()) return false;
        if ((getOnNameClick() == null) != (that.getOnNameClick() == null)) return false;
        if ((getOnAvatarClick() == null) != (that.getOnAvatarClick() == null)) return false;
        if ((getOnNomsClick() == null) != (that.getOnNomsClick() == null)) return false;
        if ((getOnNomineeClick() == null) != (that.getOnNomineeClick() == null)) return false;
        if ((getOnNomClick() == null) != (that.getOnNomClick() == null)) return false;
        if ((getOnAmountSelected() == null) != (that.getOnAmountSelected() == null)) return false;
        return (getOnSecondaryClick() == null) == (that.getOnSecondaryClick() == null);
    }

    /**
     * Mirrors equals field by field so equal models hash alike: each step is result = 31 * result
     * + part, where strings add their hashCode or 0 for null, ints add themselves, and booleans
     * and set callbacks add 1 or 0. Example: with a base hash of 7 and no bound listener the first
     * step gives 217; a set listener would give 218.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (getProfileName() != null ? getProfileName().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + getProfileAge();
        result = 31 * result + (getProfileAddress() != null ? getProfileAddress().hashCode() : 0);
        result = 31 * result + getRoleLevel();
        result = 31 * result + getProgressValue();
        result = 31 * result + getNomsCount();
        result = 31 * result + getNomineesCount();
        result = 31 * result + (getAbout() != null ? getAbout().hashCode() : 0);
        result = 31 * result + (isMaster() ? 1 : 0);
        result = 31 * result + (isCommunity() ? 1 : 0);
        result = 31 * result + (getCanSend() ? 1 : 0);
        result = 31 * result + (isUnverified() ? 1 : 0);
        result = 31 * result + (isAvailable() ? 1 : 0);
        result = 31 * result + (isLoading() ? 1 : 0);
        result = 31 * result + (getOnNameClick() != null ? 1 : 0);
        result = 31 * result + (getOnAvatarClick() != null ? 1 : 0);
        result = 31 * result + (getOnNomsClick() != null ? 1 : 0);
        result = 31 * result + (getOnNomineeClick() != null ? 1 : 0);
        result = 31 * result + (getOnNomClick() != null ? 1 : 0);
        result = 31 * result + (getOnAmountSelected() != null ? 1 : 0);
        result = 31 * result + (getOnSecondaryClick() != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the data properties under labels that differ from the getters, for example
     * profileNomsOut shows the nominees count; callbacks and listeners are left out, and the base
     * toString is appended.
     */
    @Override
    public String toString() {
        return "ProfileInfoViewModel_{" +
                "profileName=" + getProfileName() +
                ", profileAvatar=" + getAvatarUrl() +
                ", profileAge=" + getProfileAge() +
                ", profileAddress=" + getProfileAddress() +
                ", profileRole=" + getRoleLevel() +
                ", profileStatusMax=" + getProgressValue() +
                ", profileNomsIn=" + getNomsCount() +
                ", profileNomsOut=" + getNomineesCount() +
                ", profileAboutText=" + getAbout() +
                ", profileIsMaster=" + isMaster() +
                ", profileIsCommunityAccount=" + isCommunity() +
                ", profileNominatedByMe=" + getCanSend() +
                ", profileIsVerified=" + isUnverified() +
                ", profileVerifiedByMe=" + isAvailable() +
                ", actionInProgress=" + isLoading() +
                "}" + super.toString();
    }
}
