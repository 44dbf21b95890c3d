/*
 * Epoxy model for a show entry: chained builder calls store an image URL, an episode count and a
 * click callback on the ProfileShowModel base, each after onMutation. addTo adds the model to a
 * controller and registers debug validation. The pre-bind and post-bind hooks then check that the
 * state has not changed since, with the optional bound listener run between the base bind and the
 * final check. equals and hashCode compare the URL and count by value, and the callback and
 * listeners only by whether they are set.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProfileShowViewModel extends ProfileShowModel implements GeneratedModel<ProfileShowModel.ProfileShowHolder>, ProfileShowModelBuilder {
    /**
     * Bound listener for handlePostBind; null skips the call, and equals only checks whether it is
     * set.
     */
    private OnModelBoundListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> boundListener;
    private OnModelUnboundListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> unboundListener;
    /**
     * Despite the name, holds the visibility-state listener used by onVisibilityStateChanged; the
     * next field has the reverse naming.
     */
    private OnModelVisibilityStateChangedListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> visibilityStateChangedListener;

    @Override
    public ProfileShowViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected ProfileShowHolder createNewHolder() {
        return new ProfileShowHolder();
    }

    @Override
    public ProfileShowViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * contentUrl is stored as the base's image URL, which equals, hashCode and toString read;
     * onMutation runs first so a change after adding is detected.
     */
    @Override
    public ProfileShowViewModel contentUrl(String contentUrl) {
        onMutation();
        super.setImageUrl(contentUrl);
        return this;
    }

    @Override
    public ProfileShowViewModel episodeCount(int episodeCount) {
        onMutation();
        super.setEpisodeCount(episodeCount);
        return this;
    }

    @Override
    public ProfileShowViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stored as the base's show click callback; it counts in equals only as set or unset, so
     * replacing it with another non-null lambda leaves the model equal.
     */
    @Override
    public ProfileShowViewModel clickAction(Function0<Unit> clickAction) {
        onMutation();
        super.setOnShowClick(clickAction);
        return this;
    }

    /**
     * Adding comes before addWithDebugValidation so the recorded state is the one the controller
     * holds; the bind hooks compare against it.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileShowModel.ProfileShowHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Listener first, validation second, so a change the listener makes during bind is reported.
     */
    @Override
    public void handlePostBind(ProfileShowModel.ProfileShowHolder object, int position) {
        OnModelBoundListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, ProfileShowModel.ProfileShowHolder object) {
        OnModelVisibilityStateChangedListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleWidth, float percentVisibleHeight, int scrollX, int scrollY, ProfileShowModel.ProfileShowHolder object) {
        OnModelVisibilityChangedListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleWidth, percentVisibleHeight, scrollX, scrollY);
        }
        super.onVisibilityChanged(percentVisibleWidth, percentVisibleHeight, scrollX, scrollY, object);
    }

    /**
     * The base unbind finishes before the unbound listener is called.
     */
    @Override
    public void unbind(ProfileShowModel.ProfileShowHolder object) {
        super.unbind(object);
        OnModelUnboundListener<ProfileShowViewModel, ProfileShowModel.ProfileShowHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Null-safe URL comparison: two null URLs are equal, and null against non-null is not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileShowViewModel)) return false;
        if (!super.equals(o)) return false;
        ProfileShowViewModel that = (ProfileShowViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null)
            return false;
        if (getEpisodeCount() != that.getEpisodeCount()) return false;
        return (getOnShowClick() == null) == (that.getOnShowClick() == null);
    }

    /**
     * Uses the same fields as equals: a null URL adds 0, the count adds itself, and each listener
     * or callback adds 1 if set. Example: a base hash of 2 with all four listeners null gives 2 *
     * 31^4 = 1847042 before the URL step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + getEpisodeCount();
        result = 31 * result + (getOnShowClick() != null ? 1 : 0);
        return result;
    }

    /**
     * The label contentUrl prints the stored image URL; the callback and listeners are omitted.
     */
    @Override
    public String toString() {
        return "ProfileShowViewModel_{" +
                "contentUrl=" + getImageUrl() +
                ", episodeCount=" + getEpisodeCount() +
                "}" + super.toString();
    }
}
