/*
 * Epoxy model for a text card: cardText and clickAction call onMutation and then store the text
 * and callback on the ProfileTextCardModel base, while id and layout only delegate and return
 * this. After addTo has added the model and registered debug validation, the pre-bind and
 * post-bind hooks check that the model has not changed. The optional listeners are called around
 * the base bind, visibility and unbind steps. equals and hashCode compare the text by value and
 * the callback and listeners only by whether they are set.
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

public class ProfileTextCardViewModel extends ProfileTextCardModel implements GeneratedModel<ProfileTextCardModel.ProfileTextCardHolder>, ProfileTextCardModelBuilder {
    /**
     * Called by handlePostBind before the final validation; null skips it.
     */
    private OnModelBoundListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> boundListener;
    private OnModelUnboundListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> unboundListener;
    /**
     * Named for visibility changes but typed as the visibility-state listener, which
     * onVisibilityStateChanged calls.
     */
    private OnModelVisibilityStateChangedListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> visibilityChangedListener;
    /**
     * Typed as the visibility listener that onVisibilityChanged calls with the percentages and
     * scroll offsets.
     */
    private OnModelVisibilityChangedListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> visibilityStateChangedListener;

    @Override
    public ProfileTextCardViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileTextCardViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected ProfileTextCardHolder createNewHolder() {
        return new ProfileTextCardHolder();
    }

    /**
     * onMutation comes before the write so a change to a model already added to a controller can
     * be reported; a null text is allowed and compared null-safely in equals.
     */
    @Override
    public ProfileTextCardViewModel cardText(String text) {
        onMutation();
        super.setCardText(text);
        return this;
    }

    @Override
    public ProfileTextCardViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Stored as the base's text card click callback; equals sees only whether it is set.
     */
    @Override
    public ProfileTextCardViewModel clickAction(Function0<Unit> clickAction) {
        onMutation();
        super.setOnTextCardClick(clickAction);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails with this message when the model changed between addTo and bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileTextCardHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so a change it makes during bind is reported with the
     * second message.
     */
    @Override
    public void handlePostBind(ProfileTextCardHolder object, int position) {
        OnModelBoundListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, ProfileTextCardHolder object) {
        OnModelVisibilityStateChangedListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    /**
     * The listener receives the model first and then the same values that the base handler gets
     * after it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleWidth, float percentVisibleHeight, int scrollX, int scrollY, ProfileTextCardHolder object) {
        OnModelVisibilityChangedListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleWidth, percentVisibleHeight, scrollX, scrollY);
        }
        super.onVisibilityChanged(percentVisibleWidth, percentVisibleHeight, scrollX, scrollY, object);
    }

    /**
     * The base unbind finishes before the unbound listener is called.
     */
    @Override
    public void unbind(ProfileTextCardHolder object) {
        super.unbind(object);
        OnModelUnboundListener<ProfileTextCardViewModel, ProfileTextCardModel.ProfileTextCardHolder> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Text is compared by value, with null matching null; callbacks and listeners are compared by
     * whether they are set, so a new lambda instance on each build does not make models unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileTextCardViewModel)) return false;
        if (!super.equals(o)) return false;
        ProfileTextCardViewModel that = (ProfileTextCardViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (getCardText() != null ? !getCardText().equals(that.getCardText()) : that.getCardText() != null)
            return false;
        return (getOnTextCardClick() == null) == (that.getOnTextCardClick() == null);
    }

    /**
     * Example: a base hash h, four null listeners, text "a" (hash 97) and a set callback give ((h
     * * 31^4) * 31 + 97) * 31 + 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (getCardText() != null ? getCardText().hashCode() : 0);
        result = 31 * result + (getOnTextCardClick() != null ? 1 : 0);
        return result;
    }

    /**
     * Prints only the card text, labelled text, followed by the base toString.
     */
    @Override
    public String toString() {
        return "ProfileTextCardViewModel_{" +
                "text=" + getCardText() +
                "}" + super.toString();
    }
}
