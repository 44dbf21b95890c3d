/*
 * Epoxy model that layers a chained builder over FeedShowModel: each setter calls onMutation,
 * writes one base-class property and returns this, so a controller can configure the model in one
 * expression. addTo registers the model with an EpoxyController and records its state hash, which
 * handlePreBind and handlePostBind recheck so changes made after adding or during binding are
 * caught. equals and hashCode cover the same properties. Strings, numbers and the scope object are
 * compared by value, and every callback and listener only by whether it is set. Bind, unbind and
 * visibility events are forwarded to optional listeners around the base-class handling.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The type parameter FeedShowModel.ViewHolder ties every bind, unbind and visibility callback
 * below to the holder type that createNewHolder produces.
 */
public class FeedShowViewModel extends FeedShowModel
        implements GeneratedModel<FeedShowModel.ViewHolder>, EpisodeVideoViewModelBuilder {
    /**
     * Called after each bind with this model, its holder and the adapter position; only whether it
     * is set affects equals and hashCode.
     */
    private OnModelBoundListener<FeedShowViewModel, FeedShowModel.ViewHolder> onBindListener;
    /**
     * Called after the base unbind has finished; it is compared only by presence.
     */
    private OnModelUnboundListener<FeedShowViewModel, FeedShowModel.ViewHolder> onUnbindListener;
    /**
     * Receives visibility state codes before the base class does; it is compared only by presence.
     */
    private OnModelVisibilityStateChangedListener<FeedShowViewModel, FeedShowModel.ViewHolder> onVisibilityStateChangedListener;
    /**
     * Receives raw total and visible sizes before the base class does; it is compared only by
     * presence.
     */
    private OnModelVisibilityChangedListener<FeedShowViewModel, FeedShowModel.ViewHolder> onVisibilityChangedListener;

    /**
     * The value goes to the episode-count slot, so equals, hashCode and toString (label
     * episodePosition) read it through getEpisodeCount. onMutation runs before the store so Epoxy
     * can flag a change made after the model was already added to a controller.
     */
    @Override
    public FeedShowViewModel episodePosition(int episodePosition) {
        onMutation();
        super.setEpisodeCount(episodePosition);
        return this;
    }

    /**
     * Stored through setEpisodeType and printed as startEpisodeContentType; as an int, any change
     * alters hashCode directly.
     */
    @Override
    public FeedShowViewModel startEpisodeContentType(int startEpisodeContentType) {
        onMutation();
        super.setEpisodeType(startEpisodeContentType);
        return this;
    }

    /**
     * Stored as given with no range check, so negative counts are accepted and hashed like any
     * other int.
     */
    @Override
    public FeedShowViewModel newEpisodesCount(int newEpisodesCount) {
        onMutation();
        super.setNewEpisodesCount(newEpisodesCount);
        return this;
    }

    /**
     * Kept as a separate field from newEpisodesCount, and nothing here ties the count to this
     * limit.
     */
    @Override
    public FeedShowViewModel newEpisodesCountLimit(int newEpisodesCountLimit) {
        onMutation();
        super.setNewEpisodesCountLimit(newEpisodesCountLimit);
        return this;
    }

    /**
     * Passes the numeric id to the base class without calling onMutation here, and returns this
     * typed as the subclass so chaining continues.
     */
    @Override
    public FeedShowViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Stored through setShowRole and compared by int value, separately from the author role set by
     * startEpisodeAuthorRole.
     */
    @Override
    public FeedShowViewModel showAuthorRole(int showAuthorRole) {
        onMutation();
        super.setShowRole(showAuthorRole);
        return this;
    }

    /**
     * Stored through setShowAvatarUrl; null is accepted, and equals treats two nulls as equal.
     */
    @Override
    public FeedShowViewModel showAuthorAvatar(String showAuthorAvatar) {
        onMutation();
        super.setShowAvatarUrl(showAuthorAvatar);
        return this;
    }

    /**
     * Stored through setAuthorTempleName, which toString prints back as episodeTempleTitle.
     */
    @Override
    public FeedShowViewModel episodeTempleTitle(String episodeTempleTitle) {
        onMutation();
        super.setAuthorTempleName(episodeTempleTitle);
        return this;
    }

    /**
     * Callbacks count only by presence: replacing one non-null lambda with another leaves equals
     * true and hashCode unchanged.
     */
    @Override
    public FeedShowViewModel onDeleteClick(Function0<Unit> onDeleteClick) {
        onMutation();
        super.setOnDeleteClick(onDeleteClick);
        return this;
    }

    /**
     * Stored through setViewsCount and hashed as a plain int.
     */
    @Override
    public FeedShowViewModel showViews(int showViews) {
        onMutation();
        super.setViewsCount(showViews);
        return this;
    }

    /**
     * Hands the layout resource to the base class and returns this for chaining.
     */
    @Override
    public FeedShowViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The callback takes a String when invoked; like the other callbacks, it affects equality only
     * by being null or not.
     */
    @Override
    public FeedShowViewModel onEpisodeClick(Function1<? super String, Unit> onEpisodeClick) {
        onMutation();
        super.setOnEpisodeClick(onEpisodeClick);
        return this;
    }

    /**
     * Stored through setShowImageUrl, so this URL is read back by getShowImageUrl and printed as
     * startEpisodeContentUrl.
     */
    @Override
    public FeedShowViewModel startEpisodeContentUrl(String startEpisodeContentUrl) {
        onMutation();
        super.setShowImageUrl(startEpisodeContentUrl);
        return this;
    }

    /**
     * Stored through setAuthorTagText and printed as showTempleTitle.
     */
    @Override
    public FeedShowViewModel showTempleTitle(String showTempleTitle) {
        onMutation();
        super.setAuthorTagText(showTempleTitle);
        return this;
    }

    /**
     * Stored through setAuthorAvatarUrl and printed as startEpisodeAuthorAvatar.
     */
    @Override
    public FeedShowViewModel startEpisodeAuthorAvatar(String startEpisodeAuthorAvatar) {
        onMutation();
        super.setAuthorAvatarUrl(startEpisodeAuthorAvatar);
        return this;
    }

    /**
     * Stored through setOnViewed; only its presence counts toward equality.
     */
    @Override
    public FeedShowViewModel onViewed(Function0<Unit> onViewed) {
        onMutation();
        super.setOnViewed(onViewed);
        return this;
    }

    /**
     * Stored through setParticipantAvatarUrl and printed as myNomParticipantAvatar.
     */
    @Override
    public FeedShowViewModel myNomParticipantAvatar(String myNomParticipantAvatar) {
        onMutation();
        super.setParticipantAvatarUrl(myNomParticipantAvatar);
        return this;
    }

    /**
     * Stored through setAuthorId and compared null-safely by value.
     */
    @Override
    public FeedShowViewModel startEpisodeAuthorId(String startEpisodeAuthorId) {
        onMutation();
        super.setAuthorId(startEpisodeAuthorId);
        return this;
    }

    /**
     * The base unbind completes before the listener is told, so the listener sees the holder after
     * the base handling.
     */
    @Override
    public void unbind(ViewHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Stored through setOnBlockUserClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onBlockUserClick(Function0<Unit> onBlockUserClick) {
        onMutation();
        super.setOnBlockUserClick(onBlockUserClick);
        return this;
    }

    /**
     * Stored through setOnPopupAction; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onPopupAction(Function0<Unit> onPopupAction) {
        onMutation();
        super.setOnPopupAction(onPopupAction);
        return this;
    }

    /**
     * Stored through setHasAuthor; the boolean adds 1 or 0 to the hash.
     */
    @Override
    public FeedShowViewModel needShowEpisodeAuthor(boolean needShowEpisodeAuthor) {
        onMutation();
        super.setHasAuthor(needShowEpisodeAuthor);
        return this;
    }

    /**
     * Stored through setTotalEpisodeCount, a field separate from the one written by
     * episodePosition.
     */
    @Override
    public FeedShowViewModel totalEpisodeCount(int totalEpisodeCount) {
        onMutation();
        super.setTotalEpisodeCount(totalEpisodeCount);
        return this;
    }

    /**
     * Two models are equal only when the base comparison passes and every property below matches:
     * objects by null-safe equals, primitives by value, and callbacks and listeners by whether
     * each is set. The first mismatch returns false. A property added to the builder needs a
     * matching line here and in hashCode, or Epoxy's diff and the post-add hash check will not see
     * changes to it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // An instanceof test rather than an exact class check, so a subclass instance can pass
        // this step.
        if (!(o instanceof FeedShowViewModel)) {
            return false;
        }
        // Whatever the base classes compare is checked before the properties listed here.
        if (!super.equals(o)) {
            return false;
        }
        FeedShowViewModel that = (FeedShowViewModel) o;
        // Presence only: two different non-null listeners still match at this step.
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
        // Null-safe: both null matches, exactly one null fails, and otherwise equals on the stored
        // value decides.
        if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
            return false;
        }
        if (getAuthorName() != null ? !getAuthorName().equals(that.getAuthorName()) : that.getAuthorName() != null) {
            return false;
        }
        if (getAuthorId() != null ? !getAuthorId().equals(that.getAuthorId()) : that.getAuthorId() != null) {
            return false;
        }
        if (getAuthorAvatarUrl() != null ? !getAuthorAvatarUrl().equals(that.getAuthorAvatarUrl()) : that.getAuthorAvatarUrl() != null) {
            return false;
        }
        if (getAuthorRole() != that.getAuthorRole()) {
            return false;
        }
        if (getShowTitle() != null ? !getShowTitle().equals(that.getShowTitle()) : that.getShowTitle() != null) {
            return false;
        }
        if (getHasAuthor() != that.getHasAuthor()) {
            return false;
        }
        if (getShowAvatarUrl() != null ? !getShowAvatarUrl().equals(that.getShowAvatarUrl()) : that.getShowAvatarUrl() != null) {
            return false;
        }
        if (getShowRole() != that.getShowRole()) {
            return false;
        }
        if (getParticipantAvatarUrl() != null ? !getParticipantAvatarUrl().equals(that.getParticipantAvatarUrl()) : that.getParticipantAvatarUrl() != null) {
            return false;
        }
        if (isOwnPost() != that.isOwnPost()) {
            return false;
        }
        if (getViewsCount() != that.getViewsCount()) {
            return false;
        }
        // The long amount is compared by exact value.
        if (getShowBankAmount() != that.getShowBankAmount()) {
            return false;
        }
        if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) {
            return false;
        }
        if (getContentText() != null ? !getContentText().equals(that.getContentText()) : that.getContentText() != null) {
            return false;
        }
        if (getEpisodeType() != that.getEpisodeType()) {
            return false;
        }
        if (getEpisodeIndex() != that.getEpisodeIndex()) {
            return false;
        }
        if (getEpisodeImageUrl() != null ? !getEpisodeImageUrl().equals(that.getEpisodeImageUrl()) : that.getEpisodeImageUrl() != null) {
            return false;
        }
        if (getShowImageUrl() != null ? !getShowImageUrl().equals(that.getShowImageUrl()) : that.getShowImageUrl() != null) {
            return false;
        }
        if (getViewLimit() != that.getViewLimit()) {
            return false;
        }
        if (getPlayCount() != that.getPlayCount()) {
            return false;
        }
        if (getVisible() != that.getVisible()) {
            return false;
        }
        // Decided by the scope object's own equals, so its definition of equality governs this
        // step.
        if (getShowState() != null ? !getShowState().equals(that.getShowState()) : that.getShowState() != null) {
            return false;
        }
        if (getTimestamp() != that.getTimestamp()) {
            return false;
        }
        if (getAuthorTagText() != null ? !getAuthorTagText().equals(that.getAuthorTagText()) : that.getAuthorTagText() != null) {
            return false;
        }
        if (getEpisodeCount() != that.getEpisodeCount()) {
            return false;
        }
        if (getTotalEpisodeCount() != that.getTotalEpisodeCount()) {
            return false;
        }
        if (getNewEpisodesCount() != that.getNewEpisodesCount()) {
            return false;
        }
        if (getNewEpisodesCountLimit() != that.getNewEpisodesCountLimit()) {
            return false;
        }
        if (getCommentsCount() != that.getCommentsCount()) {
            return false;
        }
        if (getAutoPlay() != that.getAutoPlay()) {
            return false;
        }
        if (getEpisodeBankAmount() != that.getEpisodeBankAmount()) {
            return false;
        }
        if (getAuthorTempleName() != null ? !getAuthorTempleName().equals(that.getAuthorTempleName()) : that.getAuthorTempleName() != null) {
            return false;
        }
        // From here on only callbacks remain, and each must be set on both sides or on neither.
        if ((getOnEpisodeClick() == null) != (that.getOnEpisodeClick() == null)) {
            return false;
        }
        if ((getOnShowAuthorClick() == null) != (that.getOnShowAuthorClick() == null)) {
            return false;
        }
        if ((getOnEpisodeAuthorClick() == null) != (that.getOnEpisodeAuthorClick() == null)) {
            return false;
        }
        if ((getOnParticipantClick() == null) != (that.getOnParticipantClick() == null)) {
            return false;
        }
        if ((getOnDeleteClick() == null) != (that.getOnDeleteClick() == null)) {
            return false;
        }
        if ((getOnReportClick() == null) != (that.getOnReportClick() == null)) {
            return false;
        }
        if ((getOnBlockUserClick() == null) != (that.getOnBlockUserClick() == null)) {
            return false;
        }
        if ((getOnShareClick() == null) != (that.getOnShareClick() == null)) {
            return false;
        }
        if ((getOnPopupAction() == null) != (that.getOnPopupAction() == null)) {
            return false;
        }
        if ((getOnViewed() == null) != (that.getOnViewed() == null)) {
            return false;
        }
        if ((getOnMentionClicked() == null) != (that.getOnMentionClicked() == null)) {
            return false;
        }
        if ((getOnCommentsClick() == null) != (that.getOnCommentsClick() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Stored through setAuthorName and printed as startEpisodeAuthorName.
     */
    @Override
    public FeedShowViewModel startEpisodeAuthorName(String startEpisodeAuthorName) {
        onMutation();
        super.setAuthorName(startEpisodeAuthorName);
        return this;
    }

    /**
     * Stored through setPostId, the first of the model's own properties that equals compares.
     */
    @Override
    public FeedShowViewModel showId(String showId) {
        onMutation();
        super.setPostId(showId);
        return this;
    }

    /**
     * A 31-multiplier hash over the same properties, in the same order, that equals compares, so
     * equal models hash alike. addTo records this value and the bind checks recompute it, so a
     * builder write made after adding changes the hash and is detected. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners and callbacks add 1 when set and 0 when null, matching their presence-only
        // comparison in equals.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
        result = 31 * result + (getAuthorName() != null ? getAuthorName().hashCode() : 0);
        result = 31 * result + (getAuthorId() != null ? getAuthorId().hashCode() : 0);
        result = 31 * result + (getAuthorAvatarUrl() != null ? getAuthorAvatarUrl().hashCode() : 0);
        result = 31 * result + getAuthorRole();
        result = 31 * result + (getShowTitle() != null ? getShowTitle().hashCode() : 0);
        result = 31 * result + (getHasAuthor() ? 1 : 0);
        result = 31 * result + (getShowAvatarUrl() != null ? getShowAvatarUrl().hashCode() : 0);
        result = 31 * result + getShowRole();
        result = 31 * result + (getParticipantAvatarUrl() != null ? getParticipantAvatarUrl().hashCode() : 0);
        result = 31 * result + (isOwnPost() ? 1 : 0);
        result = 31 * result + getViewsCount();
        // A long is folded to 32 bits by XOR of its halves. For showBank 4294967297 (2^32+1), the
        // shift gives 1, the XOR gives 4294967296, and the int cast keeps the low 32 bits, which
        // are 0.
        result = 31 * result + (int) (getShowBankAmount() ^ (getShowBankAmount() >>> 32));
        result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
        result = 31 * result + (getContentText() != null ? getContentText().hashCode() : 0);
        result = 31 * result + getEpisodeType();
        result = 31 * result + getEpisodeIndex();
        result = 31 * result + (getEpisodeImageUrl() != null ? getEpisodeImageUrl().hashCode() : 0);
        result = 31 * result + (getShowImageUrl() != null ? getShowImageUrl().hashCode() : 0);
        result = 31 * result + getViewLimit();
        result = 31 * result + getPlayCount();
        result = 31 * result + (getVisible() ? 1 : 0);
        result = 31 * result + (getShowState() != null ? getShowState().hashCode() : 0);
        // The timestamp is folded the same way; values that collide after folding are still told
        // apart by equals.
        result = 31 * result + (int) (getTimestamp() ^ (getTimestamp() >>> 32));
        result = 31 * result + (getAuthorTagText() != null ? getAuthorTagText().hashCode() : 0);
        result = 31 * result + getEpisodeCount();
        result = 31 * result + getTotalEpisodeCount();
        result = 31 * result + getNewEpisodesCount();
        result = 31 * result + getNewEpisodesCountLimit();
        result = 31 * result + getCommentsCount();
        result = 31 * result + (getAutoPlay() ? 1 : 0);
        result = 31 * result + (int) (getEpisodeBankAmount() ^ (getEpisodeBankAmount() >>> 32));
        result = 31 * result + (getAuthorTempleName() != null ? getAuthorTempleName().hashCode() : 0);
        result = 31 * result + (getOnEpisodeClick() != null ? 1 : 0);
        result = 31 * result + (getOnShowAuthorClick() != null ? 1 : 0);
        result = 31 * result + (getOnEpisodeAuthorClick() != null ? 1 : 0);
        result = 31 * result + (getOnParticipantClick() != null ? 1 : 0);
        result = 31 * result + (getOnDeleteClick() != null ? 1 : 0);
        result = 31 * result + (getOnReportClick() != null ? 1 : 0);
        result = 31 * result + (getOnBlockUserClick() != null ? 1 : 0);
        result = 31 * result + (getOnShareClick() != null ? 1 : 0);
        result = 31 * result + (getOnPopupAction() != null ? 1 : 0);
        result = 31 * result + (getOnViewed() != null ? 1 : 0);
        result = 31 * result + (getOnMentionClicked() != null ? 1 : 0);
        result = 31 * result + (getOnCommentsClick() != null ? 1 : 0);
        return result;
    }

    /**
     * Stored through setCommentsCount and hashed as a plain int.
     */
    @Override
    public FeedShowViewModel commentsCount(int commentsCount) {
        onMutation();
        super.setCommentsCount(commentsCount);
        return this;
    }

    /**
     * Stored through setOnEpisodeAuthorClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onEpisodeAuthorClick(Function0<Unit> onEpisodeAuthorClick) {
        onMutation();
        super.setOnEpisodeAuthorClick(onEpisodeAuthorClick);
        return this;
    }

    /**
     * Stored through setTimestamp, a long folded into the hash by XOR of its halves.
     */
    @Override
    public FeedShowViewModel showCreatedTimestamp(long showCreatedTimestamp) {
        onMutation();
        super.setTimestamp(showCreatedTimestamp);
        return this;
    }

    /**
     * Stored through setOnReportClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onReportClick(Function0<Unit> onReportClick) {
        onMutation();
        super.setOnReportClick(onReportClick);
        return this;
    }

    /**
     * Stored through setOwnPost and read back by isOwnPost.
     */
    @Override
    public FeedShowViewModel amIEpisodeOwner(boolean amIEpisodeOwner) {
        onMutation();
        super.setOwnPost(amIEpisodeOwner);
        return this;
    }

    /**
     * Stored through setOnCommentsClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onCommentsClick(Function0<Unit> onCommentsClick) {
        onMutation();
        super.setOnCommentsClick(onCommentsClick);
        return this;
    }

    /**
     * Stored through setOnParticipantClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onParticipantClick(Function0<Unit> onParticipantClick) {
        onMutation();
        super.setOnParticipantClick(onParticipantClick);
        return this;
    }

    /**
     * Stored through setOnShareClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onShareClick(Function0<Unit> onShareClick) {
        onMutation();
        super.setOnShareClick(onShareClick);
        return this;
    }

    /**
     * Labels use the builder method names while values come from the base getters, so a label can
     * differ from its getter: startEpisodeContentWidth, for example, shows getViewLimit. Callbacks
     * and listeners are left out, and the base description is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "FeedShowViewModel_{" +
                "showId=" + getPostId() +
                ", startEpisodeAuthorName=" + getAuthorName() +
                ", startEpisodeAuthorId=" + getAuthorId() +
                ", startEpisodeAuthorAvatar=" + getAuthorAvatarUrl() +
                ", startEpisodeAuthorRole=" + getAuthorRole() +
                ", showAuthorName=" + getShowTitle() +
                ", needShowEpisodeAuthor=" + getHasAuthor() +
                ", showAuthorAvatar=" + getShowAvatarUrl() +
                ", showAuthorRole=" + getShowRole() +
                ", myNomParticipantAvatar=" + getParticipantAvatarUrl() +
                ", amIEpisodeOwner=" + isOwnPost() +
                ", showViews=" + getViewsCount() +
                ", showBank=" + getShowBankAmount() +
                ", startEpisodeId=" + getEpisodeId() +
                ", startEpisodeContentText=" + getContentText() +
                ", startEpisodeContentType=" + getEpisodeType() +
                ", startEpisodeIndex=" + getEpisodeIndex() +
                ", startEpisodeThumbnail=" + getEpisodeImageUrl() +
                ", startEpisodeContentUrl=" + getShowImageUrl() +
                ", startEpisodeContentWidth=" + getViewLimit() +
                ", startEpisodeContentHeight=" + getPlayCount() +
                ", viewControllerAttached=" + getVisible() +
                ", moderationScope=" + getShowState() +
                ", showCreatedTimestamp=" + getTimestamp() +
                ", showTempleTitle=" + getAuthorTagText() +
                ", episodePosition=" + getEpisodeCount() +
                ", totalEpisodeCount=" + getTotalEpisodeCount() +
                ", newEpisodesCount=" + getNewEpisodesCount() +
                ", newEpisodesCountLimit=" + getNewEpisodesCountLimit() +
                ", commentsCount=" + getCommentsCount() +
                ", canStartPlaying=" + getAutoPlay() +
                ", episodeBank=" + getEpisodeBankAmount() +
                ", episodeTempleTitle=" + getAuthorTempleName() +
                "}" + super.toString();
    }

    /**
     * Stored through setAutoPlay and printed as canStartPlaying.
     */
    @Override
    public FeedShowViewModel canStartPlaying(boolean canStartPlaying) {
        onMutation();
        super.setAutoPlay(canStartPlaying);
        return this;
    }

    /**
     * Stored through setEpisodeImageUrl and printed as startEpisodeThumbnail.
     */
    @Override
    public FeedShowViewModel startEpisodeThumbnail(String startEpisodeThumbnail) {
        onMutation();
        super.setEpisodeImageUrl(startEpisodeThumbnail);
        return this;
    }

    /**
     * Stored through setShowTitle and printed as showAuthorName.
     */
    @Override
    public FeedShowViewModel showAuthorName(String showAuthorName) {
        onMutation();
        super.setShowTitle(showAuthorName);
        return this;
    }

    /**
     * Stored through setOnShowAuthorClick; it counts only by presence.
     */
    @Override
    public FeedShowViewModel onShowAuthorClick(Function0<Unit> onShowAuthorClick) {
        onMutation();
        super.setOnShowAuthorClick(onShowAuthorClick);
        return this;
    }

    /**
     * Stored through setEpisodeId and compared null-safely.
     */
    @Override
    public FeedShowViewModel startEpisodeId(String startEpisodeId) {
        onMutation();
        super.setEpisodeId(startEpisodeId);
        return this;
    }

    /**
     * Stored through setAuthorRole, separately from the show role set by showAuthorRole.
     */
    @Override
    public FeedShowViewModel startEpisodeAuthorRole(int startEpisodeAuthorRole) {
        onMutation();
        super.setAuthorRole(startEpisodeAuthorRole);
        return this;
    }

    /**
     * Stored through setViewLimit, so getViewLimit carries this width in equals, hashCode and
     * toString.
     */
    @Override
    public FeedShowViewModel startEpisodeContentWidth(int startEpisodeContentWidth) {
        onMutation();
        super.setViewLimit(startEpisodeContentWidth);
        return this;
    }

    /**
     * Stored through setVisible and printed as viewControllerAttached.
     */
    @Override
    public FeedShowViewModel viewControllerAttached(boolean viewControllerAttached) {
        onMutation();
        super.setVisible(viewControllerAttached);
        return this;
    }

    /**
     * Stored through setPlayCount, so getPlayCount carries this height.
     */
    @Override
    public FeedShowViewModel startEpisodeContentHeight(int startEpisodeContentHeight) {
        onMutation();
        super.setPlayCount(startEpisodeContentHeight);
        return this;
    }

    /**
     * Stored through setEpisodeIndex and hashed as a plain int.
     */
    @Override
    public FeedShowViewModel startEpisodeIndex(int startEpisodeIndex) {
        onMutation();
        super.setEpisodeIndex(startEpisodeIndex);
        return this;
    }

    /**
     * Stored through setEpisodeBankAmount, a long folded into the hash by XOR of its halves.
     */
    @Override
    public FeedShowViewModel episodeBank(long episodeBank) {
        onMutation();
        super.setEpisodeBankAmount(episodeBank);
        return this;
    }

    /**
     * Epoxy calls this for each newly created view, and each call returns a new holder instance.
     */
    @Override
    protected FeedShowModel.ViewHolder createNewHolder() {
        return new FeedShowModel.ViewHolder();
    }

    /**
     * Stored through setContentText; null is allowed and matches only another null.
     */
    @Override
    public FeedShowViewModel startEpisodeContentText(String startEpisodeContentText) {
        onMutation();
        super.setContentText(startEpisodeContentText);
        return this;
    }

    /**
     * Stored through setShowBankAmount, the long used in the hash folding example in hashCode.
     */
    @Override
    public FeedShowViewModel showBank(long showBank) {
        onMutation();
        super.setShowBankAmount(showBank);
        return this;
    }

    /**
     * Works like the numeric id but takes a char-sequence key, from which the base class derives
     * the id; returns this for chaining.
     */
    @Override
    public FeedShowViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Stored through setShowState, so equality then relies on the scope object's equals.
     */
    @Override
    public FeedShowViewModel moderationScope(ScopeViewModel moderationScope) {
        onMutation();
        super.setShowState(moderationScope);
        return this;
    }

    /**
     * Stored through setOnMentionClicked; the callback takes a String and counts only by presence.
     */
    @Override
    public FeedShowViewModel onMentionClicked(Function1<? super String, Unit> onMentionClicked) {
        onMutation();
        super.setOnMentionClicked(onMentionClicked);
        return this;
    }

    /**
     * After the base add, addWithDebugValidation records the current hashCode as the reference for
     * the later bind checks, so all builder calls must be finished before this runs.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs just before binding: if hashCode no longer matches the value recorded at addTo, the
     * model was changed after adding and validation fails with the given message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, ViewHolder holder, int position) {
        // Check if the model was partially changed between being bound and when it's added to the controller
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so a listener that mutates the model during bind is
     * caught along with changes made by bind itself.
     */
    @Override
    public void handlePostBind(ViewHolder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        // Check if the model was partially changed during the bind call
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener is told first, then the base class, and the state code is passed through
     * unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int state, ViewHolder viewHolder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, viewHolder, state);
        }
        super.onVisibilityStateChanged(state, viewHolder);
    }

    /**
     * The sizes reach the listener in the same order the method receives them, then go to the base
     * class.
     */
    @Override
    public void onVisibilityChanged(float totalHeight, float totalWidth, int visibleHeight, int visibleWidth, FeedShowModel.ViewHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, totalHeight, totalWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(totalHeight, totalWidth, visibleHeight, visibleWidth, holder);
    }

}
