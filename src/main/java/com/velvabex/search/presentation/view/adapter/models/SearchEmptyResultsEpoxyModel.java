/*
 * Epoxy model for the empty-search-results row that turns fluent setter calls into writes on
 * EmptySearchModel state and adds Epoxy's lifecycle hooks. The setters that write content fields
 * call onMutation first, and addTo records the model with addWithDebugValidation so that
 * handlePreBind and handlePostBind can check its state did not change after it was added. Several
 * public setters forward to one another: setTitle ends in the model id, setSubtitle in the avatar
 * URL, setIconRes in the message resource and setOnClickListener2 in the click listener. equals
 * and hashCode cover the same fields, and both Epoxy's diffing and that debug check depend on
 * them.
 */
package com.velvabex.search.presentation.view.adapter.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for the empty search results item.
 */
public class SearchEmptyResultsEpoxyModel extends EmptySearchModel
        implements GeneratedModel<EmptySearchModel.EmptySearchHolder>, HeaderEpoxyModelBuilder {

    /**
     * Lifecycle callbacks invoked from handlePostBind, unbind and the two visibility methods;
     * equals and hashCode look only at whether each one is null, so which listener is held never
     * changes equality.
     */
    private OnModelBoundListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> boundListener;

    /**
     * Notified only after super.unbind has run.
     */
    private OnModelUnboundListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> unboundListener;

    /**
     * Notified before the superclass handles the visibility state change.
     */
    private OnModelVisibilityStateChangedListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> visibilityStateChangedListener;

    /**
     * Notified with the raw ratios and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> visibilityChangedListener;


    /**
     * Must call super.id, because the id(long) override below forwards here and calling id(id)
     * would recurse without end.
     */
    public SearchEmptyResultsEpoxyModel withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * The value goes to super.layout, so it is treated as the layout resource; layout(int) below
     * forwards here, which is why super is called directly.
     */
    public SearchEmptyResultsEpoxyModel withSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    /**
     * onMutation runs before the write so that Epoxy's check against changing a model already
     * added to a controller comes first; setOnClickListener2 forwards here.
     */
    public SearchEmptyResultsEpoxyModel setInviteFriendsClickListener(View.OnClickListener listener) {
        onMutation();
        super.setClickListener(listener);
        return this;
    }

    @Override
    protected EmptySearchModel.EmptySearchHolder createNewHolder() {
        // Epoxy calls this to get a fresh holder for each new view.
        return new EmptySearchModel.EmptySearchHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the state that the pre-bind and post-bind checks later
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder            validator,
                                                    EmptySearchModel.EmptySearchHolder object,
                   int                                  blocker) {
        // Runs before binding; blocker carries the position reported if the hashCode-based state
        // differs from when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                          blocker);
    }

    @Override
    public void handlePostBind(EmptySearchModel.EmptySearchHolder    holder,
                   int         position) {
        // Read into a local so that the null check and the call use the same reference.
        OnModelBoundListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> bL = boundListener;
        if (bL != null) {
            // The listener runs before the check below, so any change it makes to the model's
            // fields is caught there.
            bL.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EmptySearchModel.EmptySearchHolder holder) {
        // The base unbind runs first, so the listener sees the holder after the superclass's
        // unbind work.
        super.unbind(holder);
        OnModelUnboundListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> uL = unboundListener;
        if (uL != null) {
            uL.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int                       currentPosition,
                         EmptySearchModel.EmptySearchHolder           object) {
        // For both visibility callbacks the listener is notified first, then the superclass.
        OnModelVisibilityStateChangedListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> vsChangedL = visibilityStateChangedListener;
        if (vsChangedL != null) {
            vsChangedL.onVisibilityStateChanged(this, object, currentPosition);
        }
        super.onVisibilityStateChanged(currentPosition, object);
    }

    @Override
    public void onVisibilityChanged(float                        previouslyVisibleRatio,
                       float                        visibleRatio,
                       int                          visibleWidth,
                       int                          visibleHeight,
                        EmptySearchModel.EmptySearchHolder object) {
        OnModelVisibilityChangedListener<SearchEmptyResultsEpoxyModel, EmptySearchModel.EmptySearchHolder> vChangedL = visibilityChangedListener;
        if (vChangedL != null) {
            vChangedL.onVisibilityChanged(this, object, previouslyVisibleRatio, visibleRatio, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(previouslyVisibleRatio,
                          visibleRatio,
                          visibleWidth,
                          visibleHeight,
                          object);
    }

    /**
     * Overridden entry point that routes to setInviteFriendsClickListener, which stores the
     * listener with setClickListener.
     */
    @Override
    public SearchEmptyResultsEpoxyModel setOnClickListener2(View.OnClickListener listener) {
        setInviteFriendsClickListener(listener);
        return this;
    }

    /**
     * Writes the avatar URL field; setSubtitle forwards here, so a subtitle is stored, compared
     * and printed as the avatar URL.
     */
    public SearchEmptyResultsEpoxyModel setAvatarUrl12(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    /**
     * The icon resource is stored as the message resource, so getMessageResId returns it and
     * equals compares it.
     */
    @Override
    public SearchEmptyResultsEpoxyModel setIconRes(int iconRes) {
        setMessageResId2(iconRes);
        return this;
    }

    /**
     * The title is not stored as a field: it goes to the model id through setAvatarUrlText, so
     * changing the title changes the model's identity.
     */
    @Override
    public SearchEmptyResultsEpoxyModel setTitle(CharSequence sequence) {
        setAvatarUrlText(sequence);
        return this;
    }

    @Override
    public SearchEmptyResultsEpoxyModel setSubtitle(String subtitle) {
        setAvatarUrl12(subtitle);
        return this;
    }

    public SearchEmptyResultsEpoxyModel setMessageResId2(int iconRes) {
        onMutation();
        super.setMessageResId(iconRes);
        return this;
    }

    /**
     * Calls super.id without onMutation; the id(CharSequence) override below forwards here, so
     * calling the override instead would recurse.
     */
    public SearchEmptyResultsEpoxyModel setAvatarUrlText(CharSequence sequence) {
        super.id(sequence);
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another SearchEmptyResultsEpoxyModel can be equal; state held by the base model,
        // including the id set from a title, is left to the superclass check.
        if (!(o instanceof SearchEmptyResultsEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchEmptyResultsEpoxyModel that = (SearchEmptyResultsEpoxyModel) o;
        // Listeners count only by presence: two models that each hold a different bound listener
        // still pass this check.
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
        if (getMessageResId() != that.getMessageResId()) {
            return false;
        }
        // Null-safe string comparison: two null URLs match, but a null and a non-null one do not.
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        // The click listener is compared by presence only, like the lifecycle listeners.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so that equal models hash alike; each step multiplies by
        // 31 and adds the field's value, so a super hash of 7 with only boundListener set gives 31
        // * 7 + 1 = 218 after the first step.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getMessageResId();
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the setter-facing names while the values come from the base getters, so
        // inviteFriendsClickListener prints getClickListener; the superclass text is appended
        // after the closing brace.
        return "SearchEmptyResultsEpoxyModel_{" +
                "messageResId=" + getMessageResId() +
                ", avatarUrl=" + getAvatarUrl() +
                ", inviteFriendsClickListener=" + getClickListener() +
                "}" + super.toString();
    }
}
