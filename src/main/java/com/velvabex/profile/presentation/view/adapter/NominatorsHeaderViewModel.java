/*
 * Concrete Epoxy model for the nominators header row, adding chained setters, equality, hashing
 * and lifecycle hooks to NominatorsHeaderModel. Each builder method forwards to an *Internal
 * setter, and each property setter calls onMutation() before writing a superclass field or setter.
 * addTo records the model's state, handlePreBind and handlePostBind check it has not changed since
 * then, and the bind, unbind and visibility hooks pass events on to optional listeners. equals and
 * hashCode feed both that check and list diffing, and they read every builder property except key.
 */
package com.velvabex.profile.presentation.view.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NominatorsHeaderViewModel extends NominatorsHeaderModel implements GeneratedModel<NominatorsHeaderModel.NominatorsHeaderHolder>, NominatorsHeaderModelBuilder {
    /**
     * Four optional lifecycle callbacks, one per hook below. Each hook reads its field into a
     * local and calls it only when non-null, and equals and hashCode see only whether each is set,
     * not which object it is.
     */
    private OnModelVisibilityChangedListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> visibilityListener_epoxyGeneratedModel;

    private OnModelBoundListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> boundListener;

    private OnModelUnboundListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> visibilityStateListener;


    /**
     * Epoxy's id(long) entry point forwards to setIdInternal but is typed as EpoxyModel, so
     * builder setters chained after it need the builder or concrete type back.
     */
    @Override
    public EpoxyModel id(long id) {
        setIdInternal(id);
        return this;
    }

    /**
     * Unlike the property setters, the id, key and layout setters do not call onMutation() before writing.
     */
    public NominatorsHeaderViewModel setIdInternal(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builder entry points such as this one only forward to the matching *Internal setter and
     * return this typed as the builder. The *Internal variants do the work and return the concrete
     * class.
     */
    @Override
    public NominatorsHeaderModelBuilder progressMax(int progressMax) {
        setProgressMaxInternal(progressMax);
        return this;
    }

    public NominatorsHeaderViewModel setProgressMaxInternal(int progressMax) {
        // onMutation() comes before the write so that a change made after the model was added to a
        // controller can be caught. The value becomes the superclass total, which equals, hashCode
        // and toString read back via getTotal().
        onMutation();
        super.setTotal(progressMax);
        return this;
    }

    /**
     * The layout resource goes to the base layout() unchanged. This override and setLayoutInternal
     * both return this, under different static types.
     */
    @Override
    public EpoxyModel layout(int layoutRes) {
        setLayoutInternal(layoutRes);
        return this;
    }

    public NominatorsHeaderViewModel setLayoutInternal(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder userName(String userName) {
        setUserNameInternal(userName);
        return this;
    }

    public NominatorsHeaderViewModel setUserNameInternal(String userName) {
        onMutation();
        // Null is accepted here; equals matches a null name only to another null name.
        super.setUserName(userName);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder mediaAccount(boolean mediaAccount) {
        setMediaAccountInternal(mediaAccount);
        return this;
    }

    public NominatorsHeaderViewModel setMediaAccountInternal(boolean mediaAccount) {
        onMutation();
        // mediaAccount is written straight into the inherited hideStatus field, and toString
        // prints that field under the label isMediaAccount.
        this.hideStatus = mediaAccount;
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder ownProfile(boolean ownProfile) {
        setOwnProfileInternal(ownProfile);
        return this;
    }

    public NominatorsHeaderViewModel setOwnProfileInternal(boolean ownProfile) {
        onMutation();
        // ownProfile lands in the inherited isOwnProfile field, which equals and hashCode compare
        // by value.
        this.isOwnProfile = ownProfile;
        return this;
    }

    /**
     * id(CharSequence) and key(CharSequence) both end in setKeyInternal, so they are
     * interchangeable ways of giving the model a string id.
     */
    @Override
    public EpoxyModel id(CharSequence key) {
        setKeyInternal(key);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder key(CharSequence key) {
        setKeyInternal(key);
        return this;
    }

    public NominatorsHeaderViewModel setKeyInternal(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder master(boolean master) {
        setMasterInternal(master);
        return this;
    }

    public NominatorsHeaderViewModel setMasterInternal(boolean master) {
        onMutation();
        // master is kept in the inherited masterStatus field and printed as isMaster.
        this.masterStatus = master;
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder canNominate(boolean canNominate) {
        setCanNominateInternal(canNominate);
        return this;
    }

    public NominatorsHeaderViewModel setCanNominateInternal(boolean canNominate) {
        onMutation();
        // canNominate is kept in the inherited nominateVisible field.
        this.nominateVisible = canNominate;
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder role(int role) {
        setRoleInternal(role);
        return this;
    }

    public NominatorsHeaderViewModel setRoleInternal(int role) {
        onMutation();
        // role is stored through setRoleState. As an int it is compared with != in equals and
        // added to hashCode as its raw value.
        super.setRoleState(role);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder avatar(String avatar) {
        setAvatarInternal(avatar);
        return this;
    }

    public NominatorsHeaderViewModel setAvatarInternal(String avatar) {
        onMutation();
        // avatar is stored through setAvatarUrl and compared null-safely in equals, like userName.
        super.setAvatarUrl(avatar);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder progress(int progress) {
        setProgressInternal(progress);
        return this;
    }

    public NominatorsHeaderViewModel setProgressInternal(int progress) {
        onMutation();
        // progress is stored through setProgress with no range check against progressMax at this
        // point.
        super.setProgress(progress);
        return this;
    }

    @Override
    public NominatorsHeaderModelBuilder onClick(Function0<Unit> click) {
        setOnClickListener(click);
        return this;
    }

    /**
     * The Kotlin callback is stored through setClickListener. equals and hashCode only note
     * whether one is set, so replacing one non-null lambda with another is not seen as a change.
     */
    public NominatorsHeaderViewModel setOnClickListener(Function0<Unit> click) {
        onMutation();
        super.setClickListener(click);
        return this;
    }

    /**
     * Equal only when the superclass equals passes and every builder property other than key
     * matches: strings by equals with null matching null, ints and booleans by value, and the
     * click callback and the four lifecycle listeners only by null or non-null. For example, two
     * models with the same name, avatar, numbers and flags but different non-null onClick lambdas
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NominatorsHeaderViewModel)) {
            return false;
        }
        // Superclass state is compared first; only then is o cast and this class's fields checked.
        if (!super.equals(o)) {
            return false;
        }
        NominatorsHeaderViewModel that = (NominatorsHeaderViewModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getUserName() != null) {
            if (!getUserName().equals(that.getUserName())) {
                return false;
            }
        } else if (that.getUserName() != null) {
            return false;
        }
        if (getAvatarUrl() != null) {
            if (!getAvatarUrl().equals(that.getAvatarUrl())) {
                return false;
            }
        } else if (that.getAvatarUrl() != null) {
            return false;
        }
        if (getTotal() != that.getTotal()) {
            return false;
        }
        if (getProgress() != that.getProgress()) {
            return false;
        }
        if (this.nominateVisible != that.nominateVisible) {
            return false;
        }
        if (this.isOwnProfile != that.isOwnProfile) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if (this.masterStatus != that.masterStatus) {
            return false;
        }
        if (this.hideStatus != that.hideStatus) {
            return false;
        }
        if (getRoleState() != that.getRoleState()) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields as equals, in the same order, multiplying by 31 before each addition,
     * so equal models get equal hashes. Listeners, the click callback and booleans add 1 or 0,
     * ints add their raw value, and int overflow wraps. For example, progress 3 instead of 2
     * shifts the result by 31^6 = 887503681, because six more fields follow it.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + getTotal();
        result = 31 * result + getProgress();
        result = 31 * result + (this.nominateVisible ? 1 : 0);
        result = 31 * result + (this.isOwnProfile ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (this.masterStatus ? 1 : 0);
        result = 31 * result + (this.hideStatus ? 1 : 0);
        result = 31 * result + getRoleState();
        return result;
    }

    /**
     * Labels use the builder names while values come from the stored fields; for example,
     * progressMax shows getTotal() and isMediaAccount shows hideStatus. The superclass string is
     * appended after the closing brace.
     */
    @Override
    public String toString() {
        return "NominatorsHeaderViewModel_{userName=" + getUserName() + ", avatar=" + getAvatarUrl() + ", progressMax=" + getTotal() + ", progress=" + getProgress() + ", canNominate=" + this.nominateVisible + ", isOwnProfile=" + this.isOwnProfile + ", isMaster=" + this.masterStatus + ", isMediaAccount=" + this.hideStatus + ", profileRole=" + getRoleState() + "}" + super.toString();
    }

    /**
     * Each call creates a new, empty NominatorsHeaderHolder; this class keeps no holder of its
     * own.
     */
    @Override
    protected NominatorsHeaderModel.NominatorsHeaderHolder createNewHolder() {
        return new NominatorsHeaderModel.NominatorsHeaderHolder();
    }

    /**
     * The bound listener, if any, fires first and the state check follows. A listener that changes
     * a hashed field during bind therefore makes the check report a change since addTo.
     */
    @Override
    public void handlePostBind(NominatorsHeaderModel.NominatorsHeaderHolder object, int position) {
        OnModelBoundListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Order matters: the model is added to the controller first, then addWithDebugValidation
     * records its state for the later bind checks. Changing any field that hashCode reads after
     * this point is what those checks catch.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks state between addTo and bind; the previously bound item is ignored.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundItem, NominatorsHeaderModel.NominatorsHeaderHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, NominatorsHeaderModel.NominatorsHeaderHolder object) {
        // The custom listener fires before the superclass handling; in unbind() the order is reversed,
        // with the superclass call first.
        OnModelVisibilityStateChangedListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    /**
     * The visibility fractions and view sizes reach the listener unchanged, and the listener runs
     * before the superclass hook, in the same order as onVisibilityStateChanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, NominatorsHeaderModel.NominatorsHeaderHolder object) {
        OnModelVisibilityChangedListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> listener = this.visibilityListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * unbind takes no position, so the unbound listener receives only the model and the holder.
     */
    @Override
    public void unbind(NominatorsHeaderModel.NominatorsHeaderHolder object) {
        super.unbind(object);
        OnModelUnboundListener<NominatorsHeaderViewModel, NominatorsHeaderModel.NominatorsHeaderHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }
}
