/*
 * Describes one episode photo item for an Epoxy-driven list: a model subclass that keeps the
 * item's attributes in its base class and adds the plumbing Epoxy needs around them. Callers build
 * an instance through chained setters. Each setter reports the change through onMutation before it
 * writes the base-class property. The caller then calls addTo to register the model with a
 * controller. equals and hashCode fold the attributes so Epoxy can tell when an item must be
 * rebound, while callbacks count only by whether they are set. Bind, unbind and visibility hooks
 * forward to optional per-model listeners around the base-class behaviour, and the pre- and
 * post-bind hooks check that the model was not altered after it was added.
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
 * Implementing GeneratedModel is what makes Epoxy's view holder call handlePreBind and
 * handlePostBind around binding. The ViewHolder type is declared in EpisodePhotoModel, and
 * createNewHolder below creates its instances.
 */
public class EpisodePhotoViewModel extends EpisodePhotoModel implements GeneratedModel<EpisodePhotoModel.ViewHolder> {
    /**
     * Optional hooks that receive this model together with its holder. Each one is null until it
     * is set, and a null hook is skipped. In equals and hashCode they count only as set or unset,
     * never by identity.
     */
    private OnModelBoundListener<EpisodePhotoViewModel, ViewHolder> onBindListener;
    private OnModelUnboundListener<EpisodePhotoViewModel, ViewHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<EpisodePhotoViewModel, ViewHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<EpisodePhotoViewModel, ViewHolder> onVisibilityChangedListener;

    /**
     * The id and layout overrides only narrow the return type so that chained calls stay on this
     * class. The Epoxy base model stores the value itself.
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

    @Override
    public void unbind(ViewHolder object) {
        // The base class unbinds first. The listener therefore runs only after the base-class
        // unbind has returned, and it gets the same holder.
        super.unbind(object);
        OnModelUnboundListener<EpisodePhotoViewModel, ViewHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Epoxy calls this when it needs a holder for a new view. Each call returns a fresh ViewHolder
     * that holds no bound state yet.
     */
    @Override
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    public void onVisibilityChanged(float v, float v2, int i, int i2, ViewHolder object) {
        // Unlike unbind, the listener runs before the base class here. The four visibility values
        // pass through unchanged, placed after this model and the holder in the listener call.
        OnModelVisibilityChangedListener<EpisodePhotoViewModel, ViewHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, v, v2, i, i2);
        }
        // The base class still gets the event when no listener is set, so any visibility handling
        // in EpisodePhotoModel runs in every case.
        super.onVisibilityChanged(v, v2, i, i2, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
        // Same order as onVisibilityChanged: the listener first, then the base class with the
        // unchanged state value.
        OnModelVisibilityStateChangedListener<EpisodePhotoViewModel, ViewHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpisodePhotoViewModel)) return false;
        // super.equals compares the state held in the base classes, such as the Epoxy model id.
        // Two items whose ids differ are unequal even when every attribute below matches.
        if (!super.equals(o)) return false;
        EpisodePhotoViewModel that = (EpisodePhotoViewModel) o;
        // Listeners and callbacks are compared only by whether they are set.
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        // Primitive attributes are compared by value with !=. The checks run in a fixed order, and
        // the first mismatch returns false without reading the rest.
        if (getForceOwner() != that.getForceOwner()) return false;
        if (getPublishTime() != that.getPublishTime()) return false;
        if (getOwnedByUser() != that.getOwnedByUser()) return false;
        if (getOwnPost() != that.getOwnPost()) return false;
        if (getShareHidden() != that.getShareHidden()) return false;
        if (getNimCount() != that.getNimCount()) return false;
        if (getNimAnimation() != that.getNimAnimation()) return false;
        if (getCommentCount() != that.getCommentCount()) return false;
        if (getPlaying() != that.getPlaying()) return false;
        if (getTotalEpisodes() != that.getTotalEpisodes()) return false;
        if (getEpisodeIndex() != that.getEpisodeIndex()) return false;
        if (getPageIndex() != that.getPageIndex()) return false;
        if (getEpisodeTotal() != that.getEpisodeTotal()) return false;
        if (getLocked() != that.getLocked()) return false;
        if (getContentHidden() != that.getContentHidden()) return false;
        // String attributes are compared null-safely: two nulls match, a null never matches a
        // non-null string, and otherwise String.equals decides.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) return false;
        if (getEpisodeNumber() != that.getEpisodeNumber()) return false;
        if (getPosition() != that.getPosition()) return false;
        if (getAuthorName() != null ? !getAuthorName().equals(that.getAuthorName()) : that.getAuthorName() != null) return false;
        if (getAuthorAvatar() != null ? !getAuthorAvatar().equals(that.getAuthorAvatar()) : that.getAuthorAvatar() != null) return false;
        if (getShowFinished() != that.getShowFinished()) return false;
        if (getEpisodeId() != null ? !getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() != null) return false;
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
        if (getSecondaryText() != null ? !getSecondaryText().equals(that.getSecondaryText()) : that.getSecondaryText() != null) return false;
        if (getPrice() != that.getPrice()) return false;
        // Because only presence is compared, replacing one non-null callback with a different one
        // leaves two models equal. A diff based on equals or hashCode sees no change for that
        // alone. Only setting or clearing a callback makes the models differ.
        if ((getOnAvatarClicked() == null) != (that.getOnAvatarClicked() == null)) return false;
        if ((getOnShowAvatarClicked() == null) != (that.getOnShowAvatarClicked() == null)) return false;
        if ((getOnNominateClicked() == null) != (that.getOnNominateClicked() == null)) return false;
        if ((getOnDismissed() == null) != (that.getOnDismissed() == null)) return false;
        if ((getOnPreSelect() == null) != (that.getOnPreSelect() == null)) return false;
        if ((getOnBuyClicked() == null) != (that.getOnBuyClicked() == null)) return false;
        if ((getOnDeletePostClicked() == null) != (that.getOnDeletePostClicked() == null)) return false;
        if ((getOnReportClicked() == null) != (that.getOnReportClicked() == null)) return false;
        if ((getOnDeleteClicked() == null) != (that.getOnDeleteClicked() == null)) return false;
        if ((getOnShareClicked() == null) != (that.getOnShareClicked() == null)) return false;
        if ((getOnShareMenuClicked() == null) != (that.getOnShareMenuClicked() == null)) return false;
        if ((getOnNimClicked() == null) != (that.getOnNimClicked() == null)) return false;
        if ((getOnCommentClicked() == null) != (that.getOnCommentClicked() == null)) return false;
        if ((getSelectionController() == null) != (that.getSelectionController() == null)) return false;
        if ((getOnSideClicked() == null) != (that.getOnSideClicked() == null)) return false;
        if ((getOnPositionChanged() == null) != (that.getOnPositionChanged() == null)) return false;
        if ((getOnVisibilityChanged() == null) != (that.getOnVisibilityChanged() == null)) return false;
        if ((getOnAddEpisodeClicked() == null) != (that.getOnAddEpisodeClicked() == null)) return false;
        if ((getOnTextClicked() == null) != (that.getOnTextClicked() == null)) return false;
        if ((getOnTempleTagClicked() == null) != (that.getOnTempleTagClicked() == null)) return false;
        // Reaching here means every compared attribute matched, including the presence of each
        // callback and of the selection controller.
        return true;
    }

    @Override
    public int hashCode() {
        // Each term is folded in as 31 * result + term, over the same attributes that equals
        // compares, so equal models produce equal hashes. Int arithmetic wraps on overflow without
        // error.
        int result = super.hashCode();
        // Listeners add 1 when set and 0 when not, matching the presence-only check in equals.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getForceOwner() ? 1 : 0);
        // The long is folded to an int by xoring its high and low halves. For publishTime
        // 4294967301 (2^32 + 5), the unsigned shift gives 1 and the xor gives 4294967300. The cast
        // then keeps the low 32 bits, which is 4.
        result = 31 * result + (int) (getPublishTime() ^ (getPublishTime() >>> 32));
        result = 31 * result + (getOwnedByUser() ? 1 : 0);
        result = 31 * result + (getOwnPost() ? 1 : 0);
        result = 31 * result + (getShareHidden() ? 1 : 0);
        // Int attributes enter the hash as they are. A negative count simply contributes a
        // negative term.
        result = 31 * result + getNimCount();
        result = 31 * result + getNimAnimation();
        result = 31 * result + getCommentCount();
        result = 31 * result + (getPlaying() ? 1 : 0);
        result = 31 * result + getTotalEpisodes();
        result = 31 * result + getEpisodeIndex();
        result = 31 * result + getPageIndex();
        result = 31 * result + getEpisodeTotal();
        result = 31 * result + (getLocked() ? 1 : 0);
        result = 31 * result + (getContentHidden() ? 1 : 0);
        // A null string contributes 0, which mirrors the null-safe comparison in equals.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + getEpisodeNumber();
        result = 31 * result + getPosition();
        result = 31 * result + (getAuthorName() != null ? getAuthorName().hashCode() : 0);
        result = 31 * result + (getAuthorAvatar() != null ? getAuthorAvatar().hashCode() : 0);
        result = 31 * result + (getShowFinished() ? 1 : 0);
        result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0);
        result = 31 * result + getPrice();
        // Callbacks and the selection controller add 1 when set and 0 when not. Two models with
        // different non-null callbacks therefore hash alike, just as they compare equal.
        result = 31 * result + (getOnAvatarClicked() != null ? 1 : 0);
        result = 31 * result + (getOnShowAvatarClicked() != null ? 1 : 0);
        result = 31 * result + (getOnNominateClicked() != null ? 1 : 0);
        result = 31 * result + (getOnDismissed() != null ? 1 : 0);
        result = 31 * result + (getOnPreSelect() != null ? 1 : 0);
        result = 31 * result + (getOnBuyClicked() != null ? 1 : 0);
        result = 31 * result + (getOnDeletePostClicked() != null ? 1 : 0);
        result = 31 * result + (getOnReportClicked() != null ? 1 : 0);
        result = 31 * result + (getOnDeleteClicked() != null ? 1 : 0);
        result = 31 * result + (getOnShareClicked() != null ? 1 : 0);
        result = 31 * result + (getOnShareMenuClicked() != null ? 1 : 0);
        result = 31 * result + (getOnNimClicked() != null ? 1 : 0);
        result = 31 * result + (getOnCommentClicked() != null ? 1 : 0);
        result = 31 * result + (getSelectionController() != null ? 1 : 0);
        result = 31 * result + (getOnSideClicked() != null ? 1 : 0);
        result = 31 * result + (getOnPositionChanged() != null ? 1 : 0);
        result = 31 * result + (getOnVisibilityChanged() != null ? 1 : 0);
        result = 31 * result + (getOnAddEpisodeClicked() != null ? 1 : 0);
        result = 31 * result + (getOnTextClicked() != null ? 1 : 0);
        result = 31 * result + (getOnTempleTagClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The attribute values come first and the base class's string is appended last. Callbacks
        // and listeners are left out of the text.
        return "EpisodePhotoViewModel_{" +
                "forceOwner=" + getForceOwner() +
                ", publishTime=" + getPublishTime() +
                ", ownedByUser=" + getOwnedByUser() +
                ", ownPost=" + getOwnPost() +
                ", shareHidden=" + getShareHidden() +
                ", nimCount=" + getNimCount() +
                ", nimAnimation=" + getNimAnimation() +
                ", commentCount=" + getCommentCount() +
                ", playing=" + getPlaying() +
                ", totalEpisodes=" + getTotalEpisodes() +
                ", episodeIndex=" + getEpisodeIndex() +
                ", pageIndex=" + getPageIndex() +
                ", episodeTotal=" + getEpisodeTotal() +
                ", locked=" + getLocked() +
                ", contentHidden=" + getContentHidden() +
                ", title=" + getTitle() +
                ", description=" + getDescription() +
                ", episodeNumber=" + getEpisodeNumber() +
                ", position=" + getPosition() +
                ", authorName=" + getAuthorName() +
                ", authorAvatar=" + getAuthorAvatar() +
                ", showFinished=" + getShowFinished() +
                ", episodeId=" + getEpisodeId() +
                ", text=" + getText() +
                ", imageUrl=" + getImageUrl() +
                ", secondaryText=" + getSecondaryText() +
                ", price=" + getPrice() +
                ", displayMode=" + getDisplayMode() +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller. After that, addWithDebugValidation
        // lets Epoxy record the model's state when debug validation is on. The bind-time checks
        // below compare against that recorded state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(ViewHolder holder, int position) {
        // The bound listener runs before the validation. Any change made during binding, whether
        // by the base bind or by this listener, is therefore reported along with the adapter
        // position.
        OnModelBoundListener<EpisodePhotoViewModel, ViewHolder> l = this.onBindListener;
        if (l != null) {
            l.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelBuilder, ViewHolder holder, int position) {
        // Runs before binding and does not use the Epoxy view holder argument. Calling any setter
        // that changes hashed state after addTo makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Each setter calls onMutation() first, then writes the attribute through the base class
     * setter, then returns this for chaining.
     */
    public EpisodePhotoViewModel forceOwner(boolean forceOwner) {
        onMutation();
        super.setForceOwner(forceOwner);
        return this;
    }

    /**
     * Stored as a long. It enters hashCode through the high/low xor fold shown above.
     */
    public EpisodePhotoViewModel publishTime(long publishTime) {
        onMutation();
        super.setPublishTime(publishTime);
        return this;
    }

    public EpisodePhotoViewModel ownedByUser(boolean ownedByUser) {
        onMutation();
        super.setOwnedByUser(ownedByUser);
        return this;
    }

    public EpisodePhotoViewModel ownPost(boolean ownPost) {
        onMutation();
        super.setOwnPost(ownPost);
        return this;
    }

    public EpisodePhotoViewModel shareHidden(boolean shareHidden) {
        onMutation();
        super.setShareHidden(shareHidden);
        return this;
    }

    /**
     * The counts and indexes below are plain ints stored as given. No range or sign is checked
     * here.
     */
    public EpisodePhotoViewModel nimCount(int nimCount) {
        onMutation();
        super.setNimCount(nimCount);
        return this;
    }

    public EpisodePhotoViewModel nimAnimation(int nimAnimation) {
        onMutation();
        super.setNimAnimation(nimAnimation);
        return this;
    }

    public EpisodePhotoViewModel commentCount(int commentCount) {
        onMutation();
        super.setCommentCount(commentCount);
        return this;
    }

    public EpisodePhotoViewModel playing(boolean playing) {
        onMutation();
        super.setPlaying(playing);
        return this;
    }

    public EpisodePhotoViewModel totalEpisodes(int totalEpisodes) {
        onMutation();
        super.setTotalEpisodes(totalEpisodes);
        return this;
    }

    public EpisodePhotoViewModel episodeIndex(int episodeIndex) {
        onMutation();
        super.setEpisodeIndex(episodeIndex);
        return this;
    }

    public EpisodePhotoViewModel pageIndex(int pageIndex) {
        onMutation();
        super.setPageIndex(pageIndex);
        return this;
    }

    public EpisodePhotoViewModel episodeTotal(int episodeTotal) {
        onMutation();
        super.setEpisodeTotal(episodeTotal);
        return this;
    }

    /**
     * Booleans add 1 or 0 to the hash and compare by value in equals.
     */
    public EpisodePhotoViewModel locked(boolean locked) {
        onMutation();
        super.setLocked(locked);
        return this;
    }

    public EpisodePhotoViewModel contentHidden(boolean contentHidden) {
        onMutation();
        super.setContentHidden(contentHidden);
        return this;
    }

    /**
     * String setters accept null. Equality and hashing treat null as its own value, which matches
     * only another null.
     */
    public EpisodePhotoViewModel title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public EpisodePhotoViewModel description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public EpisodePhotoViewModel episodeNumber(int episodeNumber) {
        onMutation();
        super.setEpisodeNumber(episodeNumber);
        return this;
    }

    /**
     * position is an attribute of the model, separate from the adapter position that the bind
     * hooks receive.
     */
    public EpisodePhotoViewModel position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    public EpisodePhotoViewModel authorName(String authorName) {
        onMutation();
        super.setAuthorName(authorName);
        return this;
    }

    public EpisodePhotoViewModel authorAvatar(String authorAvatar) {
        onMutation();
        super.setAuthorAvatar(authorAvatar);
        return this;
    }

    public EpisodePhotoViewModel showFinished(boolean showFinished) {
        onMutation();
        super.setShowFinished(showFinished);
        return this;
    }

    /**
     * episodeId is compared and hashed like the other strings. It is not the Epoxy model id set
     * through id(...).
     */
    public EpisodePhotoViewModel episodeId(String episodeId) {
        onMutation();
        super.setEpisodeId(episodeId);
        return this;
    }

    public EpisodePhotoViewModel text(String text) {
        onMutation();
        super.setText(text);
        return this;
    }

    public EpisodePhotoViewModel imageUrl(String imageUrl) {
        onMutation();
        super.setImageUrl(imageUrl);
        return this;
    }

    /**
     * Stored as an int as given. Like the counts, it is added to the hash directly.
     */
    public EpisodePhotoViewModel price(int price) {
        onMutation();
        super.setPrice(price);
        return this;
    }

    /**
     * Function0 callbacks take no argument. As with every callback here, only whether one is set
     * affects equality and hashing.
     */
    public EpisodePhotoViewModel onAvatarClicked(Function0<Unit> onAvatarClicked) {
        onMutation();
        super.setOnAvatarClicked(onAvatarClicked);
        return this;
    }

    public EpisodePhotoViewModel onShowAvatarClicked(Function0<Unit> onShowAvatarClicked) {
        onMutation();
        super.setOnShowAvatarClicked(onShowAvatarClicked);
        return this;
    }

    public EpisodePhotoViewModel onNominateClicked(Function0<Unit> onNominateClicked) {
        onMutation();
        super.setOnNominateClicked(onNominateClicked);
        return this;
    }

    public EpisodePhotoViewModel onDismissed(Function0<Unit> onDismissed) {
        onMutation();
        super.setOnDismissed(onDismissed);
        return this;
    }

    public EpisodePhotoViewModel onPreSelect(Function0<Unit> onPreSelect) {
        onMutation();
        super.setOnPreSelect(onPreSelect);
        return this;
    }

    public EpisodePhotoViewModel onBuyClicked(Function0<Unit> onBuyClicked) {
        onMutation();
        super.setOnBuyClicked(onBuyClicked);
        return this;
    }

    /**
     * These callbacks take a String argument, unlike the Function0 ones above. Equality still
     * looks only at whether one is set.
     */
    public EpisodePhotoViewModel onDeletePostClicked(Function1<? super String, Unit> onDeletePostClicked) {
        onMutation();
        super.setOnDeletePostClicked(onDeletePostClicked);
        return this;
    }

    public EpisodePhotoViewModel onReportClicked(Function1<? super String, Unit> onReportClicked) {
        onMutation();
        super.setOnReportClicked(onReportClicked);
        return this;
    }

    public EpisodePhotoViewModel onDeleteClicked(Function0<Unit> onDeleteClicked) {
        onMutation();
        super.setOnDeleteClicked(onDeleteClicked);
        return this;
    }

    public EpisodePhotoViewModel onShareClicked(Function1<? super String, Unit> onShareClicked) {
        onMutation();
        super.setOnShareClicked(onShareClicked);
        return this;
    }

    public EpisodePhotoViewModel onShareMenuClicked(Function1<? super String, Unit> onShareMenuClicked) {
        onMutation();
        super.setOnShareMenuClicked(onShareMenuClicked);
        return this;
    }

    public EpisodePhotoViewModel onNimClicked(Function1<? super String, Unit> onNimClicked) {
        onMutation();
        super.setOnNimClicked(onNimClicked);
        return this;
    }

    public EpisodePhotoViewModel onCommentClicked(Function1<? super String, Unit> onCommentClicked) {
        onMutation();
        super.setOnCommentClicked(onCommentClicked);
        return this;
    }

    /**
     * A CircularProgressController typed on String. Like the callbacks, it takes part in equality
     * only as set or unset.
     */
    public EpisodePhotoViewModel selectionController(CircularProgressController<String> selectionController) {
        onMutation();
        super.setSelectionController(selectionController);
        return this;
    }

    /**
     * These callbacks take an Integer, and onVisibilityChanged further down takes a Boolean. This
     * Function1 setter is separate from the visibility hook that Epoxy calls with four numbers.
     */
    public EpisodePhotoViewModel onSideClicked(Function1<? super Integer, Unit> onSideClicked) {
        onMutation();
        super.setOnSideClicked(onSideClicked);
        return this;
    }

    public EpisodePhotoViewModel onPositionChanged(Function1<? super Integer, Unit> onPositionChanged) {
        onMutation();
        super.setOnPositionChanged(onPositionChanged);
        return this;
    }

    /**
     * Overloads the Epoxy onVisibilityChanged hook by parameter list. Passing a Function1 stores a
     * callback through the base class, while the five-argument form handles the event.
     */
    public EpisodePhotoViewModel onVisibilityChanged(Function1<? super Boolean, Unit> onVisibilityChanged) {
        onMutation();
        super.setOnVisibilityChanged(onVisibilityChanged);
        return this;
    }

    public EpisodePhotoViewModel onAddEpisodeClicked(Function0<Unit> onAddEpisodeClicked) {
        onMutation();
        super.setOnAddEpisodeClicked(onAddEpisodeClicked);
        return this;
    }

    public EpisodePhotoViewModel onTextClicked(Function1<? super String, Unit> onTextClicked) {
        onMutation();
        super.setOnTextClicked(onTextClicked);
        return this;
    }

    public EpisodePhotoViewModel onTempleTagClicked(Function0<Unit> onTempleTagClicked) {
        onMutation();
        super.setOnTempleTagClicked(onTempleTagClicked);
        return this;
    }

    /**
     * Takes a ScopeViewModel rather than a plain value. toString prints it as displayMode.
     */
    public EpisodePhotoViewModel displayMode(ScopeViewModel displayMode) {
        onMutation();
        super.setDisplayMode(displayMode);
        return this;
    }
}
