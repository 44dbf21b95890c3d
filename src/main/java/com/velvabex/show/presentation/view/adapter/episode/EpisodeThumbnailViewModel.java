/*
 * Builds episode thumbnail rows for an Epoxy list using chainable setters. Each setter calls
 * onMutation() and writes one parent property, except setTextEpisode, which assigns the
 * imageHidden field directly. equals and hashCode compare the image URL, title, avatar URL, role
 * type and four boolean flags by value. The progress callbacks, the two click callbacks and the
 * four listeners count only as present or absent. addTo records the state, the two bind hooks
 * check that it did not change, and bind, unbind and visibility events reach the optional listener
 * fields.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.show.presentation.view.adapter.ProgressCallbackHolder;
import kotlin.jvm.functions.Function0;

/**
 * Trace each setter by the parent property in its body rather than by its name.
 */
public class EpisodeThumbnailViewModel extends EpisodeThumbnailModel implements GeneratedModel<EpisodeThumbnailModel.EpisodeThumbnailHolder> {
    /**
     * Invoked from handlePostBind with the holder and position, before the validation runs.
     */
    private OnModelBoundListener<EpisodeThumbnailViewModel, EpisodeThumbnailModel.EpisodeThumbnailHolder> boundListener;
    /**
     * Invoked from unbind, after the parent has released the holder.
     */
    private OnModelUnboundListener<EpisodeThumbnailViewModel, EpisodeThumbnailModel.EpisodeThumbnailHolder> unboundListener;
    /**
     * Receives the onVisibilityStateChanged events.
     */
    private OnModelVisibilityStateChangedListener<EpisodeThumbnailViewModel, EpisodeThumbnailModel.EpisodeThumbnailHolder> visibilityChangedListener;
    /**
     * Receives the onVisibilityChanged events with the percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<EpisodeThumbnailViewModel, EpisodeThumbnailModel.EpisodeThumbnailHolder> visibilityStateChangedListener;

    /**
     * Writes imageUrl after onMutation, so a change after addTo can be detected. Null matches only
     * null in equals.
     */
    public EpisodeThumbnailViewModel setThumbnailUrl(String url) {
        onMutation();
        super.setImageUrl(url);
        return this;
    }

    /**
     * Writes roleType, an int compared by value.
     */
    public EpisodeThumbnailViewModel setAuthorRoleResId(int roleResId) {
        onMutation();
        super.setRoleType(roleResId);
        return this;
    }

    /**
     * Writes title, compared with null-safe equals.
     */
    public EpisodeThumbnailViewModel setTextContent(String content) {
        onMutation();
        super.setTitle(content);
        return this;
    }

    /**
     * Writes avatarUrl, compared with null-safe equals.
     */
    public EpisodeThumbnailViewModel setAuthorAvatarUrl(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    @Override
    public void unbind(EpisodeThumbnailModel.EpisodeThumbnailHolder holder) {
        // The parent unbinds first, then the optional listener is told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Same structure as the parent's comparison plus the listed properties. Values compare
        // null-safely, and callbacks and listeners compare only by whether they are set.
        if (o == this) return true;
        if (!(o instanceof EpisodeThumbnailViewModel)) return false;
        if (!super.equals(o)) return false;
        EpisodeThumbnailViewModel that = (EpisodeThumbnailViewModel) o;
        // Listeners and callbacks are compared by presence only.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        // Read as a field, matching setTextEpisode, which writes the field directly.
        if (imageHidden != that.imageHidden) return false;
        if (getHighlighted() != that.getHighlighted()) return false;
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) return false;
        if (getRoleType() != that.getRoleType()) return false;
        if (getLoading() != that.getLoading()) return false;
        if (getFadeEnabled() != that.getFadeEnabled()) return false;
        // The progress callbacks holder counts only as present or absent.
        if ((getProgressCallbacks() == null) != (that.getProgressCallbacks() == null)) return false;
        if ((getOnFadeClick() == null) != (that.getOnFadeClick() == null)) return false;
        if ((getOnAvatarClick() == null) != (that.getOnAvatarClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same properties as equals with the multiply-by-31 step. Booleans add 1 or 0,
        // and callbacks add a presence bit, so equal models hash alike.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
        _result = 31 * _result + (imageHidden ? 1 : 0);
        _result = 31 * _result + (getHighlighted() ? 1 : 0);
        _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        _result = 31 * _result + getRoleType();
        _result = 31 * _result + (getLoading() ? 1 : 0);
        _result = 31 * _result + (getFadeEnabled() ? 1 : 0);
        _result = 31 * _result + (getProgressCallbacks() != null ? 1 : 0);
        _result = 31 * _result + (getOnFadeClick() != null ? 1 : 0);
        _result = 31 * _result + (getOnAvatarClick() != null ? 1 : 0);
        return _result;
    }

    /**
     * Writes highlighted.
     */
    public EpisodeThumbnailViewModel setEpisodeBlocked(boolean isEpisodeBlocked) {
        onMutation();
        super.setHighlighted(isEpisodeBlocked);
        return this;
    }

    /**
     * Assigns the field directly rather than through a parent setter, but still calls onMutation
     * first.
     */
    public EpisodeThumbnailViewModel setTextEpisode(boolean isTextEpisode) {
        onMutation();
        this.imageHidden = isTextEpisode;
        return this;
    }

    /**
     * Writes loading.
     */
    public EpisodeThumbnailViewModel setItemFocused(boolean isItemFocused) {
        onMutation();
        super.setLoading(isItemFocused);
        return this;
    }

    /**
     * Writes fadeEnabled.
     */
    public EpisodeThumbnailViewModel setItemSeen(boolean isItemSeen) {
        onMutation();
        super.setFadeEnabled(isItemSeen);
        return this;
    }

    @Override
    public String toString() {
        // Labels differ from the getters, so read the getter beside each one. The two click
        // callbacks are omitted, and the parent's text follows the closing brace.
        return "EpisodeThumbnailViewModel_{" +
                "thumbnailUrl=" + getImageUrl() +
                ", textContent=" + getTitle() +
                ", isTextEpisode=" + imageHidden +
                ", episodeBlocked=" + getHighlighted() +
                ", episodeAuthorAvatarUrl=" + getAvatarUrl() +
                ", episodeAuthorRole=" + getRoleType() +
                ", itemFocused=" + getLoading() +
                ", itemSeen=" + getFadeEnabled() +
                ", episodeProgressUpdater=" + getProgressCallbacks() +
                "}" + super.toString();
    }

    /**
     * Stored as onAvatarClick; only its presence is compared.
     */
    public EpisodeThumbnailViewModel setOnThumbnailClick(Function0<kotlin.Unit> onThumbnailClick) {
        onMutation();
        super.setOnAvatarClick(onThumbnailClick);
        return this;
    }

    /**
     * Stored as onFadeClick; only its presence is compared.
     */
    public EpisodeThumbnailViewModel setOnProgressClick(Function0<kotlin.Unit> onProgressClick) {
        onMutation();
        super.setOnFadeClick(onProgressClick);
        return this;
    }

    @Override
    public EpisodeThumbnailViewModel id(long id) {
        // Narrows the return type for chaining; the parent records the id.
        super.id(id);
        return this;
    }

    @Override
    public EpisodeThumbnailViewModel layout(int layoutRes) {
        // Narrows the return type for chaining; the parent records the layout.
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected EpisodeThumbnailHolder createNewHolder() {
        // Returns a fresh holder on each call.
        return new EpisodeThumbnailHolder();
    }

    /**
     * Stored as progressCallbacks. Printed by toString but compared only by presence.
     */
    public EpisodeThumbnailViewModel setOnEpisodeClick(ProgressCallbackHolder progressCallbackHolder) {
        onMutation();
        super.setProgressCallbacks(progressCallbackHolder);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model, then addWithDebugValidation records the state used by the
        // later checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpisodeThumbnailHolder object, int position) {
        // Reports any change made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpisodeThumbnailHolder object, int position) {
        // The listener runs before the check, so changes made during bind or by the listener are
        // reported.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int state, EpisodeThumbnailHolder object) {
        // The listener sees the state before the parent handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, object, state);
        }
        super.onVisibilityStateChanged(state, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpisodeThumbnailHolder object) {
        // The listener receives the sizes before the parent handles them.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpisodeThumbnailViewModel id(CharSequence id) {
        // Same chaining override as id(long), for a text id.
        super.id(id);
        return this;
    }
}
