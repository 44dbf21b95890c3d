/*
 * Epoxy model for a profile row in search results that implements SearchProfileModelBuilder by
 * mapping each builder call onto a differently named SearchProfileModel field, for example master
 * to highlighted, nickName to extraText, followed to subscribed and profileType to roleState.
 * Builder methods forward to setX methods that call onMutation before writing, while avatarUrlText
 * only sets the model id. addTo registers the model for debug validation, and the bind hooks check
 * that its hashCode-based state has not changed since then. Optional lifecycle listeners are
 * notified around the superclass calls, and equals, hashCode and toString cover the same mapped
 * fields.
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
 * Epoxy model for a profile item in the search results.
 */
public class SearchProfileEpoxyModel extends SearchProfileModel
        implements GeneratedModel<SearchProfileModel.SearchProfileHolder>, SearchProfileModelBuilder {

    /**
     * Listener fields are compared only by presence in equals and hashCode; the visibility
     * listeners are notified before the superclass and the unbound listener after it.
     */
    private OnModelVisibilityChangedListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> visibilityChangedListener;

    private OnModelBoundListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> boundListener;

    private OnModelUnboundListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> visibilityStateChangedListener;


    /**
     * super.id is required because id(long) below forwards here.
     */
    public SearchProfileEpoxyModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * master is stored as the highlighted flag.
     */
    public SearchProfileEpoxyModel setMaster(boolean master) {
        onMutation();
        super.setHighlighted(master);
        return this;
    }

    /**
     * Goes through setDisplayName4 so that onMutation runs before the base display name is
     * written.
     */
    @Override
    public SearchProfileEpoxyModel displayName(String displayName) {
        setDisplayName4(displayName);
        return this;
    }

    /**
     * The nick name is stored as extraText, which toString prints under nickName.
     */
    public SearchProfileEpoxyModel setNickName(String nickName) {
        onMutation();
        super.setExtraText(nickName);
        return this;
    }

    /**
     * followers writes setFollowersCount, whereas followersCount goes through setFollowersCount2
     * into a different field, accountType.
     */
    public SearchProfileEpoxyModel setFollowers(int followers) {
        onMutation();
        super.setFollowersCount(followers);
        return this;
    }

    /**
     * The value is passed to super.layout; layout(int) below forwards here.
     */
    public SearchProfileEpoxyModel withSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    @Override
    protected SearchProfileModel.SearchProfileHolder createNewHolder() {
        return new SearchProfileModel.SearchProfileHolder();
    }

    /**
     * Unlike the other builder methods, this one writes directly: needToShowLoading becomes
     * actionVisible.
     */
    @Override
    public SearchProfileEpoxyModel needToShowLoading(boolean needToShowLoading) {
        onMutation();
        super.setActionVisible(needToShowLoading);
        return this;
    }

    /**
     * needToShowActionButton is stored as the donation flag.
     */
    public SearchProfileEpoxyModel setNeedToShowActionButton(boolean needToShowActionButton) {
        onMutation();
        super.setDonation(needToShowActionButton);
        return this;
    }

    public SearchProfileEpoxyModel setDisplayName4(String displayName) {
        onMutation();
        super.setDisplayName(displayName);
        return this;
    }

    /**
     * The setter that avatarUrl forwards to.
     */
    public SearchProfileEpoxyModel setAvatarUrl13(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    /**
     * profileType is stored as roleState, an int that equals compares by value.
     */
    public SearchProfileEpoxyModel setProfileType(int profileType) {
        onMutation();
        super.setRoleState(profileType);
        return this;
    }

    /**
     * The avatar callback becomes the primary action; equals checks only whether one is set.
     */
    public SearchProfileEpoxyModel setOnAvatarClickListener(Function0<Unit> onAvatarClickListener) {
        onMutation();
        super.setPrimaryAction(onAvatarClickListener);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel avatarUrl(String avatarUrl) {
        setAvatarUrl13(avatarUrl);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel master(boolean master) {
        setMaster(master);
        return this;
    }

    /**
     * avatarUrlText stores nothing: through setAvatarUrlText the text becomes the model id.
     */
    @Override
    public SearchProfileEpoxyModel avatarUrlText(CharSequence sequence) {
        setAvatarUrlText(sequence);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel onAvatarClickListener(Function0<Unit> onAvatarClickListener) {
        setOnAvatarClickListener(onAvatarClickListener);
        return this;
    }

    /**
     * Routes to setOnFollowClickListener further down, which fills the secondary action.
     */
    @Override
    public SearchProfileEpoxyModel onFollowClickListener(
            Function0<Unit> onFollowClickListener) {
        setOnFollowClickListener(onFollowClickListener);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel profileType(int profileType) {
        setProfileType(profileType);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel followed(boolean followed) {
        setFollowed(followed);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel nickName(String nickName) {
        setNickName(nickName);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel followers(int followers) {
        setFollowers(followers);
        return this;
    }

    @Override
    public SearchProfileEpoxyModel needToShowActionButton(boolean needToShowActionButton) {
        setNeedToShowActionButton(needToShowActionButton);
        return this;
    }

    /**
     * Returns the builder interface type rather than this class, so a chain that continues from
     * here can reach only the interface's methods unless it casts.
     */
    @Override
    public SearchProfileModelBuilder followersCount(int followersCount) {
        setFollowersCount2(followersCount);
        return this;
    }

    @Override
    public void unbind(SearchProfileModel.SearchProfileHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> uL = unboundListener;
        if (uL != null) {
            uL.onModelUnbound(this, holder);
        }
    }

    /**
     * followed is stored as subscribed.
     */
    public SearchProfileEpoxyModel setFollowed(boolean followed) {
        onMutation();
        super.setSubscribed(followed);
        return this;
    }

    /**
     * followersCount lands in accountType, which toString labels profileRole.
     */
    public SearchProfileEpoxyModel setFollowersCount2(int followersCount) {
        onMutation();
        super.setAccountType(followersCount);
        return this;
    }

    /**
     * Sets the id without onMutation; calling super.id keeps this from looping through
     * id(CharSequence) below.
     */
    public SearchProfileEpoxyModel setAvatarUrlText(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    /**
     * The follow callback becomes the secondary action.
     */
    public SearchProfileEpoxyModel setOnFollowClickListener(Function0<Unit> onFollowClickListener) {
        onMutation();
        super.setSecondaryAction(onFollowClickListener);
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
    public EpoxyModel id(CharSequence sequence) {
        setAvatarUrlText(sequence);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the state that handlePreBind and handlePostBind later
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder            validator,
                                              SearchProfileModel.SearchProfileHolder object,
                   int                                blocker) {
        // blocker is the position reported if the hashCode-based state changed between the model
        // being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                          blocker);
    }

    @Override
    public void handlePostBind(SearchProfileModel.SearchProfileHolder     holder,
                   int          position) {
        // A local copy keeps the null check and the call on one reference; the listener runs
        // before the post-bind check, so any changes it makes to the model's fields are caught
        // there.
        OnModelBoundListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> bL = boundListener;
        if (bL != null) {
            bL.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int                        currentPosition,
                         SearchProfileModel.SearchProfileHolder            object) {
        // For both visibility callbacks the listener is notified first, then the superclass.
        OnModelVisibilityStateChangedListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> vsChangedL = visibilityStateChangedListener;
        if (vsChangedL != null) {
            vsChangedL.onVisibilityStateChanged(this, object, currentPosition);
        }
        super.onVisibilityStateChanged(currentPosition, object);
    }

    @Override
    public void onVisibilityChanged(float                         previouslyVisibleRatio,
                       float                         visibleRatio,
                       int                           visibleWidth,
                       int                           visibleHeight,
                        SearchProfileModel.SearchProfileHolder object) {
        OnModelVisibilityChangedListener<SearchProfileEpoxyModel, SearchProfileModel.SearchProfileHolder> vChangedL = visibilityChangedListener;
        if (vChangedL != null) {
            vChangedL.onVisibilityChanged(this, object, previouslyVisibleRatio, visibleRatio, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(previouslyVisibleRatio,
                          visibleRatio,
                          visibleWidth,
                          visibleHeight,
                          object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchProfileEpoxyModel)) {
            return false;
        }
        // The superclass check settles base state such as the id; each mapped field then follows
        // in the same order hashCode uses.
        if (!super.equals(o)) {
            return false;
        }
        SearchProfileEpoxyModel that = (SearchProfileEpoxyModel) o;
        // Listeners are equal when both are null or both are set, whatever they point to.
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
        // String fields use a null-safe equals, so null matches only null.
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getExtraText() != null ? !getExtraText().equals(that.getExtraText()) : that.getExtraText() != null) {
            return false;
        }
        if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) {
            return false;
        }
        // Primitive flags and counts compare by value.
        if (getSubscribed() != that.getSubscribed()) {
            return false;
        }
        if (getRoleState() != that.getRoleState()) {
            return false;
        }
        if (getFollowersCount() != that.getFollowersCount()) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getAccountType() != that.getAccountType()) {
            return false;
        }
        if (getActionVisible() != that.getActionVisible()) {
            return false;
        }
        if (getDonation() != that.getDonation()) {
            return false;
        }
        // Callbacks count by presence only, so replacing one non-null callback with another leaves
        // equality unchanged.
        if ((getPrimaryAction() == null) != (that.getPrimaryAction() == null)) {
            return false;
        }
        if ((getSecondaryAction() == null) != (that.getSecondaryAction() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals: booleans and presence checks add 1 or 0, and
        // ints add their value. With a super hash of 5 and no listeners, the four listener steps
        // give 5 * 31^4 = 4617605 before the avatar URL is folded in, and int overflow wraps as
        // Java defines.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getExtraText() != null ? getExtraText().hashCode() : 0);
        result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
        result = 31 * result + (getSubscribed() ? 1 : 0);
        result = 31 * result + getRoleState();
        result = 31 * result + getFollowersCount();
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getAccountType();
        result = 31 * result + (getActionVisible() ? 1 : 0);
        result = 31 * result + (getDonation() ? 1 : 0);
        result = 31 * result + (getPrimaryAction() != null ? 1 : 0);
        result = 31 * result + (getSecondaryAction() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use builder names for the base getters: nickName prints extraText, master prints
        // highlighted, profileRole prints accountType, needToShowLoading prints actionVisible and
        // needToShowActionButton prints donation.
        return "SearchProfileEpoxyModel_{" +
                "avatarUrl=" + getAvatarUrl() +
                ", nickName=" + getExtraText() +
                ", displayName=" + getDisplayName() +
                ", followed=" + getSubscribed() +
                ", profileType=" + getRoleState() +
                ", followers=" + getFollowersCount() +
                ", master=" + getHighlighted() +
                ", profileRole=" + getAccountType() +
                ", needToShowLoading=" + getActionVisible() +
                ", needToShowActionButton=" + getDonation() +
                "}" + super.toString();
    }

}
