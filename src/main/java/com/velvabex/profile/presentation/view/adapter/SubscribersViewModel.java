/*
 * Concrete Epoxy model for one subscriber row, adding chained setters, equality, hashing and
 * lifecycle hooks on top of SubscriberModel. Each of the ten property setters calls onMutation()
 * and then a superclass setter whose name often differs from the builder's: follower goes to
 * setLoading, ownProfile to setButtonHidden, userMaster to setShowBadge and needToShowLoading to
 * setSpinning. addTo records the model's state for the pre- and post-bind checks, and the hooks
 * pass events on to four optional listeners. equals and hashCode read all ten properties,
 * comparing the two click listeners only by presence.
 */
package com.velvabex.profile.presentation.view.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SubscribersViewModel extends SubscriberModel implements GeneratedModel<SubscriberModel.SubscriberHolder>, SubscribersModelBuilder {
    /**
     * Optional lifecycle callbacks, each called by its hook only when non-null. equals and
     * hashCode look only at whether each is set.
     */
    private OnModelVisibilityChangedListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> visibilityListener_epoxyGeneratedModel;

    private OnModelBoundListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> boundListener;

    private OnModelUnboundListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> visibilityStateListener;


    /**
     * Typed as EpoxyModel, so subscriber setters chained after it need the builder or concrete
     * type back.
     */
    @Override
    public EpoxyModel id(long id) {
        setIdInternal(id);
        return this;
    }

    /**
     * The id, key and layout setters skip onMutation(); every other setter calls it before writing.
     */
    public SubscribersViewModel setIdInternal(long id) {
        super.id(id);
        return this;
    }

    /**
     * Builder methods only forward to the *Internal setter and return this as
     * SubscribersModelBuilder; the Internal variants return the concrete class.
     */
    @Override
    public SubscribersModelBuilder subscriberAvatar(String avatar) {
        setSubscriberAvatarInternal(avatar);
        return this;
    }

    public SubscribersViewModel setSubscriberAvatarInternal(String avatar) {
        onMutation();
        // avatar is stored as the superclass avatar URL and compared null-safely in equals.
        super.setAvatarUrl(avatar);
        return this;
    }

    @Override
    public SubscribersModelBuilder follower(boolean follower) {
        setFollowerInternal(follower);
        return this;
    }

    public SubscribersViewModel setFollowerInternal(boolean follower) {
        onMutation();
        // The follower flag is stored through setLoading, so equals, hashCode and toString read it
        // back through isLoading().
        super.setLoading(follower);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        setLayoutInternal(layoutRes);
        return this;
    }

    public SubscribersViewModel setLayoutInternal(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SubscribersModelBuilder subscriberName(String name) {
        setSubscriberNameInternal(name);
        return this;
    }

    public SubscribersViewModel setSubscriberNameInternal(String name) {
        onMutation();
        // name goes through setName; a null name equals only another null name.
        super.setName(name);
        return this;
    }

    @Override
    public SubscribersModelBuilder ownProfile(boolean ownProfile) {
        setOwnProfileInternal(ownProfile);
        return this;
    }

    public SubscribersViewModel setOwnProfileInternal(boolean ownProfile) {
        onMutation();
        // ownProfile is stored as buttonHidden and printed under the ownProfile label.
        super.setButtonHidden(ownProfile);
        return this;
    }

    @Override
    public SubscribersModelBuilder role(int role) {
        setRoleInternal(role);
        return this;
    }

    public SubscribersViewModel setRoleInternal(int role) {
        onMutation();
        // role is stored through setRoleId and compared as an int.
        super.setRoleId(role);
        return this;
    }

    @Override
    public SubscribersModelBuilder userMaster(boolean userMaster) {
        setUserMasterInternal(userMaster);
        return this;
    }

    public SubscribersViewModel setUserMasterInternal(boolean userMaster) {
        onMutation();
        // userMaster is stored through setShowBadge.
        super.setShowBadge(userMaster);
        return this;
    }

    @Override
    public SubscribersModelBuilder profileType(int profileType) {
        setProfileTypeInternal(profileType);
        return this;
    }

    public SubscribersViewModel setProfileTypeInternal(int profileType) {
        onMutation();
        // profileType is stored through setSubscriberType and added to hashCode as its raw int.
        super.setSubscriberType(profileType);
        return this;
    }

    @Override
    public SubscribersModelBuilder needToShowLoading(boolean needToShowLoading) {
        setNeedToShowLoadingInternal(needToShowLoading);
        return this;
    }

    public SubscribersViewModel setNeedToShowLoadingInternal(boolean needToShowLoading) {
        onMutation();
        // needToShowLoading goes to setSpinning, a flag separate from the loading flag that
        // follower sets.
        super.setSpinning(needToShowLoading);
        return this;
    }

    @Override
    public SubscribersModelBuilder subscriberContainerClickListener(View.OnClickListener subscriberContainerClickListener) {
        setSubscriberContainerClickListenerInternal(subscriberContainerClickListener);
        return this;
    }

    public SubscribersViewModel setSubscriberContainerClickListenerInternal(View.OnClickListener subscriberContainerClickListener) {
        onMutation();
        // The container listener becomes the item click listener. Only its presence counts for
        // equality, so swapping one non-null listener for another is not seen as a change.
        super.setItemClickListener(subscriberContainerClickListener);
        return this;
    }

    @Override
    public SubscribersModelBuilder userSubscriptionListener(View.OnClickListener userSubscriptionListener) {
        setUserSubscriptionListenerInternal(userSubscriptionListener);
        return this;
    }

    public SubscribersViewModel setUserSubscriptionListenerInternal(View.OnClickListener userSubscriptionListener) {
        onMutation();
        // The subscription listener becomes the button click listener and is likewise compared by
        // presence only.
        super.setButtonClickListener(userSubscriptionListener);
        return this;
    }

    /**
     * id(CharSequence) and key(CharSequence) both call setKeyInternal, so either one gives the
     * model the same string id.
     */
    @Override
    public EpoxyModel id(CharSequence key) {
        setKeyInternal(key);
        return this;
    }

    @Override
    public SubscribersModelBuilder key(CharSequence key) {
        setKeyInternal(key);
        return this;
    }

    public SubscribersViewModel setKeyInternal(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Equal only when the superclass equals passes, the four lifecycle listeners and two click
     * listeners agree on being null or not, the two strings match null-safely, and the ints and
     * booleans match by value. For example, rows with the same name and avatar but one spinning
     * and one not are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscribersViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubscribersViewModel that = (SubscribersViewModel) o;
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
        // Null-safe comparison: a null avatar matches only another null avatar.
        if (getAvatarUrl() != null) {
            if (!getAvatarUrl().equals(that.getAvatarUrl())) {
                return false;
            }
        } else if (that.getAvatarUrl() != null) {
            return false;
        }
        if (getName() != null) {
            if (!getName().equals(that.getName())) {
                return false;
            }
        } else if (that.getName() != null) {
            return false;
        }
        if (isLoading() != that.isLoading()) {
            return false;
        }
        if (getButtonHidden() != that.getButtonHidden()) {
            return false;
        }
        if (getRoleId() != that.getRoleId()) {
            return false;
        }
        if (getShowBadge() != that.getShowBadge()) {
            return false;
        }
        if (getSubscriberType() != that.getSubscriberType()) {
            return false;
        }
        if (isSpinning() != that.isSpinning()) {
            return false;
        }
        if ((getItemClickListener() == null) != (that.getItemClickListener() == null)) {
            return false;
        }
        if ((getButtonClickListener() == null) != (that.getButtonClickListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals in the same order, multiplying by 31 before each addition, so
     * equal models hash equally. Booleans and listener presence add 1 or 0, ints add their raw
     * value, and overflow wraps. For example, needToShowLoading true instead of false raises the
     * result by 31^2 = 961, since the two click-listener steps follow it.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (isLoading() ? 1 : 0);
        result = 31 * result + (getButtonHidden() ? 1 : 0);
        result = 31 * result + getRoleId();
        result = 31 * result + (getShowBadge() ? 1 : 0);
        result = 31 * result + getSubscriberType();
        result = 31 * result + (isSpinning() ? 1 : 0);
        result = 31 * result + (getItemClickListener() != null ? 1 : 0);
        result = 31 * result + (getButtonClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Labels use builder names over the stored values, such as follower for isLoading() and
     * ownProfile for getButtonHidden(). Unlike equals, toString prints the two click listeners as
     * objects, not as presence.
     */
    @Override
    public String toString() {
        return "SubscribersViewModel_{subscriberAvatar=" + getAvatarUrl() + ", subscriberName=" + getName() + ", follower=" + isLoading() + ", ownProfile=" + getButtonHidden() + ", role=" + getRoleId() + ", userMaster=" + getShowBadge() + ", profileType=" + getSubscriberType() + ", needToShowLoading=" + isSpinning() + ", subscriberContainerClickListener=" + getItemClickListener() + ", userSubscriptionListener=" + getButtonClickListener() + "}" + super.toString();
    }

    /**
     * Each call creates a new, empty SubscriberHolder.
     */
    @Override
    protected SubscriberModel.SubscriberHolder createNewHolder() {
        return new SubscriberModel.SubscriberHolder();
    }

    /**
     * The bound listener fires before the state check, so a listener that mutates a hashed field
     * during bind makes the check report a change since addTo.
     */
    @Override
    public void handlePostBind(SubscriberModel.SubscriberHolder object, int position) {
        OnModelBoundListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Adds the model first, then records its state. Changing a hashed property after this alters
     * the hash the bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks for changes between addTo and bind; the previously bound item is not used.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundItem, SubscriberModel.SubscriberHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The visibility state listener runs before the superclass hook.
     */
    @Override
    public void onVisibilityStateChanged(int position, SubscriberModel.SubscriberHolder object) {
        OnModelVisibilityStateChangedListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    /**
     * Fractions and view sizes are passed to the listener unchanged, before the superclass hook
     * sees them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SubscriberModel.SubscriberHolder object) {
        OnModelVisibilityChangedListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> listener = this.visibilityListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * The superclass unbinds the holder first; the unbound listener then gets the model and holder
     * without a position.
     */
    @Override
    public void unbind(SubscriberModel.SubscriberHolder object) {
        super.unbind(object);
        OnModelUnboundListener<SubscribersViewModel, SubscriberModel.SubscriberHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }
}
