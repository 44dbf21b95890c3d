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

/**
 * Episode video row model for an Epoxy controller. Every setter funnels through onMutation, and
 * equals/hashCode decide whether a re-submitted row counts as changed. Callbacks and listeners
 * count only by whether they are set, so they never force a rebind on their own.
 */
public class EpisodeVideoViewModel_ extends EpisodeVideoModel implements GeneratedModel<EpisodeVideoModel.EpisodeVideoHolder> {

    public EpisodeVideoViewModel_ onAddEpisode(Function0<Unit> onAddEpisode) {
        // onMutation is called before the value is stored. A model already handed to a controller
        // can then be rejected before its state changes, instead of after.
        onMutation();
        super.setOnAddEpisode(onAddEpisode);
        return this;
    }

    public EpisodeVideoViewModel_ onAvatarClicked(Function0<Unit> onAvatarClicked) {
        onMutation();
        super.setOnAvatarClicked(onAvatarClicked);
        return this;
    }

    public EpisodeVideoViewModel_ thumbnailUrl(String thumbnailUrl) {
        onMutation();
        super.setThumbnailUrl(thumbnailUrl);
        return this;
    }

    public EpisodeVideoViewModel_ episodeCreatedAt(long episodeCreatedAt) {
        onMutation();
        super.setEpisodeCreatedAt(episodeCreatedAt);
        return this;
    }

    public EpisodeVideoViewModel_ onNominate(Function0<Unit> onNominate) {
        onMutation();
        super.setOnNominate(onNominate);
        return this;
    }

    public EpisodeVideoViewModel_ total(int total) {
        onMutation();
        super.setTotal(total);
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

    public EpisodeVideoViewModel_ episodeId(String episodeId) {
        onMutation();
        super.setEpisodeId(episodeId);
        return this;
    }

    public EpisodeVideoViewModel_ episodeOwnerAvatar(String episodeOwnerAvatar) {
        onMutation();
        super.setEpisodeOwnerAvatar(episodeOwnerAvatar);
        return this;
    }

    public EpisodeVideoViewModel_ episodeOwnerName(String episodeOwnerName) {
        onMutation();
        super.setEpisodeOwnerName(episodeOwnerName);
        return this;
    }

    public EpisodeVideoViewModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public EpisodeVideoViewModel_ showCreatorAvatar(String showCreatorAvatar) {
        onMutation();
        super.setShowCreatorAvatar(showCreatorAvatar);
        return this;
    }

    public EpisodeVideoViewModel_ templeTitle(String templeTitle) {
        onMutation();
        super.setTempleTitle(templeTitle);
        return this;
    }

    public EpisodeVideoViewModel_ videoUrl(String videoUrl) {
        onMutation();
        super.setVideoUrl(videoUrl);
        return this;
    }

    public EpisodeVideoViewModel_ episodeOwnerRole(int episodeOwnerRole) {
        onMutation();
        super.setEpisodeOwnerRole(episodeOwnerRole);
        return this;
    }

    public EpisodeVideoViewModel_ price(int price) {
        onMutation();
        super.setPrice(price);
        return this;
    }

    public EpisodeVideoViewModel_ showModerationScope(ScopeViewModel showModerationScope) {
        onMutation();
        super.setShowModerationScope(showModerationScope);
        return this;
    }

    public EpisodeVideoViewModel_ showCreatorRole(int showCreatorRole) {
        onMutation();
        super.setShowCreatorRole(showCreatorRole);
        return this;
    }

    public EpisodeVideoViewModel_ videoHeight(int videoHeight) {
        onMutation();
        super.setVideoHeight(videoHeight);
        return this;
    }

    public EpisodeVideoViewModel_ videoWidth(int videoWidth) {
        onMutation();
        super.setVideoWidth(videoWidth);
        return this;
    }

    public EpisodeVideoViewModel_ description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public EpisodeVideoViewModel_ allowToInteractWithEpisode(boolean allowToInteractWithEpisode) {
        onMutation();
        super.setAllowToInteractWithEpisode(allowToInteractWithEpisode);
        return this;
    }

    public EpisodeVideoViewModel_ blockedEpisode(boolean blockedEpisode) {
        onMutation();
        super.setBlockedEpisode(blockedEpisode);
        return this;
    }

    public EpisodeVideoViewModel_ episodeOwnerIsNominated(boolean episodeOwnerIsNominated) {
        onMutation();
        super.setEpisodeOwnerIsNominated(episodeOwnerIsNominated);
        return this;
    }

    /**
     * Callbacks taking a String are compared like the Function0 ones, only by whether they are
     * null.
     */
    public EpisodeVideoViewModel_ onComment(Function1<? super String, Unit> onComment) {
        onMutation();
        super.setOnComment(onComment);
        return this;
    }

    public EpisodeVideoViewModel_ itemIsSystemShowCast(boolean itemIsSystemShowCast) {
        onMutation();
        super.setItemIsSystemShowCast(itemIsSystemShowCast);
        return this;
    }

    public EpisodeVideoViewModel_ onBlockUser(Function0<Unit> onBlockUser) {
        onMutation();
        super.setOnBlockUser(onBlockUser);
        return this;
    }

    public EpisodeVideoViewModel_ showBuyEpisodeButton(boolean showBuyEpisodeButton) {
        onMutation();
        super.setShowBuyEpisodeButton(showBuyEpisodeButton);
        return this;
    }

    public EpisodeVideoViewModel_ onDelete(Function1<? super String, Unit> onDelete) {
        onMutation();
        super.setOnDelete(onDelete);
        return this;
    }

    public EpisodeVideoViewModel_ showIsOver(boolean showIsOver) {
        onMutation();
        super.setShowIsOver(showIsOver);
        return this;
    }

    public EpisodeVideoViewModel_ onReport(Function1<? super String, Unit> onReport) {
        onMutation();
        super.setOnReport(onReport);
        return this;
    }

    public EpisodeVideoViewModel_ soundOn(boolean soundOn) {
        onMutation();
        super.setSoundOn(soundOn);
        return this;
    }

    public EpisodeVideoViewModel_ onShareClicked(Function1<? super String, Unit> onShareClicked) {
        onMutation();
        super.setOnShareClicked(onShareClicked);
        return this;
    }

    public EpisodeVideoViewModel_ userIsEpisodeOwner(boolean userIsEpisodeOwner) {
        onMutation();
        super.setUserIsEpisodeOwner(userIsEpisodeOwner);
        return this;
    }

    public EpisodeVideoViewModel_ onSharePost(Function1<? super String, Unit> onSharePost) {
        onMutation();
        super.setOnSharePost(onSharePost);
        return this;
    }

    public EpisodeVideoViewModel_ userIsShowOwner(boolean userIsShowOwner) {
        onMutation();
        super.setUserIsShowOwner(userIsShowOwner);
        return this;
    }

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

    public EpisodeVideoViewModel_ episodeCommentCount(int episodeCommentCount) {
        onMutation();
        super.setEpisodeCommentCount(episodeCommentCount);
        return this;
    }

    public EpisodeVideoViewModel_ episodeNimAmount(int episodeNimAmount) {
        onMutation();
        super.setEpisodeNimAmount(episodeNimAmount);
        return this;
    }

    public EpisodeVideoViewModel_ episodeNimCount(int episodeNimCount) {
        onMutation();
        super.setEpisodeNimCount(episodeNimCount);
        return this;
    }

    public EpisodeVideoViewModel_ onLoadingChanged(Function1<? super Boolean, Unit> onLoadingChanged) {
        onMutation();
        super.setOnLoadingChanged(onLoadingChanged);
        return this;
    }

    public EpisodeVideoViewModel_ episodeProgressUpdater(ProgressCallbackHolder episodeProgressUpdater) {
        onMutation();
        super.setEpisodeProgressUpdater(episodeProgressUpdater);
        return this;
    }

    public EpisodeVideoViewModel_ onNim(Function1<? super String, Unit> onNim) {
        onMutation();
        super.setOnNim(onNim);
        return this;
    }

    /**
     * The four listeners stay null unless assigned. A null listener is simply skipped, and equals
     * and hashCode count each one only by presence.
     */
    private OnModelBoundListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> boundListener;

    private OnModelUnboundListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<EpisodeVideoViewModel_, EpisodeVideoModel.EpisodeVideoHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The base add comes first. addWithDebugValidation then records the model's state at the
        // moment it joined the controller, and the bind-time checks compare against that state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpisodeVideoModel.EpisodeVideoHolder object, int position) {
        // Runs before binding. It catches changes made between adding the model and binding it,
        // for example a setter called on a model kept around after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpisodeVideoModel.EpisodeVideoHolder object, int position) {
        // The bound listener is called before the state check below. A listener that mutates the
        // model is therefore reported with the "during the bind call" message.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpisodeVideoModel.EpisodeVideoHolder object) {
        // The base unbind runs before the listener, so the listener sees a holder that has already
        // been released by the base model.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodeVideoModel.EpisodeVideoHolder object) {
        // The external listener is notified before the base model handles the change. Both receive
        // the same percentages and pixel sizes, unmodified.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpisodeVideoModel.EpisodeVideoHolder object) {
        // As with visibility changes, the listener runs first and the base handling second, with
        // the same state value.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpisodeVideoViewModel_ id(long id) {
        // Overridden only to narrow the return type so calls can be chained on this class. The id
        // itself is stored by the base model.
        super.id(id);
        return this;
    }

    @Override
    public EpisodeVideoViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Same narrowing as id. A different layout changes the base state that super.equals compares.
     */
    @Override
    public EpisodeVideoViewModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected EpisodeVideoModel.EpisodeVideoHolder createNewHolder() {
        // Each call returns a fresh, empty holder. It gets its views only when the base model
        // binds it.
        return new EpisodeVideoModel.EpisodeVideoHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeVideoViewModel_)) return false;
        // super.equals runs first so the base model state, such as id and layout, must already
        // match before any episode field is checked. A null or foreign type fails at the
        // instanceof check above.
        if (!super.equals(o)) return false;

        EpisodeVideoViewModel_ that = (EpisodeVideoViewModel_) o;

        // Listeners and callbacks are compared only by presence
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        // Nullable strings are equal when both are null or both are equal. A null and an empty
        // string therefore differ.
        if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null)
            return false;
        if (getEpisodeOwnerAvatar() != null ? !getEpisodeOwnerAvatar().equals(that.getEpisodeOwnerAvatar()) : that.getEpisodeOwnerAvatar() != null)
            return false;
        if (getEpisodeOwnerName() != null ? !getEpisodeOwnerName().equals(that.getEpisodeOwnerName()) : that.getEpisodeOwnerName() != null)
            return false;
        if (getEpisodeOwnerRole() != that.getEpisodeOwnerRole()) return false;
        if (getShowCreatorAvatar() != null ? !getShowCreatorAvatar().equals(that.getShowCreatorAvatar()) : that.getShowCreatorAvatar() != null) return false;
        if (getShowCreatorRole() != that.getShowCreatorRole()) return false;
        if (getEpisodeOwnerIsNominated() != that.getEpisodeOwnerIsNominated()) return false;
        if (getEpisodeCreatedAt() != that.getEpisodeCreatedAt()) return false;
        if (getVideoWidth() != that.getVideoWidth()) return false;
        if (getVideoHeight() != that.getVideoHeight()) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getTotal() != that.getTotal()) return false;
        if (getTempleTitle() != null ? !getTempleTitle().equals(that.getTempleTitle()) : that.getTempleTitle() != null)
            return false;
        if (getSoundOn() != that.getSoundOn()) return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getBlockedEpisode() != that.getBlockedEpisode()) return false;
        if (getShowIsOver() != that.getShowIsOver()) return false;
        if (getUserIsShowOwner() != that.getUserIsShowOwner()) return false;
        if (getUserIsEpisodeOwner() != that.getUserIsEpisodeOwner()) return false;
        if (getPrice() != that.getPrice()) return false;
        if (getItemIsSystemShowCast() != that.getItemIsSystemShowCast()) return false;
        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null)
            return false;
        if (getThumbnailUrl() != null ? !getThumbnailUrl().equals(that.getThumbnailUrl()) : that.getThumbnailUrl() != null)
            return false;
        if (getEpisodeNimAmount() != that.getEpisodeNimAmount()) return false;
        if (getEpisodeNimCount() != that.getEpisodeNimCount()) return false;
        if (getEpisodeCommentCount() != that.getEpisodeCommentCount()) return false;
        // ScopeViewModel is compared by its own equals. If that type does not override it, two
        // separate but identical scopes compare unequal and force a rebind.
        if (getShowModerationScope() != null ? !getShowModerationScope().equals(that.getShowModerationScope()) : that.getShowModerationScope() != null)
            return false;
        if (getAllowToInteractWithEpisode() != that.getAllowToInteractWithEpisode()) return false;
        if (getShowBuyEpisodeButton() != that.getShowBuyEpisodeButton()) return false;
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
        if ((getEpisodeProgressUpdater() == null) != (that.getEpisodeProgressUpdater() == null)) return false;
        if ((getOnLoadingChanged() == null) != (that.getOnLoadingChanged() == null)) return false;
        if ((getOnAddEpisode() == null) != (that.getOnAddEpisode() == null)) return false;
        if ((getOnTextClicked() == null) != (that.getOnTextClicked() == null)) return false;
        // The last presence check is returned directly. Any new field added to the model needs a
        // matching line here and in hashCode, or equal models could hash differently.
        return (getOnTempleTagClicked() == null) == (that.getOnTempleTagClicked() == null);

    }

    @Override
    public int hashCode() {
        // hashCode must stay consistent with equals, taking fields in the same order with the same
        // presence-only treatment of callbacks. Multiplying by 31 overflows silently, which is
        // harmless for a hash.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
        result = 31 * result + (getEpisodeOwnerAvatar() != null ? getEpisodeOwnerAvatar().hashCode() : 0);
        result = 31 * result + (getEpisodeOwnerName() != null ? getEpisodeOwnerName().hashCode() : 0);
        result = 31 * result + getEpisodeOwnerRole();
        result = 31 * result + (getShowCreatorAvatar() != null ? getShowCreatorAvatar().hashCode() : 0);
        result = 31 * result + getShowCreatorRole();
        // A boolean adds 1 for true and 0 for false. For example, a running result of 7 followed
        // by true gives 31 * 7 + 1 = 218.
        result = 31 * result + (getEpisodeOwnerIsNominated() ? 1 : 0);
        // A long is folded by xoring its high and low 32-bit halves. For example, 4294967297 (2^32
        // + 1) has halves 1 and 1 and folds to 0, the same as createdAt 0. Such collisions are
        // allowed because equals still compares the full value.
        result = 31 * result + (int) (getEpisodeCreatedAt() ^ (getEpisodeCreatedAt() >>> 32));
        result = 31 * result + getVideoWidth();
        result = 31 * result + getVideoHeight();
        result = 31 * result + getPosition();
        result = 31 * result + getTotal();
        result = 31 * result + (getTempleTitle() != null ? getTempleTitle().hashCode() : 0);
        result = 31 * result + (getSoundOn() ? 1 : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getBlockedEpisode() ? 1 : 0);
        result = 31 * result + (getShowIsOver() ? 1 : 0);
        result = 31 * result + (getUserIsShowOwner() ? 1 : 0);
        result = 31 * result + (getUserIsEpisodeOwner() ? 1 : 0);
        result = 31 * result + getPrice();
        result = 31 * result + (getItemIsSystemShowCast() ? 1 : 0);
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + (getThumbnailUrl() != null ? getThumbnailUrl().hashCode() : 0);
        result = 31 * result + getEpisodeNimAmount();
        result = 31 * result + getEpisodeNimCount();
        result = 31 * result + getEpisodeCommentCount();
        result = 31 * result + (getShowModerationScope() != null ? getShowModerationScope().hashCode() : 0);
        result = 31 * result + (getAllowToInteractWithEpisode() ? 1 : 0);
        result = 31 * result + (getShowBuyEpisodeButton() ? 1 : 0);
        // Callbacks contribute only 1 or 0 for presence, matching equals. Hashing the lambda
        // itself would make equal models hash differently.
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
        result = 31 * result + (getEpisodeProgressUpdater() != null ? 1 : 0);
        result = 31 * result + (getOnLoadingChanged() != null ? 1 : 0);
        result = 31 * result + (getOnAddEpisode() != null ? 1 : 0);
        result = 31 * result + (getOnTextClicked() != null ? 1 : 0);
        result = 31 * result + (getOnTempleTagClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the data fields and the progress updater, but no callbacks or listeners. The base
        // model's own description is appended after the closing brace.
        return "EpisodeVideoViewModel_{" +
                "episodeId=" + getEpisodeId() +
                ", episodeOwnerAvatar=" + getEpisodeOwnerAvatar() +
                ", episodeOwnerName=" + getEpisodeOwnerName() +
                ", episodeOwnerRole=" + getEpisodeOwnerRole() +
                ", showCreatorAvatar=" + getShowCreatorAvatar() +
                ", showCreatorRole=" + getShowCreatorRole() +
                ", episodeOwnerIsNominated=" + getEpisodeOwnerIsNominated() +
                ", episodeCreatedAt=" + getEpisodeCreatedAt() +
                ", videoWidth=" + getVideoWidth() +
                ", videoHeight=" + getVideoHeight() +
                ", position=" + getPosition() +
                ", total=" + getTotal() +
                ", templeTitle=" + getTempleTitle() +
                ", soundOn=" + getSoundOn() +
                ", description=" + getDescription() +
                ", blockedEpisode=" + getBlockedEpisode() +
                ", showIsOver=" + getShowIsOver() +
                ", userIsShowOwner=" + getUserIsShowOwner() +
                ", userIsEpisodeOwner=" + getUserIsEpisodeOwner() +
                ", price=" + getPrice() +
                ", itemIsSystemShowCast=" + getItemIsSystemShowCast() +
                ", videoUrl=" + getVideoUrl() +
                ", thumbnailUrl=" + getThumbnailUrl() +
                ", episodeNimAmount=" + getEpisodeNimAmount() +
                ", episodeNimCount=" + getEpisodeNimCount() +
                ", episodeCommentCount=" + getEpisodeCommentCount() +
                ", showModerationScope=" + getShowModerationScope() +
                ", allowToInteractWithEpisode=" + getAllowToInteractWithEpisode() +
                ", showBuyEpisodeButton=" + getShowBuyEpisodeButton() +
                ", episodeProgressUpdater=" + getEpisodeProgressUpdater() +
                "}" + super.toString();
    }
}
