/*
 * Epoxy model for a recently searched profile row that maps setter calls onto RecentProfileModel
 * fields and adds Epoxy's lifecycle hooks and debug checks. The setters call onMutation before
 * writing the avatar URL, roleState, the click action or the display name, while setAvatarUrlText
 * only sets the model id. addTo records the model for debug validation, the pre-bind and post-bind
 * hooks compare its hashCode-based state with that record, and optional lifecycle listeners are
 * notified around the superclass calls. equals and hashCode cover six base fields plus the
 * presence of each listener, and toString prints five of those fields.
 */
package com.velvabex.search.presentation.view.adapter.models;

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

/**
 * Epoxy model for a recently searched profile.
 */
public class SearchRecentProfileEpoxyModel extends RecentProfileModel
        implements GeneratedModel<RecentProfileModel.RecentProfileHolder> {

    /**
     * Lifecycle callbacks that equals and hashCode compare only by whether each one is null.
     */
    private OnModelBoundListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> boundListener;

    private OnModelUnboundListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> visibilityChangedListener;


    /**
     * super.id is required because id(long) below forwards here.
     */
    public SearchRecentProfileEpoxyModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * The value is passed to super.layout; layout(int) below forwards here.
     */
    public SearchRecentProfileEpoxyModel withSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    @Override
    protected RecentProfileModel.RecentProfileHolder createNewHolder() {
        return new RecentProfileModel.RecentProfileHolder();
    }

    /**
     * Overrides the base setter to add onMutation, so every call to setDisplayName on this model,
     * including calls made from the superclass, triggers Epoxy's mutation check; it keeps the void
     * return, so it cannot be chained.
     */
    @Override
    public void setDisplayName(String displayName) {
        onMutation();
        super.setDisplayName(displayName);
    }

    public SearchRecentProfileEpoxyModel setAvatarUrl14(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    /**
     * profileType is stored as roleState.
     */
    public SearchRecentProfileEpoxyModel setProfileType(int profileType) {
        onMutation();
        super.setRoleState(profileType);
        return this;
    }

    /**
     * Sets the id without onMutation; calling super.id avoids looping through id(CharSequence)
     * below.
     */
    public SearchRecentProfileEpoxyModel setAvatarUrlText(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    /**
     * The avatar callback is stored as the click action; equals checks only whether one is set.
     */
    public SearchRecentProfileEpoxyModel setOnAvatarClickListener(Function0<Unit> onAvatarClickListener) {
        onMutation();
        super.setClickAction(onAvatarClickListener);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        withSpanSize(layoutRes);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the state that the bind checks later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder            validator,
                                                  RecentProfileModel.RecentProfileHolder object,
                   int                                    blocker) {
        // blocker is the position reported if the hashCode-based state changed between the model
        // being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                          blocker);
    }

    @Override
    public void handlePostBind(RecentProfileModel.RecentProfileHolder     holder,
                   int          position) {
        // A local copy keeps the null check and the call on one reference; the listener runs
        // before the post-bind check, so any changes it makes to the model's fields are caught
        // there.
        OnModelBoundListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> bL = boundListener;
        if (bL != null) {
            bL.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(RecentProfileModel.RecentProfileHolder holder) {
        // The base unbind runs first, then the listener.
        super.unbind(holder);
        OnModelUnboundListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> uL = unboundListener;
        if (uL != null) {
            uL.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int                            currentPosition,
                         RecentProfileModel.RecentProfileHolder          object) {
        // For both visibility callbacks the listener is notified first, then the superclass.
        OnModelVisibilityStateChangedListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> vsChangedL = visibilityStateChangedListener;
        if (vsChangedL != null) {
            vsChangedL.onVisibilityStateChanged(this, object, currentPosition);
        }
        super.onVisibilityStateChanged(currentPosition, object);
    }

    @Override
    public void onVisibilityChanged(float                             previouslyVisibleRatio,
                       float                             visibleRatio,
                       int                               visibleWidth,
                       int                               visibleHeight,
                        RecentProfileModel.RecentProfileHolder object) {
        OnModelVisibilityChangedListener<SearchRecentProfileEpoxyModel, RecentProfileModel.RecentProfileHolder> vChangedL = visibilityChangedListener;
        if (vChangedL != null) {
            vChangedL.onVisibilityChanged(this, object, previouslyVisibleRatio, visibleRatio, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(previouslyVisibleRatio,
                          visibleRatio,
                          visibleWidth,
                          visibleHeight,
                          object);
    }

    /**
     * Text ids route through setAvatarUrlText, which calls super.id so that the call does not loop
     * back here.
     */
    @Override
    public EpoxyModel id(CharSequence sequence) {
        setAvatarUrlText(sequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchRecentProfileEpoxyModel)) {
            return false;
        }
        // The superclass check settles base state such as the id; fields then follow in the same
        // order hashCode uses.
        if (!super.equals(o)) {
            return false;
        }
        SearchRecentProfileEpoxyModel that = (SearchRecentProfileEpoxyModel) o;
        // Listeners are equal when both are null or both are set.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe string comparison, so null matches only null.
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) {
            return false;
        }
        // roleState, highlighted and followersCount compare by value.
        if (getRoleState() != that.getRoleState()) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getFollowersCount() != that.getFollowersCount()) {
            return false;
        }
        // The click action counts by presence only.
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a super hash of 3 and no listeners, the four listener steps give 3 * 31^4 = 2770563
        // before the avatar URL is folded in; int overflow wraps as Java defines.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
        result = 31 * result + getRoleState();
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getFollowersCount();
        result = 31 * result + (getClickAction() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // master prints getHighlighted and profileRole prints getFollowersCount; the click action
        // is not printed.
        return "SearchRecentProfileEpoxyModel_{" +
                "avatarUrl=" + getAvatarUrl() +
                ", displayName=" + getDisplayName() +
                ", profileType=" + getRoleState() +
                ", master=" + getHighlighted() +
                ", profileRole=" + getFollowersCount() +
                "}" + super.toString();
    }

}
