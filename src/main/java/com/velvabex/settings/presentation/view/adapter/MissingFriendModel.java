/*
 * Epoxy model for a row with an invite click action, layered on MissFriendModel. Builder-style
 * setters store values through the superclass. The lifecycle overrides forward bind, unbind and
 * visibility events to optional listeners. addTo records the model's state when it joins a
 * controller, and the bind hooks check that this state has not changed since. Every setter must
 * therefore run before the model is added, and the title text doubles as the model id.
 */
package com.velvabex.settings.presentation.view.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MissingFriendModel extends MissFriendModel implements GeneratedModel<MissFriendModel.MissFriendViewHolder>, MissingFriendModelBuilder {
    /**
     * The listener fields are named differently from their types: visibilityListener holds the
     * unbound listener used by unbind, unboundListener holds the visibility-state listener, and
     * visibilityStateListener holds the visibility listener.
     */
    private OnModelBoundListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> boundListener;
    private OnModelUnboundListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> visibilityListener;
    private OnModelVisibilityStateChangedListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> unboundListener;
    private OnModelVisibilityChangedListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> visibilityStateListener;

    @Override
    public EpoxyModel id(long id) {
        setId(id);
        return this;
    }

    @Override
    public MissingFriendModelBuilder setOnClick(Function0<Unit> onInviteClickListener) {
        setAction(onInviteClickListener);
        return this;
    }

    /**
     * The int goes through setCount to super.layout, so despite the helper's name it sets the
     * row's layout.
     */
    @Override
    public EpoxyModel layout(int count) {
        setCount(count);
        return this;
    }

    @Override
    public void unbind(MissFriendModel.MissFriendViewHolder object) {
        super.unbind(object);
        OnModelUnboundListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> listener = this.visibilityListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Listeners and the click callback are compared only by whether they are set, so two rows that
     * differ only in their lambda are equal and a new lambda alone does not make Epoxy rebind the
     * row.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MissingFriendModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MissingFriendModel that = (MissingFriendModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((getOnInviteClickListener() == null) == (that.getOnInviteClickListener() == null)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener and the click callback adds 1 if set, else 0. With all
        // four listeners null and a click callback set, the result is super.hashCode() * 31^5 + 1.
        return (((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (getOnInviteClickListener() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "MissingFriendModel_{}" + super.toString();
    }

    public MissingFriendModel setId(long id) {
        super.id(id);
        return this;
    }

    public MissingFriendModel setAction(Function0<Unit> onInviteClickListener) {
        // onMutation runs before the value changes so Epoxy's validation can catch a change to a
        // model already in a controller.
        onMutation();
        super.setOnInviteClickListener(onInviteClickListener);
        return this;
    }

    public MissingFriendModel setCount(int count) {
        super.layout(count);
        return this;
    }

    @Override
    protected MissFriendModel.MissFriendViewHolder createNewHolder() {
        return new MissFriendModel.MissFriendViewHolder();
    }

    /**
     * A CharSequence id and setTitle both end in setTitle3, which passes the text to super.id, so
     * the title is the model id and two rows with the same title share an id.
     */
    @Override
    public EpoxyModel id(CharSequence title) {
        setTitle3(title);
        return this;
    }

    @Override
    public MissingFriendModelBuilder setTitle(CharSequence title) {
        setTitle3(title);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first; addWithDebugValidation then records its hash for the bind-time
        // checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MissFriendModel.MissFriendViewHolder holder, int position) {
        // Throws with this message if a setter ran after addTo, because the current state no
        // longer matches what was recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(MissFriendModel.MissFriendViewHolder object, int position) {
        // The bound listener runs before the second check, so a change it makes to the model is
        // caught too.
        OnModelBoundListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, MissFriendModel.MissFriendViewHolder object) {
        OnModelVisibilityStateChangedListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleDx, float previouslyVisibleDy, int visibleWidth, int visibleHeight, MissFriendModel.MissFriendViewHolder holder) {
        OnModelVisibilityChangedListener<MissingFriendModel, MissFriendModel.MissFriendViewHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, previouslyVisibleDx, previouslyVisibleDy, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(previouslyVisibleDx, previouslyVisibleDy, visibleWidth, visibleHeight, holder);
    }

    public MissingFriendModel setTitle3(CharSequence title) {
        super.id(title);
        return this;
    }
}
