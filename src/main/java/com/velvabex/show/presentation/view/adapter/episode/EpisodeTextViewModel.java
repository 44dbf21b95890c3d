/*
 * Builds episode text rows for an Epoxy list using chainable setters. Each setter calls
 * onMutation() and then writes one property of the parent model. equals and hashCode compare data
 * properties by value, but callbacks and listeners only by whether they are set, and Epoxy's
 * diffing relies on these two methods to decide whether a row must be rebound. addTo records the
 * model's state, and handlePreBind and handlePostBind check that nothing changed after adding or
 * during binding. Bind, unbind and visibility events go to the optional listener fields.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.show.presentation.model.ScopeViewModel;
import com.velvabex.show.presentation.view.adapter.CircularProgressController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each setter returns this and writes the parent property named in its body. Trace a value by that
 * target property, not by the setter's name, to find which getter in equals, hashCode and toString
 * reflects it.
 */
public class EpisodeTextViewModel extends EpisodeTextModel implements GeneratedModel<EpisodeTextModel.EpisodeTextHolder> {
    /**
     * Optional callback that handlePostBind invokes with the bound holder and adapter position.
     * Only whether it is set counts in equals and hashCode.
     */
    private OnModelBoundListener<EpisodeTextViewModel, EpisodeTextModel.EpisodeTextHolder> boundListener;
    /**
     * Optional callback invoked from unbind, after the parent has released the holder.
     */
    private OnModelUnboundListener<EpisodeTextViewModel, EpisodeTextModel.EpisodeTextHolder> unboundListener;
    /**
     * Receives the onVisibilityStateChanged events; its type is the state-change listener.
     */
    private OnModelVisibilityStateChangedListener<EpisodeTextViewModel, EpisodeTextModel.EpisodeTextHolder> visibilityChangedListener;
    /**
     * Receives the onVisibilityChanged events with the visible percentages and pixel sizes; its
     * type is the plain visibility listener.
     */
    private OnModelVisibilityChangedListener<EpisodeTextViewModel, EpisodeTextModel.EpisodeTextHolder> visibilityStateChangedListener;

    /**
     * Calling onMutation first lets Epoxy detect a change made after this model was added to a
     * controller. The callback is stored as onAddEpisodeClicked, so equals only sees whether it is
     * present.
     */
    public EpisodeTextViewModel setOnAvatarClick(Function0<Unit> onAvatarClicked) {
        onMutation();
        super.setOnAddEpisodeClicked(onAvatarClicked);
        return this;
    }

    /**
     * Stored as onNominateClicked. Replacing one non-null lambda with another changes neither
     * equals nor hashCode.
     */
    public EpisodeTextViewModel setOnNameClick(Function0<Unit> onNominateClicked) {
        onMutation();
        super.setOnNominateClicked(onNominateClicked);
        return this;
    }

    /**
     * Stored as onBlockClicked; only its presence is compared.
     */
    public EpisodeTextViewModel setOnRoleClick(Function0<Unit> onBlockClicked) {
        onMutation();
        super.setOnBlockClicked(onBlockClicked);
        return this;
    }

    /**
     * Stored as onBuyClicked; only its presence is compared.
     */
    public EpisodeTextViewModel setOnCommentClick(Function0<Unit> onBuyClicked) {
        onMutation();
        super.setOnBuyClicked(onBuyClicked);
        return this;
    }

    /**
     * The value lands in publishedAt, which hashCode folds by XOR of its high and low 32 bits. It
     * does not affect the id set through id(long).
     */
    public EpisodeTextViewModel setEpisodeId(long __id) {
        onMutation();
        super.setPublishedAt(__id);
        return this;
    }

    /**
     * Stored as onExpanded; only its presence is compared.
     */
    public EpisodeTextViewModel setOnLikeClick(Function0<Unit> onExpanded) {
        onMutation();
        super.setOnExpanded(onExpanded);
        return this;
    }

    /**
     * Written to price, which equals compares by value and hashCode adds directly.
     */
    public EpisodeTextViewModel setPriceValue(int total) {
        onMutation();
        super.setPrice(total);
        return this;
    }

    /**
     * Stored as onTempleTagClicked; only its presence is compared.
     */
    public EpisodeTextViewModel setOnBuyClick(Function0<Unit> onTempleTagClicked) {
        onMutation();
        super.setOnTempleTagClicked(onTempleTagClicked);
        return this;
    }

    /**
     * Stored as onShowAvatarClicked; only its presence is compared.
     */
    public EpisodeTextViewModel setOnProgressClick(Function0<Unit> onShowAvatarClicked) {
        onMutation();
        super.setOnShowAvatarClicked(onShowAvatarClicked);
        return this;
    }

    /**
     * The string is stored as episodeTitle. Null is accepted and compares equal only to another
     * null.
     */
    public EpisodeTextViewModel setOwnerAvatar(String url) {
        onMutation();
        super.setEpisodeTitle(url);
        return this;
    }

    /**
     * Stored as episodeDate, compared with null-safe equals.
     */
    public EpisodeTextViewModel setOwnerName(String name) {
        onMutation();
        super.setEpisodeDate(name);
        return this;
    }

    /**
     * Stored as episodeDuration, an int compared by value.
     */
    public EpisodeTextViewModel setOwnerRole(int role) {
        onMutation();
        super.setEpisodeDuration(role);
        return this;
    }

    /**
     * Stored as showTitle, compared with null-safe equals.
     */
    public EpisodeTextViewModel setCreatorAvatar(String url) {
        onMutation();
        super.setShowTitle(url);
        return this;
    }

    /**
     * Stored as selectedIndex, an int compared by value.
     */
    public EpisodeTextViewModel setCreatorRole(int role) {
        onMutation();
        super.setSelectedIndex(role);
        return this;
    }

    /**
     * Writes nimCount. This is separate from nominateCount, which setNimCount2 writes.
     */
    public EpisodeTextViewModel setNimAmount(int amount) {
        onMutation();
        super.setNimCount(amount);
        return this;
    }

    /**
     * Writes episodeIndex, an int compared by value.
     */
    public EpisodeTextViewModel setTopMargin(int count) {
        onMutation();
        super.setEpisodeIndex(count);
        return this;
    }

    /**
     * Writes episodePosition, an int compared by value.
     */
    public EpisodeTextViewModel setPosition(int position) {
        onMutation();
        super.setEpisodePosition(position);
        return this;
    }

    /**
     * Writes total, an int compared by value.
     */
    public EpisodeTextViewModel setTotal2(int total) {
        onMutation();
        super.setTotal(total);
        return this;
    }

    @Override
    public void unbind(EpisodeTextHolder holder) {
        // The parent releases the holder first, so the optional listener only sees an already
        // unbound holder.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Stored as viewerRole and compared with that object's own equals and hashCode. Those decide
     * whether a changed scope counts as a change to the row.
     */
    public EpisodeTextViewModel setEpisodeOwner(ScopeViewModel show) {
        onMutation();
        super.setViewerRole(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true only for an EpisodeTextViewModel (or subclass) whose parent state and every
        // listed property match. Data compares by value. Callbacks, the selection tracker and the
        // listener fields compare only by being null or not, so a new lambda passed on each
        // rebuild does not make the model look changed.
        if (o == this) return true;
        if (!(o instanceof EpisodeTextViewModel)) return false;
        // The parent's equals runs first, so any state the parent compares must also match.
        if (!super.equals(o)) return false;
        EpisodeTextViewModel that = (EpisodeTextViewModel) o;
        // Listeners and callbacks are compared by presence only.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        // Object properties use the null-safe pattern: two nulls match, and null never matches
        // non-null.
        if (getObjectId() != null ? !getObjectId().equals(that.getObjectId()) : that.getObjectId() != null) return false;
        if (getEpisodeTitle() != null ? !getEpisodeTitle().equals(that.getEpisodeTitle()) : that.getEpisodeTitle() != null) return false;
        if (getEpisodeDate() != null ? !getEpisodeDate().equals(that.getEpisodeDate()) : that.getEpisodeDate() != null) return false;
        // Primitive properties compare with != directly.
        if (getEpisodeDuration() != that.getEpisodeDuration()) return false;
        if (getShowTitle() != null ? !getShowTitle().equals(that.getShowTitle()) : that.getShowTitle() != null) return false;
        if (getSelectedIndex() != that.getSelectedIndex()) return false;
        if (getPinned() != that.getPinned()) return false;
        if (getPublishedAt() != that.getPublishedAt()) return false;
        if (getEpisodePosition() != that.getEpisodePosition()) return false;
        if (getTotal() != that.getTotal()) return false;
        if (getEpisodeIndex() != that.getEpisodeIndex()) return false;
        if (getDateText() != null ? !getDateText().equals(that.getDateText()) : that.getDateText() != null) return false;
        if (getBodyText() != null ? !getBodyText().equals(that.getBodyText()) : that.getBodyText() != null) return false;
        if (getHidden() != that.getHidden()) return false;
        if (getFinished() != that.getFinished()) return false;
        if (getCanDelete() != that.getCanDelete()) return false;
        if (getOwnPost() != that.getOwnPost()) return false;
        if (getPrice() != that.getPrice()) return false;
        if (getShareHidden() != that.getShareHidden()) return false;
        if (getBuyDescription() != null ? !getBuyDescription().equals(that.getBuyDescription()) : that.getBuyDescription() != null) return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
        if (getNimCount() != that.getNimCount()) return false;
        if (getNominateCount() != that.getNominateCount()) return false;
        if (getCommentCount() != that.getCommentCount()) return false;
        if (getViewerRole() != null ? !getViewerRole().equals(that.getViewerRole()) : that.getViewerRole() != null) return false;
        if (getNimAllowed() != that.getNimAllowed()) return false;
        if (getLocked() != that.getLocked()) return false;
        // Callbacks from here down count only as present or absent.
        if ((getOnAvatarClicked() == null) != (that.getOnAvatarClicked() == null)) return false;
        if ((getOnShowAvatarClicked() == null) != (that.getOnShowAvatarClicked() == null)) return false;
        if ((getOnNominateClicked() == null) != (that.getOnNominateClicked() == null)) return false;
        if ((getOnExpanded() == null) != (that.getOnExpanded() == null)) return false;
        if ((getOnPopupOpen() == null) != (that.getOnPopupOpen() == null)) return false;
        if ((getOnBuyClicked() == null) != (that.getOnBuyClicked() == null)) return false;
        if ((getOnDeleteClicked() == null) != (that.getOnDeleteClicked() == null)) return false;
        if ((getOnReportClicked() == null) != (that.getOnReportClicked() == null)) return false;
        if ((getOnBlockClicked() == null) != (that.getOnBlockClicked() == null)) return false;
        if ((getOnShareClicked() == null) != (that.getOnShareClicked() == null)) return false;
        if ((getOnPopupShareClicked() == null) != (that.getOnPopupShareClicked() == null)) return false;
        if ((getOnNimClicked() == null) != (that.getOnNimClicked() == null)) return false;
        if ((getOnCommentClicked() == null) != (that.getOnCommentClicked() == null)) return false;
        // The selection tracker is an object, but it too is compared only by presence.
        if ((getSelectionTracker() == null) != (that.getSelectionTracker() == null)) return false;
        if ((getOnSideClicked() == null) != (that.getOnSideClicked() == null)) return false;
        if ((getOnPositionChanged() == null) != (that.getOnPositionChanged() == null)) return false;
        if ((getOnLoadingChanged() == null) != (that.getOnLoadingChanged() == null)) return false;
        if ((getOnAddEpisodeClicked() == null) != (that.getOnAddEpisodeClicked() == null)) return false;
        if ((getOnMentionClicked() == null) != (that.getOnMentionClicked() == null)) return false;
        if ((getOnTempleTagClicked() == null) != (that.getOnTempleTagClicked() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each property with the multiply-by-31 step.
        // It covers the same properties with the same presence-only rule as equals, so models
        // equal here also hash alike, given the parent follows the same rule.
        int _result = super.hashCode();
        // Each listener contributes 1 if set, 0 if not.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getObjectId() != null ? getObjectId().hashCode() : 0);
        _result = 31 * _result + (getEpisodeTitle() != null ? getEpisodeTitle().hashCode() : 0);
        _result = 31 * _result + (getEpisodeDate() != null ? getEpisodeDate().hashCode() : 0);
        // Ints are added directly. Overflow wraps silently, which only scrambles the hash further.
        _result = 31 * _result + getEpisodeDuration();
        _result = 31 * _result + (getShowTitle() != null ? getShowTitle().hashCode() : 0);
        _result = 31 * _result + getSelectedIndex();
        // Booleans contribute 1 for true, 0 for false.
        _result = 31 * _result + (getPinned() ? 1 : 0);
        // The long is folded to an int by XORing its upper and lower halves. For 0x100000002 the
        // shift gives 1, the XOR gives 0x100000003, and the cast keeps 3.
        _result = 31 * _result + (int) (getPublishedAt() ^ (getPublishedAt() >>> 32));
        _result = 31 * _result + getEpisodePosition();
        _result = 31 * _result + getTotal();
        _result = 31 * _result + getEpisodeIndex();
        _result = 31 * _result + (getDateText() != null ? getDateText().hashCode() : 0);
        _result = 31 * _result + (getBodyText() != null ? getBodyText().hashCode() : 0);
        _result = 31 * _result + (getHidden() ? 1 : 0);
        _result = 31 * _result + (getFinished() ? 1 : 0);
        _result = 31 * _result + (getCanDelete() ? 1 : 0);
        _result = 31 * _result + (getOwnPost() ? 1 : 0);
        _result = 31 * _result + getPrice();
        _result = 31 * _result + (getShareHidden() ? 1 : 0);
        _result = 31 * _result + (getBuyDescription() != null ? getBuyDescription().hashCode() : 0);
        _result = 31 * _result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        _result = 31 * _result + getNimCount();
        _result = 31 * _result + getNominateCount();
        _result = 31 * _result + getCommentCount();
        _result = 31 * _result + (getViewerRole() != null ? getViewerRole().hashCode() : 0);
        _result = 31 * _result + (getNimAllowed() ? 1 : 0);
        _result = 31 * _result + (getLocked() ? 1 : 0);
        // Callbacks contribute only a presence bit, matching equals.
        _result = 31 * _result + (getOnAvatarClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnShowAvatarClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnNominateClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnExpanded() != null ? 1 : 0);
        _result = 31 * _result + (getOnPopupOpen() != null ? 1 : 0);
        _result = 31 * _result + (getOnBuyClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnDeleteClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnReportClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnBlockClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnShareClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnPopupShareClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnNimClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnCommentClicked() != null ? 1 : 0);
        _result = 31 * _result + (getSelectionTracker() != null ? 1 : 0);
        _result = 31 * _result + (getOnSideClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnPositionChanged() != null ? 1 : 0);
        _result = 31 * _result + (getOnLoadingChanged() != null ? 1 : 0);
        _result = 31 * _result + (getOnAddEpisodeClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnMentionClicked() != null ? 1 : 0);
        _result = 31 * _result + (getOnTempleTagClicked() != null ? 1 : 0);
        return _result;
    }

    /**
     * Writes pinned, a boolean that hashes as 1 or 0.
     */
    public EpisodeTextViewModel setEpisodeOwnerNominated(boolean isNominated) {
        onMutation();
        super.setPinned(isNominated);
        return this;
    }

    /**
     * Writes hidden.
     */
    public EpisodeTextViewModel setBlockedEpisode(boolean isBlocked) {
        onMutation();
        super.setHidden(isBlocked);
        return this;
    }

    /**
     * Writes finished.
     */
    public EpisodeTextViewModel setShowIsOver(boolean isShowIsOver) {
        onMutation();
        super.setFinished(isShowIsOver);
        return this;
    }

    /**
     * Writes canDelete.
     */
    public EpisodeTextViewModel setUserIsShowOwner(boolean isUserIsShowOwner) {
        onMutation();
        super.setCanDelete(isUserIsShowOwner);
        return this;
    }

    /**
     * Takes a one-argument String callback and stores it as onCommentClicked.
     */
    public EpisodeTextViewModel setOnEpisodeAvatarChanged(Function1<? super String, Unit> onEpisodeAvatarChanged) {
        onMutation();
        super.setOnCommentClicked(onEpisodeAvatarChanged);
        return this;
    }

    /**
     * Writes ownPost.
     */
    public EpisodeTextViewModel setUserIsEpisodeOwner(boolean isUserIsEpisodeOwner) {
        onMutation();
        super.setOwnPost(isUserIsEpisodeOwner);
        return this;
    }

    /**
     * Writes dateText, compared with null-safe equals.
     */
    public EpisodeTextViewModel setTempleTitle(String templeTitle) {
        onMutation();
        super.setDateText(templeTitle);
        return this;
    }

    /**
     * Stored as onAvatarClicked. This is a different property from the one setOnAvatarClick
     * writes.
     */
    public EpisodeTextViewModel setOnTextClick(Function0<Unit> onAvatarClicked) {
        onMutation();
        super.setOnAvatarClicked(onAvatarClicked);
        return this;
    }

    /**
     * Takes a Boolean callback and stores it as onLoadingChanged.
     */
    public EpisodeTextViewModel setOnModerationChanged(Function1<? super Boolean, Unit> onLoadingChanged) {
        onMutation();
        super.setOnLoadingChanged(onLoadingChanged);
        return this;
    }

    /**
     * Writes nimAllowed.
     */
    public EpisodeTextViewModel setItemFocused(boolean isLoading) {
        onMutation();
        super.setNimAllowed(isLoading);
        return this;
    }

    @Override
    public String toString() {
        // Pairs each label with the getter beside it, so read the getter to know which property is
        // printed. Callbacks other than the selection tracker are omitted, and the parent's text
        // is appended after the closing brace.
        return "EpisodeTextViewModel_{" +
                "episodeId=" + getObjectId() +
                ", episodeOwnerAvatar=" + getEpisodeTitle() +
                ", episodeOwnerName=" + getEpisodeDate() +
                ", episodeOwnerRole=" + getEpisodeDuration() +
                ", showCreatorAvatar=" + getShowTitle() +
                ", showCreatorRole=" + getSelectedIndex() +
                ", episodeOwnerIsNominated=" + getPinned() +
                ", episodeCreatedAt=" + getPublishedAt() +
                ", position=" + getEpisodePosition() +
                ", total=" + getTotal() +
                ", topMargin=" + getEpisodeIndex() +
                ", templeTitle=" + getDateText() +
                ", text=" + getBodyText() +
                ", blockedEpisode=" + getHidden() +
                ", showIsOver=" + getFinished() +
                ", userIsShowOwner=" + getCanDelete() +
                ", userIsEpisodeOwner=" + getOwnPost() +
                ", price=" + getPrice() +
                ", itemIsSystemShowCast=" + getShareHidden() +
                ", contentUrl=" + getBuyDescription() +
                ", thumbnailUrl=" + getSubtitle() +
                ", episodeNimAmount=" + getNimCount() +
                ", episodeNimCount=" + getNominateCount() +
                ", episodeCommentCount=" + getCommentCount() +
                ", showModerationScope=" + getViewerRole() +
                ", allowToInteractWithEpisode=" + getNimAllowed() +
                ", showBuyEpisodeButton=" + getLocked() +
                ", progressAnimator=" + getSelectionTracker() +
                "}" + super.toString();
    }

    /**
     * Takes a String callback and stores it as onDeleteClicked.
     */
    public EpisodeTextViewModel setOnOwnerNameChanged(Function1<? super String, Unit> onDeleteClicked) {
        onMutation();
        super.setOnDeleteClicked(onDeleteClicked);
        return this;
    }

    /**
     * Writes locked.
     */
    public EpisodeTextViewModel setItemSeen(boolean canDelete) {
        onMutation();
        super.setLocked(canDelete);
        return this;
    }

    /**
     * Takes a String callback and stores it as onNimClicked.
     */
    public EpisodeTextViewModel setOnOwnerRoleChanged(Function1<? super String, Unit> onNimClicked) {
        onMutation();
        super.setOnNimClicked(onNimClicked);
        return this;
    }

    /**
     * Writes shareHidden.
     */
    public EpisodeTextViewModel setItemSystemCast(boolean isSystemCast) {
        onMutation();
        super.setShareHidden(isSystemCast);
        return this;
    }

    /**
     * Takes a String callback and stores it as onReportClicked.
     */
    public EpisodeTextViewModel setOnCreatorAvatarChanged(Function1<? super String, Unit> onReportClicked) {
        onMutation();
        super.setOnReportClicked(onReportClicked);
        return this;
    }

    /**
     * Takes a String callback and stores it as onShareClicked.
     */
    public EpisodeTextViewModel setOnCreatorRoleChanged(Function1<? super String, Unit> onShareClicked) {
        onMutation();
        super.setOnShareClicked(onShareClicked);
        return this;
    }

    /**
     * Takes an Integer callback and stores it as onSideClicked.
     */
    public EpisodeTextViewModel setOnPriceChanged(Function1<? super Integer, Unit> onSideClicked) {
        onMutation();
        super.setOnSideClicked(onSideClicked);
        return this;
    }

    /**
     * Takes a String callback and stores it as onPopupShareClicked.
     */
    public EpisodeTextViewModel setOnTextChanged(Function1<? super String, Unit> onPopupShareClicked) {
        onMutation();
        super.setOnPopupShareClicked(onPopupShareClicked);
        return this;
    }

    /**
     * The parent records the id; this override narrows the return type so chained setters keep
     * this class.
     */
    @Override
    public EpisodeTextViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The parent records the layout; this override only narrows the return type for chaining.
     */
    @Override
    public EpisodeTextViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Each call returns a fresh, unbound holder for Epoxy to bind.
     */
    @Override
    protected EpisodeTextHolder createNewHolder() {
        return new EpisodeTextHolder();
    }

    /**
     * Stored as onPopupOpen; only its presence is compared.
     */
    public EpisodeTextViewModel setOnShareClick(Function0<Unit> onPopupOpen) {
        onMutation();
        super.setOnPopupOpen(onPopupOpen);
        return this;
    }

    /**
     * Writes commentCount.
     */
    public EpisodeTextViewModel setCommentCount3(int commentCount) {
        onMutation();
        super.setCommentCount(commentCount);
        return this;
    }

    /**
     * Writes nominateCount, not nimCount.
     */
    public EpisodeTextViewModel setNimCount2(int nimCount) {
        onMutation();
        super.setNominateCount(nimCount);
        return this;
    }

    /**
     * Stored as selectionTracker, which toString prints but equals checks only by presence.
     */
    public EpisodeTextViewModel setOnTextChangedListener(CircularProgressController<String> onTextChangedListener) {
        onMutation();
        super.setSelectionTracker(onTextChangedListener);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first. addWithDebugValidation then records its state, which
        // the later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpisodeTextHolder object, int position) {
        // Runs before binding and reports, with the position, any setter call made after addTo
        // recorded the state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpisodeTextHolder object, int position) {
        // The bound listener runs before the check below, so a change made by it or by bind itself
        // is reported.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int state, EpisodeTextHolder object) {
        // The optional listener sees the event before the parent's handling.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, object, state);
        }
        super.onVisibilityStateChanged(state, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodeTextHolder object) {
        // The optional listener gets the sizes before the parent's handling, with the holder moved
        // to the second argument.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Takes a String callback and stores it as onMentionClicked.
     */
    public EpisodeTextViewModel setOnClickListenerString(Function1<? super String, Unit> onClickListenerString) {
        onMutation();
        super.setOnMentionClicked(onClickListenerString);
        return this;
    }

    @Override
    public EpisodeTextViewModel id(CharSequence id) {
        // Same chaining override as id(long), for a text id.
        super.id(id);
        return this;
    }
}
