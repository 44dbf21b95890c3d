/*
 * Implements an Epoxy list model for one episode video row on top of EpisodeVideoModel, which
 * holds the data and callbacks. Each chained setter calls onMutation and then writes a base-class
 * property, often under a different name, such as videoWidth into setViewCount. addTo registers
 * the model with a controller and lets Epoxy record its state; the bind and unbind hooks then fire
 * the optional listeners and recheck that state. equals and hashCode cover the same data fields in
 * the same order, and callbacks count only by whether they are set, which is what Epoxy's diffing
 * and change checks see.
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
import com.velvabex.show.presentation.view.adapter.ProgressCallbackHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class EpisodeVideoViewModel_ extends EpisodeVideoModel implements GeneratedModel<EpisodeVideoModel.EpisodeVideoHolder> {

    /**
     * Every setter calls onMutation before writing, so Epoxy can throw when a model that was
     * already added to a controller is changed, before the new value is stored.
     */
    public EpisodeVideoViewModel_ onAddEpisode(Function0<Unit> onAddEpisode) {
        onMutation();
        super.setOnAddEpisode(onAddEpisode);
        return this;
    }

    public EpisodeVideoViewModel_ onAvatarClicked(Function0<Unit> onAvatarClicked) {
        onMutation();
        super.setOnAvatarClicked(onAvatarClicked);
        return this;
    }

    /**
     * thumbnailUrl and videoUrl keep their names; they are the last data fields equals checks
     * before it moves on to the callbacks.
     */
    public EpisodeVideoViewModel_ thumbnailUrl(String thumbnailUrl) {
        onMutation();
        super.setThumbnailUrl(thumbnailUrl);
        return this;
    }

    /**
     * The long goes to setPosition, so equals compares it through getPosition and hashCode folds
     * its two 32-bit halves together; toString prints it as position.
     */
    public EpisodeVideoViewModel_ episodeCreatedAt(long episodeCreatedAt) {
        onMutation();
        super.setPosition(episodeCreatedAt);
        return this;
    }

    public EpisodeVideoViewModel_ onNominate(Function0<Unit> onNominate) {
        onMutation();
        super.setOnNominate(onNominate);
        return this;
    }

    /**
     * Stored via setEpisodeTotal; toString reports it as episodeTotal.
     */
    public EpisodeVideoViewModel_ total(int total) {
        onMutation();
        super.setEpisodeTotal(total);
        return this;
    }

    public EpisodeVideoViewModel_ onPlaybackStarted(Function0<Unit> onPlaybackStarted) {
        onMutation();
        super.setOnPlaybackStarted(onPlaybackStarted);
        return this;
    }

    public EpisodeVideoViewModel_ onShowAvatarClicked(Function0<Unit> onShowAvatarClicked) {
        onMutation();
        super.setOnShowAvatarClicked(onShowAvatarClicked);
        return this;
    }

    public EpisodeVideoViewModel_ onSoundClicked(Function0<Unit> onSoundClicked) {
        onMutation();
        super.setOnSoundClicked(onSoundClicked);
        return this;
    }

    public EpisodeVideoViewModel_ onTempleTagClicked(Function0<Unit> onTempleTagClicked) {
        onMutation();
        super.setOnTempleTagClicked(onTempleTagClicked);
        return this;
    }

    /**
     * Stored as objectId, the first data field equals checks and the first one toString prints; it
     * is compared with String.equals, and two null ids count as equal.
     */
    public EpisodeVideoViewModel_ episodeId(String episodeId) {
        onMutation();
        super.setObjectId(episodeId);
        return this;
    }

    /**
     * Writes authorAvatarUrl; together with authorName and authorLevel below, the owner fields are
     * labelled author in equals and toString.
     */
    public EpisodeVideoViewModel_ episodeOwnerAvatar(String episodeOwnerAvatar) {
        onMutation();
        super.setAuthorAvatarUrl(episodeOwnerAvatar);
        return this;
    }

    public EpisodeVideoViewModel_ episodeOwnerName(String episodeOwnerName) {
        onMutation();
        super.setAuthorName(episodeOwnerName);
        return this;
    }

    /**
     * The int goes to setEpisodeIndex, not setPosition, so position(3) and episodeCreatedAt(3L)
     * touch different properties.
     */
    public EpisodeVideoViewModel_ position(int position) {
        onMutation();
        super.setEpisodeIndex(position);
        return this;
    }

    /**
     * The avatar string lands in title, which equals compares by String.equals and toString prints
     * as title.
     */
    public EpisodeVideoViewModel_ showCreatorAvatar(String showCreatorAvatar) {
        onMutation();
        super.setTitle(showCreatorAvatar);
        return this;
    }

    /**
     * The temple title lands in subtitle; hashCode adds 0 for it when null and its String hash
     * otherwise.
     */
    public EpisodeVideoViewModel_ templeTitle(String templeTitle) {
        onMutation();
        super.setSubtitle(templeTitle);
        return this;
    }

    public EpisodeVideoViewModel_ videoUrl(String videoUrl) {
        onMutation();
        super.setVideoUrl(videoUrl);
        return this;
    }

    public EpisodeVideoViewModel_ episodeOwnerRole(int episodeOwnerRole) {
        onMutation();
        super.setAuthorLevel(episodeOwnerRole);
        return this;
    }

    /**
     * Stored under the same name; as an int it is compared with != and added unchanged to
     * hashCode.
     */
    public EpisodeVideoViewModel_ price(int price) {
        onMutation();
        super.setPrice(price);
        return this;
    }

    /**
     * Stored as nimStatus; equals delegates to ScopeViewModel.equals, so that type's own equality
     * decides whether two rows differ here.
     */
    public EpisodeVideoViewModel_ showModerationScope(ScopeViewModel showModerationScope) {
        onMutation();
        super.setNimStatus(showModerationScope);
        return this;
    }

    /**
     * The role int is stored as selectedIndex and added as it is to hashCode.
     */
    public EpisodeVideoViewModel_ showCreatorRole(int showCreatorRole) {
        onMutation();
        super.setSelectedIndex(showCreatorRole);
        return this;
    }

    /**
     * Height goes to setViewThreshold and width, below, to setViewCount; those are the getters
     * equals, hashCode and toString tie each value to.
     */
    public EpisodeVideoViewModel_ videoHeight(int videoHeight) {
        onMutation();
        super.setViewThreshold(videoHeight);
        return this;
    }

    public EpisodeVideoViewModel_ videoWidth(int videoWidth) {
        onMutation();
        super.setViewCount(videoWidth);
        return this;
    }

    /**
     * The description text is stored as episodeLabel.
     */
    public EpisodeVideoViewModel_ description(String description) {
        onMutation();
        super.setEpisodeLabel(description);
        return this;
    }

    /**
     * allowToInteractWithEpisode fills nominable; each boolean flag adds 1 or 0 to hashCode under
     * its base-class name.
     */
    public EpisodeVideoViewModel_ allowToInteractWithEpisode(boolean allowToInteractWithEpisode) {
        onMutation();
        super.setNominable(allowToInteractWithEpisode);
        return this;
    }

    /**
     * blockedEpisode is stored as locked.
     */
    public EpisodeVideoViewModel_ blockedEpisode(boolean blockedEpisode) {
        onMutation();
        super.setLocked(blockedEpisode);
        return this;
    }

    /**
     * episodeOwnerIsNominated is stored as highlighted.
     */
    public EpisodeVideoViewModel_ episodeOwnerIsNominated(boolean episodeOwnerIsNominated) {
        onMutation();
        super.setHighlighted(episodeOwnerIsNominated);
        return this;
    }

    /**
     * onComment takes the String-accepting Function1 form; because equals ignores which handler is
     * set, replacing one handler with another leaves two otherwise matching models equal.
     */
    public EpisodeVideoViewModel_ onComment(Function1<? super String, Unit> onComment) {
        onMutation();
        super.setOnComment(onComment);
        return this;
    }

    /**
     * itemIsSystemShowCast fills shareHidden.
     */
    public EpisodeVideoViewModel_ itemIsSystemShowCast(boolean itemIsSystemShowCast) {
        onMutation();
        super.setShareHidden(itemIsSystemShowCast);
        return this;
    }

    public EpisodeVideoViewModel_ onBlockUser(Function0<Unit> onBlockUser) {
        onMutation();
        super.setOnBlockUser(onBlockUser);
        return this;
    }

    /**
     * showBuyEpisodeButton fills purchasable.
     */
    public EpisodeVideoViewModel_ showBuyEpisodeButton(boolean showBuyEpisodeButton) {
        onMutation();
        super.setPurchasable(showBuyEpisodeButton);
        return this;
    }

    public EpisodeVideoViewModel_ onDelete(Function1<? super String, Unit> onDelete) {
        onMutation();
        super.setOnDelete(onDelete);
        return this;
    }

    /**
     * showIsOver fills showFinished.
     */
    public EpisodeVideoViewModel_ showIsOver(boolean showIsOver) {
        onMutation();
        super.setShowFinished(showIsOver);
        return this;
    }

    public EpisodeVideoViewModel_ onReport(Function1<? super String, Unit> onReport) {
        onMutation();
        super.setOnReport(onReport);
        return this;
    }

    /**
     * Stored as soundEnabled and, like the other flags, part of equals, so toggling sound on an
     * otherwise identical row makes Epoxy see a changed model.
     */
    public EpisodeVideoViewModel_ soundOn(boolean soundOn) {
        onMutation();
        super.setSoundEnabled(soundOn);
        return this;
    }

    public EpisodeVideoViewModel_ onShareClicked(Function1<? super String, Unit> onShareClicked) {
        onMutation();
        super.setOnShareClicked(onShareClicked);
        return this;
    }

    /**
     * userIsEpisodeOwner sets own while userIsShowOwner below sets canDelete, so the two ownership
     * flags stay separate properties.
     */
    public EpisodeVideoViewModel_ userIsEpisodeOwner(boolean userIsEpisodeOwner) {
        onMutation();
        super.setOwn(userIsEpisodeOwner);
        return this;
    }

    public EpisodeVideoViewModel_ onSharePost(Function1<? super String, Unit> onSharePost) {
        onMutation();
        super.setOnSharePost(onSharePost);
        return this;
    }

    public EpisodeVideoViewModel_ userIsShowOwner(boolean userIsShowOwner) {
        onMutation();
        super.setCanDelete(userIsShowOwner);
        return this;
    }

    /**
     * Takes a Function1 over Integer; the ? super Integer bound also admits a handler typed for
     * Number or Object.
     */
    public EpisodeVideoViewModel_ onSideClicked(Function1<? super Integer, Unit> onSideClicked) {
        onMutation();
        super.setOnSideClicked(onSideClicked);
        return this;
    }

    public EpisodeVideoViewModel_ onTextClicked(Function1<? super String, Unit> onTextClicked) {
        onMutation();
        super.setOnTextClicked(onTextClicked);
        return this;
    }

    public EpisodeVideoViewModel_ onBuyClicked(Function0<Unit> onBuyClicked) {
        onMutation();
        super.setOnBuyClicked(onBuyClicked);
        return this;
    }

    public EpisodeVideoViewModel_ onPlaybackCompleted(Function0<Unit> onPlaybackCompleted) {
        onMutation();
        super.setOnPlaybackCompleted(onPlaybackCompleted);
        return this;
    }

    /**
     * Stored as commentCount.
     */
    public EpisodeVideoViewModel_ episodeCommentCount(int episodeCommentCount) {
        onMutation();
        super.setCommentCount(episodeCommentCount);
        return this;
    }

    /**
     * episodeNimAmount fills nimCount while episodeNimCount below fills nominationCount, so the
     * two similar names map to separate properties.
     */
    public EpisodeVideoViewModel_ episodeNimAmount(int episodeNimAmount) {
        onMutation();
        super.setNimCount(episodeNimAmount);
        return this;
    }

    public EpisodeVideoViewModel_ episodeNimCount(int episodeNimCount) {
        onMutation();
        super.setNominationCount(episodeNimCount);
        return this;
    }

    /**
     * Receives a Boolean argument; a Kotlin (Boolean) -> Unit lambda fits, and the ? super Boolean
     * bound also admits handlers typed for Object.
     */
    public EpisodeVideoViewModel_ onLoadingChanged(Function1<? super Boolean, Unit> onLoadingChanged) {
        onMutation();
        super.setOnLoadingChanged(onLoadingChanged);
        return this;
    }

    /**
     * The progress holder is compared only by presence, like the callbacks, so a new
     * ProgressCallbackHolder instance alone does not make two models unequal.
     */
    public EpisodeVideoViewModel_ episodeProgressUpdater(ProgressCallbackHolder episodeProgressUpdater) {
        onMutation();
        super.setProgressHolder(episodeProgressUpdater);
        return this;
    }

    public EpisodeVideoViewModel_ onNim(Function1<? super String, Unit> onNim) {
        onMutation();
        super.setOnNim(onNim);
        return this;
    }

    /**
     * Optional Epoxy lifecycle listeners; each is invoked only when non-null.
     */
    private OnModelBoundListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> boundListener;

    private OnModelUnboundListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller, and addWithDebugValidation then lets
        // Epoxy reject a model added more than once and record its hashCode, which handlePreBind
        // and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpisodeVideoModel.EpisodeVideoHolder object, int position) {
        // Before binding, compares the current hashCode with the one captured in addTo and throws
        // with this message if they differ, so a setter call between adding and binding surfaces
        // here; changes hashCode cannot see, such as swapping one non-null callback for another,
        // pass.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpisodeVideoModel.EpisodeVideoHolder object, int position) {
        // The bound listener runs before the second check, so if it changes the model during the
        // bind, the check after it throws.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpisodeVideoModel.EpisodeVideoHolder object) {
        // Base unbind runs before the unbound listener, so the listener sees the holder after the
        // base model's own unbind work.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodeVideoModel.EpisodeVideoHolder object) {
        // Here the listener runs first and the base handling second, the reverse of unbind;
        // onVisibilityStateChanged keeps the same order.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpisodeVideoModel.EpisodeVideoHolder object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpisodeVideoViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpisodeVideoViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpisodeVideoViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected EpisodeVideoModel.EpisodeVideoHolder createNewHolder() {
        return new EpisodeVideoModel.EpisodeVideoHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpisodeVideoViewModel_)) return false;
        // super.equals runs first so the base model's own state can reject a match before any
        // field below; the data getters are then checked in the same order hashCode uses.
        if (!super.equals(o)) return false;
        EpisodeVideoViewModel_ that = (EpisodeVideoViewModel_) o;
        // Listeners and callbacks are compared only by whether they are set.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        // Nullable strings and nimStatus use a null-safe pattern: both null is equal, one null is
        // unequal, otherwise equals decides; primitive fields use !=.
        if (getObjectId() != null ? !getObjectId().equals(that.getObjectId()) : that.getObjectId() != null) return false;
        if (getLocked() != that.getLocked()) return false;
        if (getShowFinished() != that.getShowFinished()) return false;
        if (getAuthorName() != null ? !getAuthorName().equals(that.getAuthorName()) : that.getAuthorName() != null) return false;
        if (getAuthorAvatarUrl() != null ? !getAuthorAvatarUrl().equals(that.getAuthorAvatarUrl()) : that.getAuthorAvatarUrl() != null) return false;
        if (getAuthorLevel() != that.getAuthorLevel()) return false;
        if (getCanDelete() != that.getCanDelete()) return false;
        if (getOwn() != that.getOwn()) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getPrice() != that.getPrice()) return false;
        if (getSelectedIndex() != that.getSelectedIndex()) return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getShareHidden() != that.getShareHidden()) return false;
        if (getViewThreshold() != that.getViewThreshold()) return false;
        if (getNimCount() != that.getNimCount()) return false;
        if (getNominationCount() != that.getNominationCount()) return false;
        if (getCommentCount() != that.getCommentCount()) return false;
        if (getViewCount() != that.getViewCount()) return false;
        if (getEpisodeIndex() != that.getEpisodeIndex()) return false;
        if (getEpisodeTotal() != that.getEpisodeTotal()) return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
        if (getSoundEnabled() != that.getSoundEnabled()) return false;
        if (getNimStatus() != null ? !getNimStatus().equals(that.getNimStatus()) : that.getNimStatus() != null) return false;
        if (getNominable() != that.getNominable()) return false;
        if (getPurchasable() != that.getPurchasable()) return false;
        if (getEpisodeLabel() != null ? !getEpisodeLabel().equals(that.getEpisodeLabel()) : that.getEpisodeLabel() != null) return false;
        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) return false;
        if (getThumbnailUrl() != null ? !getThumbnailUrl().equals(that.getThumbnailUrl()) : that.getThumbnailUrl() != null) return false;
        // Epoxy's diffing uses equals to decide whether a model with the same id changed, so
        // handing in a fresh lambda for any of these, while other fields stay the same, does not
        // by itself cause a rebind.
        if ((getOnAvatarClicked() == null) != (that.getOnAvatarClicked() == null)) return false;
        if ((getOnShowAvatarClicked() == null) != (that.getOnShowAvatarClicked() == null)) return false;
        if ((getOnNominate() == null) != (that.getOnNominate() == null)) return false;
        if ((getOnPlaybackCompleted() == null) != (that.getOnPlaybackCompleted() == null)) return false;
        if ((getOnPlaybackStarted() == null) != (that.getOnPlaybackStarted() == null)) return false;
        if ((getOnBuyClicked() == null) != (that.getOnBuyClicked() == null)) return false;
        if ((getOnDelete() == null) != (that.getOnDelete() == null)) return false;
        if ((getOnReport() == null) != (that.getOnReport() == null)) return false;
        if ((getOnBlockUser() == null) != (that.getOnBlockUser() == null)) return false;
        if ((getOnShareClicked() == null) != (that.getOnShareClicked() == null)) return false;
        if ((getOnSharePost() == null) != (that.getOnSharePost() == null)) return false;
        if ((getOnNim() == null) != (that.getOnNim() == null)) return false;
        if ((getOnComment() == null) != (that.getOnComment() == null)) return false;
        if ((getOnSoundClicked() == null) != (that.getOnSoundClicked() == null)) return false;
        if ((getOnSideClicked() == null) != (that.getOnSideClicked() == null)) return false;
        if ((getProgressHolder() == null) != (that.getProgressHolder() == null)) return false;
        if ((getOnLoadingChanged() == null) != (that.getOnLoadingChanged() == null)) return false;
        if ((getOnAddEpisode() == null) != (that.getOnAddEpisode() == null)) return false;
        if ((getOnTextClicked() == null) != (that.getOnTextClicked() == null)) return false;
        if ((getOnTempleTagClicked() == null) != (that.getOnTempleTagClicked() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in the same field order as equals; null references and false flags
        // add 0, set callbacks and true flags add 1, and ints are added directly.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getObjectId() != null ? getObjectId().hashCode() : 0);
        result = 31 * result + (getLocked() ? 1 : 0);
        result = 31 * result + (getShowFinished() ? 1 : 0);
        result = 31 * result + (getAuthorName() != null ? getAuthorName().hashCode() : 0);
        result = 31 * result + (getAuthorAvatarUrl() != null ? getAuthorAvatarUrl().hashCode() : 0);
        result = 31 * result + getAuthorLevel();
        result = 31 * result + (getCanDelete() ? 1 : 0);
        result = 31 * result + (getOwn() ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getPrice();
        result = 31 * result + getSelectedIndex();
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // Folds the long by XORing its high half into its low half before truncation: for
        // 0x100000002 the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (getPosition() ^ (getPosition() >>> 32));
        result = 31 * result + (getShareHidden() ? 1 : 0);
        result = 31 * result + getViewThreshold();
        result = 31 * result + getNimCount();
        result = 31 * result + getNominationCount();
        result = 31 * result + getCommentCount();
        result = 31 * result + getViewCount();
        result = 31 * result + getEpisodeIndex();
        result = 31 * result + getEpisodeTotal();
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getSoundEnabled() ? 1 : 0);
        result = 31 * result + (getNimStatus() != null ? getNimStatus().hashCode() : 0);
        result = 31 * result + (getNominable() ? 1 : 0);
        result = 31 * result + (getPurchasable() ? 1 : 0);
        result = 31 * result + (getEpisodeLabel() != null ? getEpisodeLabel().hashCode() : 0);
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + (getThumbnailUrl() != null ? getThumbnailUrl().hashCode() : 0);
        result = 31 * result + (getOnAvatarClicked() != null ? 1 : 0);
        result = 31 * result + (getOnShowAvatarClicked() != null ? 1 : 0);
        result = 31 * result + (getOnNominate() != null ? 1 : 0);
        result = 31 * result + (getOnPlaybackCompleted() != null ? 1 : 0);
        result = 31 * result + (getOnPlaybackStarted() != null ? 1 : 0);
        result = 31 * result + (getOnBuyClicked() != null ? 1 : 0);
        result = 31 * result + (getOnDelete() != null ? 1 : 0);
        result = 31 * result + (getOnReport() != null ? 1 : 0);
        result = 31 * result + (getOnBlockUser() != null ? 1 : 0);
        result = 31 * result + (getOnShareClicked() != null ? 1 : 0);
        result = 31 * result + (getOnSharePost() != null ? 1 : 0);
        result = 31 * result + (getOnNim() != null ? 1 : 0);
        result = 31 * result + (getOnComment() != null ? 1 : 0);
        result = 31 * result + (getOnSoundClicked() != null ? 1 : 0);
        result = 31 * result + (getOnSideClicked() != null ? 1 : 0);
        result = 31 * result + (getProgressHolder() != null ? 1 : 0);
        result = 31 * result + (getOnLoadingChanged() != null ? 1 : 0);
        result = 31 * result + (getOnAddEpisode() != null ? 1 : 0);
        result = 31 * result + (getOnTextClicked() != null ? 1 : 0);
        result = 31 * result + (getOnTempleTagClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the data fields under their base-class names and then appends super.toString;
        // callbacks and listeners are left out, so two models that print the same can still differ
        // in equals.
        return "EpisodeVideoViewModel_{" +
                "objectId=" + getObjectId() +
                ", locked=" + getLocked() +
                ", showFinished=" + getShowFinished() +
                ", authorName=" + getAuthorName() +
                ", authorAvatarUrl=" + getAuthorAvatarUrl() +
                ", authorLevel=" + getAuthorLevel() +
                ", canDelete=" + getCanDelete() +
                ", own=" + getOwn() +
                ", title=" + getTitle() +
                ", price=" + getPrice() +
                ", selectedIndex=" + getSelectedIndex() +
                ", highlighted=" + getHighlighted() +
                ", position=" + getPosition() +
                ", shareHidden=" + getShareHidden() +
                ", viewThreshold=" + getViewThreshold() +
                ", nimCount=" + getNimCount() +
                ", nominationCount=" + getNominationCount() +
                ", commentCount=" + getCommentCount() +
                ", viewCount=" + getViewCount() +
                ", episodeIndex=" + getEpisodeIndex() +
                ", episodeTotal=" + getEpisodeTotal() +
                ", subtitle=" + getSubtitle() +
                ", soundEnabled=" + getSoundEnabled() +
                ", nimStatus=" + getNimStatus() +
                ", nominable=" + getNominable() +
                ", purchasable=" + getPurchasable() +
                ", episodeLabel=" + getEpisodeLabel() +
                ", videoUrl=" + getVideoUrl() +
                ", thumbnailUrl=" + getThumbnailUrl() +
                "}" + super.toString();
    }
}
