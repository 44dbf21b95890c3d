/*
 * Epoxy model for a friend-verification row, built on FriendVerificationModel. Each builder setter
 * maps its public name onto a differently named superclass property, or onto the requested and
 * loading fields, and calls onMutation first so a change after the model joins a controller can be
 * detected. equals, hashCode and toString compare the avatar URL, name, count, requested and
 * loading values by content and the callbacks only by presence. Lifecycle overrides forward bind,
 * unbind and visibility events to optional listeners. The bind hooks check that the model's state
 * still matches what addTo recorded.
 */
package com.velvabex.settings.presentation.view.adapter;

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

public class RequestVerificationModel extends FriendVerificationModel implements GeneratedModel<FriendVerificationModel.FriendVerificationHolder>, RequestVerificationModelBuilder {
    /**
     * Field names do not match their listener types: visibilityListener is the unbound listener
     * used by unbind, unboundListener the visibility-state listener, and visibilityStateListener
     * the visibility listener.
     */
    private OnModelBoundListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> boundListener;
    private OnModelUnboundListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> unboundListener;
    private OnModelVisibilityChangedListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> visibilityStateListener;

    @Override
    public RequestVerificationModelBuilder setOnAccept(Function0<Unit> onAvatarClick) {
        setOnAccept2(onAvatarClick);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        setId(id);
        return this;
    }

    @Override
    public RequestVerificationModelBuilder setRequested(boolean isRequested) {
        setRequested2(isRequested);
        return this;
    }

    /**
     * This int selects the layout through super.layout; the user's level goes through setLevel
     * instead and lands in the superclass count.
     */
    @Override
    public EpoxyModel layout(int count) {
        setCount2(count);
        return this;
    }

    @Override
    public RequestVerificationModelBuilder setLevel(int level) {
        setLevel2(level);
        return this;
    }

    @Override
    public void unbind(FriendVerificationModel.FriendVerificationHolder object) {
        super.unbind(object);
        OnModelUnboundListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestVerificationModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RequestVerificationModel that = (RequestVerificationModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        // Avatar URL and name are compared null-safely: both null counts as equal, one null as
        // different.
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
        // getCount holds the level set through setLevel, not the value passed to layout(int).
        if (getCount() != that.getCount()) {
            return false;
        }
        if (this.requested != that.requested) {
            return false;
        }
        if (this.loading != that.loading) {
            return false;
        }
        // Callbacks are compared only by presence, so swapping one lambda for another neither
        // makes the rows unequal nor triggers a rebind.
        if ((getOnAvatarClick() == null) != (that.getOnAvatarClick() == null)) {
            return false;
        }
        if ((getOnActionClick() == null) == (that.getOnActionClick() == null)) {
            return true;
        }
        return false;
    }

    @Override
    public RequestVerificationModelBuilder setUserName(String userName) {
        setUserName4(userName);
        return this;
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, each step multiplying by 31 with int wraparound.
        // Strings add their hashCode or 0 when null, booleans and set callbacks add 1, and the
        // level adds its own value. Three fields follow the level, so a level of 3 contributes 3 *
        // 31^3 = 89373 before wraparound.
        return ((((((((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.visibilityListener != null ? 1 : 0)) * 31
                + (this.unboundListener != null ? 1 : 0)) * 31 + (this.visibilityStateListener != null ? 1 : 0)) * 31 + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0)) * 31
                + (getName() != null ? getName().hashCode() : 0)) * 31 + getCount()) * 31 + (this.requested ? 1 : 0)) * 31 + (this.loading ? 1 : 0)) * 31
                + (getOnAvatarClick() != null ? 1 : 0)) * 31 + (getOnActionClick() == null ? 0 : 1);
    }

    @Override
    public RequestVerificationModelBuilder setLoading(boolean loading) {
        setLoading3(loading);
        return this;
    }

    @Override
    public String toString() {
        // The labels use the builder names: userPhoto prints the avatar URL, userName the name,
        // and userLevel the superclass count.
        return "RequestVerificationModel_{userPhoto=" + getAvatarUrl() + ", userName=" + getName() + ", userLevel" + "=" + getCount() + ", isRequested=" + this.requested + ", isLoading=" + this.loading + "}" + super.toString();
    }

    @Override
    public RequestVerificationModelBuilder setUserPhoto(String userPhoto) {
        setUserPhoto2(userPhoto);
        return this;
    }

    public RequestVerificationModel setOnAccept2(Function0<Unit> onAvatarClick) {
        onMutation();
        super.setOnAvatarClick(onAvatarClick);
        return this;
    }

    @Override
    public RequestVerificationModelBuilder setOnCancel(Function0<Unit> onActionClick) {
        setOnCancel2(onActionClick);
        return this;
    }

    public RequestVerificationModel setRequested2(boolean isRequested) {
        onMutation();
        // requested and loading are inherited fields written directly, still after onMutation so
        // the change is tracked.
        this.requested = isRequested;
        return this;
    }

    public RequestVerificationModel setCount2(int count) {
        super.layout(count);
        return this;
    }

    public RequestVerificationModel setLevel2(int level) {
        onMutation();
        super.setCount(level);
        return this;
    }

    public RequestVerificationModel setUserName4(String userName) {
        onMutation();
        super.setName(userName);
        return this;
    }

    public RequestVerificationModel setLoading3(boolean loading) {
        onMutation();
        this.loading = loading;
        return this;
    }

    @Override
    protected FriendVerificationModel.FriendVerificationHolder createNewHolder() {
        return new FriendVerificationModel.FriendVerificationHolder();
    }

    public RequestVerificationModel setUserPhoto2(String userPhoto) {
        onMutation();
        super.setAvatarUrl(userPhoto);
        return this;
    }

    public RequestVerificationModel setOnCancel2(Function0<Unit> onActionClick) {
        onMutation();
        super.setOnActionClick(onActionClick);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence title) {
        setTitle4(title);
        return this;
    }

    @Override
    public RequestVerificationModelBuilder setTitle(CharSequence title) {
        setTitle4(title);
        return this;
    }

    public RequestVerificationModel setId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Order matters: the model is added first, then its current hash is recorded for the
        // bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FriendVerificationModel.FriendVerificationHolder holder, int position) {
        // Throws with this message if any setter ran after addTo, since the recorded state no
        // longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(FriendVerificationModel.FriendVerificationHolder object, int position) {
        // The bound listener runs before the post-bind check, so a change made by the listener is
        // also caught.
        OnModelBoundListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, FriendVerificationModel.FriendVerificationHolder object) {
        // This field holds the visibility-state listener despite its name; listeners are called
        // before the superclass handles the event.
        OnModelVisibilityStateChangedListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleDx, float previouslyVisibleDy, int visibleWidth, int visibleHeight, FriendVerificationModel.FriendVerificationHolder holder) {
        OnModelVisibilityChangedListener<RequestVerificationModel, FriendVerificationModel.FriendVerificationHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, previouslyVisibleDx, previouslyVisibleDy, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(previouslyVisibleDx, previouslyVisibleDy, visibleWidth, visibleHeight, holder);
    }

    public RequestVerificationModel setTitle4(CharSequence title) {
        super.id(title);
        return this;
    }
}
