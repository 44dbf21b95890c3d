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
 * Epoxy model for a photo episode item, built on EpisodePhotoModel. The four optional listeners
 * below are called from the bind, unbind and visibility hooks only when they are non-null. Each
 * fluent setter returns this so calls can be chained.
 */
public class EpisodePhotoViewModel extends EpisodePhotoModel implements GeneratedModel<EpisodePhotoModel.ViewHolder> {
    /**
     * Called after a holder is bound, and before the state check in handlePostBind.
     */
    private OnModelBoundListener<EpisodePhotoViewModel, ViewHolder> onBindListener;
    private OnModelUnboundListener<EpisodePhotoViewModel, ViewHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<EpisodePhotoViewModel, ViewHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<EpisodePhotoViewModel, ViewHolder> onVisibilityChangedListener;

    /**
     * Overridden only to narrow the return type, the same as the two id/layout overrides below. A
     * chain started with id(...) or layout(...) keeps access to this class's setters.
     */
    @Override
    public EpisodePhotoViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpisodePhotoViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpisodePhotoViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The base behaviour runs first, and only then is the unbind listener told, if one is set.
     */
    @Override
    public void unbind(ViewHolder object) {
        super.unbind(object);
        OnModelUnboundListener<EpisodePhotoViewModel, ViewHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    /**
     * The listener hears of the change before the base model does. It gets the same four values in
     * the same order, plus this model and the holder.
     */
    @Override
    public void onVisibilityChanged(float v, float v2, int i, int i2, ViewHolder object) {
        OnModelVisibilityChangedListener<EpisodePhotoViewModel, ViewHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, v, v2, i, i2);
        }
        super.onVisibilityChanged(v, v2, i, i2, object);
    }

    /**
     * Same order as the method above: listener first, then the base model.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
        OnModelVisibilityStateChangedListener<EpisodePhotoViewModel, ViewHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Epoxy's diffing relies on this to decide whether a bound item must be rebound. So every
     * field that affects the view has to be compared here and mixed into hashCode in the same way.
     */
    @Override
    public boolean equals(Object o) {
        // An identity match skips every field comparison below.
        if (o == this) return true;
        if (!(o instanceof EpisodePhotoViewModel)) return false;
        // Base-class state must match before the fields of this class are checked.
        if (!super.equals(o)) return false;
        EpisodePhotoViewModel that = (EpisodePhotoViewModel) o;
        // Listeners and callbacks are compared only by whether they are set
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        // Reference fields are compared null-safely. Two nulls count as equal, but a null and a
        // non-null value do not.
        if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null)
            return false;
        if (getEpisodeOwnerAvatar() != null ? !getEpisodeOwnerAvatar().equals(that.getEpisodeOwnerAvatar()) : that.getEpisodeOwnerAvatar() != null)
            return false;
        if (getEpisodeOwnerName() != null ? !getEpisodeOwnerName().equals(that.getEpisodeOwnerName()) : that.getEpisodeOwnerName() != null)
            return false;
        if (getEpisodeOwnerRole() != that.getEpisodeOwnerRole()) return false;
        if (getShowCreatorAvatar() != null ? !getShowCreatorAvatar().equals(that.getShowCreatorAvatar()) : that.getShowCreatorAvatar() != null)
            return false;
        if (getShowCreatorRole() != that.getShowCreatorRole()) return false;
        if (getEpisodeOwnerIsNominated() != that.getEpisodeOwnerIsNominated()) return false;
        // Primitive fields are compared by value, including the long creation time.
        if (getEpisodeCreatedAt() != that.getEpisodeCreatedAt()) return false;
        if (getPhotoWidth() != that.getPhotoWidth()) return false;
        if (getPhotoHeight() != that.getPhotoHeight()) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getTotal() != that.getTotal()) return false;
        if (getTempleTitle() != null ? !getTempleTitle().equals(that.getTempleTitle()) : that.getTempleTitle() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getBlockedEpisode() != that.getBlockedEpisode()) return false;
        if (getShowIsOver() != that.getShowIsOver()) return false;
        if (getUserIsShowOwner() != that.getUserIsShowOwner()) return false;
        if (getUserIsEpisodeOwner() != that.getUserIsEpisodeOwner()) return false;
        if (getPrice() != that.getPrice()) return false;
        if (getItemIsSystemShowCast() != that.getItemIsSystemShowCast()) return false;
        if (getContentUrl() != null ? !getContentUrl().equals(that.getContentUrl()) : that.getContentUrl() != null)
            return false;
        if (getThumbnailUrl() != null ? !getThumbnailUrl().equals(that.getThumbnailUrl()) : that.getThumbnailUrl() != null)
            return false;
        if (getEpisodeNimAmount() != that.getEpisodeNimAmount()) return false;
        if (getEpisodeNimCount() != that.getEpisodeNimCount()) return false;
        if (getEpisodeCommentCount() != that.getEpisodeCommentCount()) return false;
        if (getShowModerationScope() != null ? !getShowModerationScope().equals(that.getShowModerationScope()) : that.getShowModerationScope() != null)
            return false;
        if (getAllowToInteractWithEpisode() != that.getAllowToInteractWithEpisode()) return false;
        if (getShowBuyEpisodeButton() != that.getShowBuyEpisodeButton()) return false;
        // Only presence matters for these callbacks as well. A freshly built lambda for the same
        // action keeps the model equal. Replacing one non-null handler with a different one is not
        // noticed by equals.
        if ((getOnAvatarClick() == null) != (that.getOnAvatarClick() == null)) return false;
        if ((getOnShareClick() == null) != (that.getOnShareClick() == null)) return false;
        if ((getOnRemoveClick() == null) != (that.getOnRemoveClick() == null)) return false;
        if ((getOnChangedFavoriteAdd() == null) != (that.getOnChangedFavoriteAdd() == null))
            return false;
        if ((getOnChangedFavoriteRemove() == null) != (that.getOnChangedFavoriteRemove() == null))
            return false;
        if ((getOnChangedAvatar() == null) != (that.getOnChangedAvatar() == null)) return false;
        if ((getOnChangedContentUrl() == null) != (that.getOnChangedContentUrl() == null))
            return false;
        if ((getOnLikeClick() == null) != (that.getOnLikeClick() == null)) return false;
        if ((getOnNameChanged() == null) != (that.getOnNameChanged() == null)) return false;
        if ((getOnDeleteClick() == null) != (that.getOnDeleteClick() == null)) return false;
        if ((getOnCommentClick() == null) != (that.getOnCommentClick() == null)) return false;
        if ((getOnChangedTitle() == null) != (that.getOnChangedTitle() == null)) return false;
        if ((getOnBuyClick() == null) != (that.getOnBuyClick() == null)) return false;
        if ((getProgressAnimator() == null) != (that.getProgressAnimator() == null)) return false;
        if ((getOnChangedDescription() == null) != (that.getOnChangedDescription() == null))
            return false;
        if ((getOnPlayClick() == null) != (that.getOnPlayClick() == null)) return false;
        if ((getOnChangedLikesCount() == null) != (that.getOnChangedLikesCount() == null))
            return false;
        if ((getOnViewClick() == null) != (that.getOnViewClick() == null)) return false;
        if ((getOnChangedNimCount() == null) != (that.getOnChangedNimCount() == null)) return false;
        // The last presence check is returned directly. Any field added later must go before it.
        return (getOnChangedCommentCount() == null) == (that.getOnChangedCommentCount() == null);
    }

    /**
     * Must agree with equals: equal models must give equal hashes. That holds only while every
     * field is mixed in exactly as equals compares it, with callbacks counted by presence alone.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This is the usual multiply-by-31 fold, and int overflow simply wraps around. A set
        // listener adds 1 and an unset one adds 0. For example, a running value of 32 becomes 31 *
        // 32 + 1 = 993 when the listener is set.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
        result = 31 * result + (getEpisodeOwnerAvatar() != null ? getEpisodeOwnerAvatar().hashCode() : 0);
        result = 31 * result + (getEpisodeOwnerName() != null ? getEpisodeOwnerName().hashCode() : 0);
        result = 31 * result + getEpisodeOwnerRole();
        result = 31 * result + (getShowCreatorAvatar() != null ? getShowCreatorAvatar().hashCode() : 0);
        result = 31 * result + getShowCreatorRole();
        result = 31 * result + (getEpisodeOwnerIsNominated() ? 1 : 0);
        // Folds the 64-bit time into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. For 4294967298 the halves are 1 and 2, which gives 3.
        result = 31 * result + (int) (getEpisodeCreatedAt() ^ (getEpisodeCreatedAt() >>> 32));
        result = 31 * result + getPhotoWidth();
        result = 31 * result + getPhotoHeight();
        result = 31 * result + getPosition();
        result = 31 * result + getTotal();
        result = 31 * result + (getTempleTitle() != null ? getTempleTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getBlockedEpisode() ? 1 : 0);
        result = 31 * result + (getShowIsOver() ? 1 : 0);
        result = 31 * result + (getUserIsShowOwner() ? 1 : 0);
        result = 31 * result + (getUserIsEpisodeOwner() ? 1 : 0);
        result = 31 * result + getPrice();
        result = 31 * result + (getItemIsSystemShowCast() ? 1 : 0);
        result = 31 * result + (getContentUrl() != null ? getContentUrl().hashCode() : 0);
        result = 31 * result + (getThumbnailUrl() != null ? getThumbnailUrl().hashCode() : 0);
        result = 31 * result + getEpisodeNimAmount();
        result = 31 * result + getEpisodeNimCount();
        result = 31 * result + getEpisodeCommentCount();
        result = 31 * result + (getShowModerationScope() != null ? getShowModerationScope().hashCode() : 0);
        result = 31 * result + (getAllowToInteractWithEpisode() ? 1 : 0);
        result = 31 * result + (getShowBuyEpisodeButton() ? 1 : 0);
        result = 31 * result + (getOnAvatarClick() != null ? 1 : 0);
        result = 31 * result + (getOnShareClick() != null ? 1 : 0);
        result = 31 * result + (getOnRemoveClick() != null ? 1 : 0);
        result = 31 * result + (getOnChangedFavoriteAdd() != null ? 1 : 0);
        result = 31 * result + (getOnChangedFavoriteRemove() != null ? 1 : 0);
        result = 31 * result + (getOnChangedAvatar() != null ? 1 : 0);
        result = 31 * result + (getOnChangedContentUrl() != null ? 1 : 0);
        result = 31 * result + (getOnLikeClick() != null ? 1 : 0);
        result = 31 * result + (getOnNameChanged() != null ? 1 : 0);
        result = 31 * result + (getOnDeleteClick() != null ? 1 : 0);
        result = 31 * result + (getOnCommentClick() != null ? 1 : 0);
        result = 31 * result + (getOnChangedTitle() != null ? 1 : 0);
        result = 31 * result + (getOnBuyClick() != null ? 1 : 0);
        result = 31 * result + (getProgressAnimator() != null ? 1 : 0);
        result = 31 * result + (getOnChangedDescription() != null ? 1 : 0);
        result = 31 * result + (getOnPlayClick() != null ? 1 : 0);
        result = 31 * result + (getOnChangedLikesCount() != null ? 1 : 0);
        result = 31 * result + (getOnViewClick() != null ? 1 : 0);
        result = 31 * result + (getOnChangedNimCount() != null ? 1 : 0);
        result = 31 * result + (getOnChangedCommentCount() != null ? 1 : 0);
        return result;
    }

    /**
     * Callbacks are left out, except the progress animator. The base model's own text is appended
     * after the closing brace.
     */
    @Override
    public String toString() {
        return "EpisodePhotoViewModel_{" +
                "episodeId=" + getEpisodeId() +
                ", episodeOwnerAvatar=" + getEpisodeOwnerAvatar() +
                ", episodeOwnerName=" + getEpisodeOwnerName() +
                ", episodeOwnerRole=" + getEpisodeOwnerRole() +
                ", showCreatorAvatar=" + getShowCreatorAvatar() +
                ", showCreatorRole=" + getShowCreatorRole() +
                ", episodeOwnerIsNominated=" + getEpisodeOwnerIsNominated() +
                ", episodeCreatedAt=" + getEpisodeCreatedAt() +
                ", photoWidth=" + getPhotoWidth() +
                ", photoHeight=" + getPhotoHeight() +
                ", position=" + getPosition() +
                ", total=" + getTotal() +
                ", templeTitle=" + getTempleTitle() +
                ", description=" + getDescription() +
                ", blockedEpisode=" + getBlockedEpisode() +
                ", showIsOver=" + getShowIsOver() +
                ", userIsShowOwner=" + getUserIsShowOwner() +
                ", userIsEpisodeOwner=" + getUserIsEpisodeOwner() +
                ", price=" + getPrice() +
                ", itemIsSystemShowCast=" + getItemIsSystemShowCast() +
                ", contentUrl=" + getContentUrl() +
                ", thumbnailUrl=" + getThumbnailUrl() +
                ", episodeNimAmount=" + getEpisodeNimAmount() +
                ", episodeNimCount=" + getEpisodeNimCount() +
                ", episodeCommentCount=" + getEpisodeCommentCount() +
                ", showModerationScope=" + getShowModerationScope() +
                ", allowToInteractWithEpisode=" + getAllowToInteractWithEpisode() +
                ", showBuyEpisodeButton=" + getShowBuyEpisodeButton() +
                ", progressAnimator=" + getProgressAnimator() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The bind listener runs before the state check. So a listener that changes the model fails
     * with the "during the bind call" message.
     */
    @Override
    public void handlePostBind(ViewHolder holder, int position) {
        OnModelBoundListener<EpisodePhotoViewModel, ViewHolder> l = this.onBindListener;
        if (l != null) {
            l.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * This runs before binding. A change made after the model was added to the controller is
     * therefore reported here, with its own message, not at post-bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder modelBuilder, ViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Every setter from here on follows the same steps: call onMutation() first, then write the value
     * through the base class setter, then return this for chaining. New setters should keep that
     * order.
     */
    public EpisodePhotoViewModel callback(CircularProgressController<String> callback) {
        onMutation();
        super.setCallback(callback);
        return this;
    }

    public EpisodePhotoViewModel allowToInteract(boolean allowToInteract) {
        onMutation();
        super.setAllowToInteract(allowToInteract);
        return this;
    }

    public EpisodePhotoViewModel onFavoriteChangedListener(Function1<? super Boolean, Unit> onFavoriteChangedListener) {
        onMutation();
        super.setOnFavoriteChangedListener(onFavoriteChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onDescriptionChangedListener(Function1<? super String, Unit> onDescriptionChangedListener) {
        onMutation();
        super.setOnDescriptionChangedListener(onDescriptionChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onNameChangedListener(Function1<? super String, Unit> onNameChangedListener) {
        onMutation();
        super.setOnNameChangedListener(onNameChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onCountChangedListener(Function1<? super Integer, Unit> onCountChangedListener) {
        onMutation();
        super.setOnCountChangedListener(onCountChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onAvatarChangedListener(Function1<? super String, Unit> onAvatarChangedListener) {
        onMutation();
        super.setOnAvatarChangedListener(onAvatarChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onRoleChangedListener(Function1<? super String, Unit> onRoleChangedListener) {
        onMutation();
        super.setOnRoleChangedListener(onRoleChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onThumbnailUrlChangedListener(Function1<? super String, Unit> onThumbnailUrlChangedListener) {
        onMutation();
        super.setOnThumbnailUrlChangedListener(onThumbnailUrlChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onContentUrlChangedListener(Function1<? super String, Unit> onContentUrlChangedListener) {
        onMutation();
        super.setOnContentUrlChangedListener(onContentUrlChangedListener);
        return this;
    }

    public EpisodePhotoViewModel onTitleChangedListener(Function1<? super String, Unit> onTitleChangedListener) {
        onMutation();
        super.setOnTitleChangedListener(onTitleChangedListener);
        return this;
    }

    public EpisodePhotoViewModel episodeOwnerIsNominated(boolean episodeOwnerIsNominated) {
        onMutation();
        super.setEpisodeOwnerIsNominated(episodeOwnerIsNominated);
        return this;
    }

    public EpisodePhotoViewModel itemIsSystemShowCast(boolean itemIsSystemShowCast) {
        onMutation();
        super.setItemIsSystemShowCast(itemIsSystemShowCast);
        return this;
    }

    public EpisodePhotoViewModel userIsEpisodeOwner(boolean userIsEpisodeOwner) {
        onMutation();
        super.setUserIsEpisodeOwner(userIsEpisodeOwner);
        return this;
    }

    public EpisodePhotoViewModel userIsShowOwner(boolean userIsShowOwner) {
        onMutation();
        super.setUserIsShowOwner(userIsShowOwner);
        return this;
    }

    public EpisodePhotoViewModel showIsOver(boolean showIsOver) {
        onMutation();
        super.setShowIsOver(showIsOver);
        return this;
    }

    public EpisodePhotoViewModel blockedEpisode(boolean blockedEpisode) {
        onMutation();
        super.setBlockedEpisode(blockedEpisode);
        return this;
    }

    public EpisodePhotoViewModel showBuyEpisodeButton(boolean showBuyEpisodeButton) {
        onMutation();
        super.setShowBuyEpisodeButton(showBuyEpisodeButton);
        return this;
    }

    public EpisodePhotoViewModel onAvatarClickListener(Function0<Unit> onAvatarClickListener) {
        onMutation();
        super.setOnAvatarClickListener(onAvatarClickListener);
        return this;
    }

    public EpisodePhotoViewModel onNameClickListener(Function0<Unit> onNameClickListener) {
        onMutation();
        super.setOnNameClickListener(onNameClickListener);
        return this;
    }

    public EpisodePhotoViewModel onShareClickListener(Function0<Unit> onShareClickListener) {
        onMutation();
        super.setOnShareClickListener(onShareClickListener);
        return this;
    }

    public EpisodePhotoViewModel onRemoveClickListener(Function0<Unit> onRemoveClickListener) {
        onMutation();
        super.setOnRemoveClickListener(onRemoveClickListener);
        return this;
    }

    public EpisodePhotoViewModel onLikeClickListener(Function0<Unit> onLikeClickListener) {
        onMutation();
        super.setOnLikeClickListener(onLikeClickListener);
        return this;
    }

    public EpisodePhotoViewModel onDeleteClickListener(Function0<Unit> onDeleteClickListener) {
        onMutation();
        super.setOnDeleteClickListener(onDeleteClickListener);
        return this;
    }

    public EpisodePhotoViewModel onCommentClickListener(Function0<Unit> onCommentClickListener) {
        onMutation();
        super.setOnCommentClickListener(onCommentClickListener);
        return this;
    }

    public EpisodePhotoViewModel onBuyClickListener(Function0<Unit> onBuyClickListener) {
        onMutation();
        super.setOnBuyClickListener(onBuyClickListener);
        return this;
    }

    public EpisodePhotoViewModel onPlayClickListener(Function0<Unit> onPlayClickListener) {
        onMutation();
        super.setOnPlayClickListener(onPlayClickListener);
        return this;
    }

    public EpisodePhotoViewModel templeTitle(String templeTitle) {
        onMutation();
        super.setTempleTitle(templeTitle);
        return this;
    }

    public EpisodePhotoViewModel description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public EpisodePhotoViewModel episodeOwnerAvatar(String episodeOwnerAvatar) {
        onMutation();
        super.setEpisodeOwnerAvatar(episodeOwnerAvatar);
        return this;
    }

    public EpisodePhotoViewModel episodeOwnerName(String episodeOwnerName) {
        onMutation();
        super.setEpisodeOwnerName(episodeOwnerName);
        return this;
    }

    public EpisodePhotoViewModel episodeId(String episodeId) {
        onMutation();
        super.setEpisodeId(episodeId);
        return this;
    }

    public EpisodePhotoViewModel contentUrl(String contentUrl) {
        onMutation();
        super.setContentUrl(contentUrl);
        return this;
    }

    public EpisodePhotoViewModel thumbnailUrl(String thumbnailUrl) {
        onMutation();
        super.setThumbnailUrl(thumbnailUrl);
        return this;
    }

    public EpisodePhotoViewModel episodeCount(int episodeCount) {
        onMutation();
        super.setEpisodeCount(episodeCount);
        return this;
    }

    public EpisodePhotoViewModel showModerationScope(int showModerationScope) {
        onMutation();
        super.setShowModerationScope(showModerationScope);
        return this;
    }

    public EpisodePhotoViewModel photoWidth(int photoWidth) {
        onMutation();
        super.setPhotoWidth(photoWidth);
        return this;
    }

    public EpisodePhotoViewModel photoHeight(int photoHeight) {
        onMutation();
        super.setPhotoHeight(photoHeight);
        return this;
    }

    public EpisodePhotoViewModel episodeLikeCount(int episodeLikeCount) {
        onMutation();
        super.setEpisodeLikeCount(episodeLikeCount);
        return this;
    }

    public EpisodePhotoViewModel episodeNimAmount(int episodeNimAmount) {
        onMutation();
        super.setEpisodeNimAmount(episodeNimAmount);
        return this;
    }

    public EpisodePhotoViewModel episodeNimCount(int episodeNimCount) {
        onMutation();
        super.setEpisodeNimCount(episodeNimCount);
        return this;
    }

    public EpisodePhotoViewModel episodeCommentCount(int episodeCommentCount) {
        onMutation();
        super.setEpisodeCommentCount(episodeCommentCount);
        return this;
    }

    public EpisodePhotoViewModel showCreatorRole(int showCreatorRole) {
        onMutation();
        super.setShowCreatorRole(showCreatorRole);
        return this;
    }

    public EpisodePhotoViewModel price(int price) {
        onMutation();
        super.setPrice(price);
        return this;
    }

    public EpisodePhotoViewModel episode(ScopeViewModel episode) {
        onMutation();
        super.setEpisode(episode);
        return this;
    }

    public EpisodePhotoViewModel episodeCreatedAt(long episodeCreatedAt) {
        onMutation();
        super.setEpisodeCreatedAt(episodeCreatedAt);
        return this;
    }

}
