/*
 * Epoxy model for a suggested-profile row. It turns chained builder calls into superclass setters
 * and adds optional lifecycle listeners. Callers chain the builder methods, then addTo puts the
 * model into a controller. Epoxy then drives handlePreBind, handlePostBind, the visibility
 * callbacks and unbind, and each one calls its listener, if set, around the superclass call.
 * Values stored by the setters are read back through getters in equals, hashCode and toString, so
 * those three decide when two rows count as the same content.
 */
package com.velvabex.search.presentation.view.adapter.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SuggestProfileEpoxyModel extends SuggestedProfileModel implements GeneratedModel<SuggestedProfileModel.Holder>, SearchModelBuilder {
    /**
     * Each listener field is optional: null means no callback. Every call site copies the field
     * into a local and checks it for null before calling it. equals and hashCode look only at
     * whether a listener is set, never at which one.
     */
    private OnModelVisibilityChangedListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> onVisibilityChangedListener;
    private OnModelBoundListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> onBindListener;
    private OnModelUnboundListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> onVisibilityStateChangedListener;

    /**
     * A new holder is made on every call, so rows share no holder state.
     */
    @Override
    protected SuggestedProfileModel.Holder createNewHolder() {
        return new SuggestedProfileModel.Holder();
    }

    /**
     * Each builder setter calls onMutation() before it changes any state, then returns this so calls can be
     * chained. Keep that order when adding a new property.
     */
    @Override
    public SuggestProfileEpoxyModel avatarUrl(String value) {
        onMutation();
        super.setAvatarUrl(value);
        return this;
    }

    /**
     * needToShowActionButton stores through setActionVisible, and getActionVisible is where
     * equals, hashCode and toString read it back.
     */
    @Override
    public SuggestProfileEpoxyModel needToShowActionButton(boolean value) {
        onMutation();
        super.setActionVisible(value);
        return this;
    }

    /**
     * profileType is stored through setAccountType. equals compares it with != and hashCode adds
     * it unchanged, so any different value changes both results.
     */
    @Override
    public SuggestProfileEpoxyModel profileType(int value) {
        onMutation();
        super.setAccountType(value);
        return this;
    }

    /**
     * followed writes to setDonation, so the value reappears as getDonation in equals and
     * hashCode, and under the label followed= in toString.
     */
    @Override
    public SuggestProfileEpoxyModel followed(boolean value) {
        onMutation();
        super.setDonation(value);
        return this;
    }

    /**
     * displayName goes to setName and nickName goes to setExtraText. Either may be null, and
     * equals and hashCode treat null explicitly rather than calling a method on it.
     */
    @Override
    public SuggestProfileEpoxyModel displayName(String value) {
        onMutation();
        super.setName(value);
        return this;
    }

    @Override
    public SuggestProfileEpoxyModel nickName(String value) {
        onMutation();
        super.setExtraText(value);
        return this;
    }

    @Override
    public SuggestProfileEpoxyModel needToShowLoading(boolean value) {
        onMutation();
        super.setLoading(value);
        return this;
    }

    /**
     * This is the only setter here that does not call onMutation() first. It passes straight to the
     * superclass.
     */
    @Override
    public SuggestProfileEpoxyModel id(CharSequence value) {
        super.id(value);
        return this;
    }

    /**
     * profileRole is stored through setMutualCount, and master below through setVerified. Their
     * getters are what the comparisons use.
     */
    @Override
    public SuggestProfileEpoxyModel profileRole(int value) {
        onMutation();
        super.setMutualCount(value);
        return this;
    }

    @Override
    public SuggestProfileEpoxyModel master(boolean value) {
        onMutation();
        super.setVerified(value);
        return this;
    }

    @Override
    public SuggestProfileEpoxyModel followers(int value) {
        onMutation();
        super.setFollowers(value);
        return this;
    }

    /**
     * Both click callbacks are Kotlin lambdas that take no arguments. equals only checks whether
     * each one is set, so swapping one lambda for another leaves the model equal to its earlier
     * copy.
     */
    @Override
    public SuggestProfileEpoxyModel onActionClick(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        onMutation();
        super.setOnActionClick(listener);
        return this;
    }

    @Override
    public SuggestProfileEpoxyModel onItemClick(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        onMutation();
        super.setOnItemClick(listener);
        return this;
    }

    /**
     * super.addTo attaches the model first, and addWithDebugValidation follows. This sets up the
     * checks that handlePreBind and handlePostBind later make against the state at add time.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the holder is bound. The message and position go to the base check, which
     * compares the model with its state when it was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder view, SuggestedProfileModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs first. Only after it returns is validateStateHasNotChangedSinceAdded("The model was changed during the
     * bind call.", position) reached, so anything the listener does comes before that call.
     */
    @Override
    public void handlePostBind(SuggestedProfileModel.Holder holder, int position) {
        // Reading the field once means the null check and the call both use the same listener,
        // even if the field is reassigned in between.
        OnModelBoundListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener runs first and the superclass second. The listener takes its arguments in the
     * order model, holder, state, which is not this method's order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SuggestedProfileModel.Holder holder) {
        OnModelVisibilityStateChangedListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Same pattern as above. The four measurements pass unchanged to the listener, after the model
     * and holder, and then to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SuggestedProfileModel.Holder holder) {
        OnModelVisibilityChangedListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * This is the reverse of the bind path: the superclass unbinds the holder first, and only then
     * is the unbind listener called.
     */
    @Override
    public void unbind(SuggestedProfileModel.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<SuggestProfileEpoxyModel, SuggestedProfileModel.Holder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Compares in stages: identity, type, superclass state, presence of each listener, then every
     * stored field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SuggestProfileEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SuggestProfileEpoxyModel that = (SuggestProfileEpoxyModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getExtraText() != null ? !getExtraText().equals(that.getExtraText()) : that.getExtraText() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getDonation() != that.getDonation()) {
            return false;
        }
        if (getAccountType() != that.getAccountType()) {
            return false;
        }
        if (getFollowers() != that.getFollowers()) {
            return false;
        }
        if (getVerified() != that.getVerified()) {
            return false;
        }
        if (getMutualCount() != that.getMutualCount()) {
            return false;
        }
        if (getLoading() != that.getLoading()) {
            return false;
        }
        if (getActionVisible() != that.getActionVisible()) {
            return false;
        }
        // Click callbacks count only by presence. Two models that each hold some onItemClick and
        // some onActionClick match, whichever lambdas they are.
        if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
            return false;
        }
        return (getOnActionClick() == null) == (that.getOnActionClick() == null);
    }

    /**
     * Mixes the same fields in the same order as equals, so equal models get equal hashes. Each
     * step is result = 31 * result + part. A set listener or a true boolean adds 1, and an unset
     * or false one adds 0. Ints add themselves and strings add their own hash. Example: if
     * super.hashCode() gives 2 and only onBindListener is set, the first two steps give 31*2+1 =
     * 63, then 63*31+0 = 1953. Int overflow wraps around silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getExtraText() != null ? getExtraText().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDonation() ? 1 : 0);
        result = 31 * result + getAccountType();
        result = 31 * result + (getFollowers());
        result = 31 * result + (getVerified() ? 1 : 0);
        result = 31 * result + getMutualCount();
        result = 31 * result + (getLoading() ? 1 : 0);
        result = 31 * result + (getActionVisible() ? 1 : 0);
        result = 31 * result + (getOnItemClick() != null ? 1 : 0);
        result = 31 * result + (getOnActionClick() != null ? 1 : 0);
        return result;
    }

    /**
     * Labels use the builder names, but the values come from the superclass getters. So followed=
     * prints getDonation() and profileRole= prints getMutualCount(). Listeners and callbacks are
     * left out, and the superclass string is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "SuggestProfileEpoxyModel_{" +
                "avatarUrl=" + getAvatarUrl() +
                ", nickName=" + getExtraText() +
                ", displayName=" + getName() +
                ", followed=" + getDonation() +
                ", profileType=" + getAccountType() +
                ", followers=" + getFollowers() +
                ", master=" + getVerified() +
                ", profileRole=" + getMutualCount() +
                ", needToShowLoading=" + getLoading() +
                ", needToShowActionButton=" + getActionVisible() +
                "}" + super.toString();
    }

    /**
     * Like id(CharSequence), id(long) and layout skip onMutation. They only narrow the return type
     * so a chain stays on this class.
     */
    @Override
    public SuggestProfileEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SuggestProfileEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
