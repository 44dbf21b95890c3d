/*
 * Concrete Epoxy model for the nominations total row, wrapping NominationTotalModel with chained
 * setters, equality, hashing and lifecycle hooks. Its one property, total, is written after
 * onMutation() through setNominationTotal. The identity setters, including ids(Number...) and
 * setKey, write straight to the base model. addTo records state that handlePreBind and
 * handlePostBind check against, and the hooks pass events to four optional listeners. equals and
 * hashCode read total plus whether each listener is set.
 */
package com.velvabex.profile.presentation.view.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NominatorsTotalViewModel extends NominationTotalModel implements GeneratedModel<NominationTotalModel.NominationTotalHolder>, NominatorsTotalModelBuilder {
    /**
     * Optional lifecycle callbacks. Each hook below calls its listener only when non-null, and
     * equality sees only whether each is set.
     */
    private OnModelVisibilityChangedListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> visibilityListener_epoxyGeneratedModel;

    private OnModelBoundListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> boundListener;

    private OnModelUnboundListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> visibilityStateListener;


    /**
     * Typed as EpoxyModel, so chaining total() after it needs a cast back to the builder or
     * concrete type.
     */
    @Override
    public EpoxyModel id(long id) {
        setIdInternal(id);
        return this;
    }

    public NominatorsTotalViewModel setIdInternal(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NominatorsTotalModelBuilder total(int total) {
        setTotalInternal(total);
        return this;
    }

    /**
     * total is stored through setNominationTotal; onMutation() runs first, as in every property setter
     * here.
     */
    public NominatorsTotalViewModel setTotalInternal(int total) {
        onMutation();
        super.setNominationTotal(total);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        setLayoutInternal(layoutRes);
        return this;
    }

    public NominatorsTotalViewModel setLayoutInternal(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        // id(CharSequence) routes through setKey, which, like the other id setters, skips onMutation().
        setKey(key);
        return this;
    }

    /**
     * The varargs, named total here, are id parts: setValuesInternal passes them to the base
     * id(Number...), which derives the model id from them, and they never reach
     * setNominationTotal.
     */
    @Override
    public NominatorsTotalModelBuilder ids(Number... total) {
        setValuesInternal(total);
        return this;
    }

    /**
     * Like the other identity setters, this skips onMutation().
     */
    public NominatorsTotalViewModel setValuesInternal(Number... total) {
        super.id(total);
        return this;
    }

    /**
     * setKey has no builder counterpart in NominatorsTotalModelBuilder; it is reached through
     * id(CharSequence) or called directly.
     */
    public NominatorsTotalViewModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Equal only when the superclass equals passes, the four listeners agree on being null or
     * non-null, and the totals match. For example, total 7 against total 8 is unequal, while two
     * models with total 7 and different non-null bound listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NominatorsTotalViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NominatorsTotalViewModel that = (NominatorsTotalViewModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener_epoxyGeneratedModel == null) != (that.visibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getNominationTotal() != that.getNominationTotal()) {
            return false;
        }
        return true;
    }

    /**
     * Starting from the superclass hash h, each step multiplies by 31 and adds one field. With no
     * listeners set the result is 28629151*h + total (31^5 = 28629151), wrapping on int overflow,
     * and a set bound listener adds 31^4 = 923521 more.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getNominationTotal();
        return result;
    }

    /**
     * Only total is printed inside the braces; the superclass string follows the closing brace.
     */
    @Override
    public String toString() {
        return "NominatorsTotalViewModel_{total=" + getNominationTotal() + "}" + super.toString();
    }

    /**
     * Each call creates a new, empty NominationTotalHolder.
     */
    @Override
    protected NominationTotalModel.NominationTotalHolder createNewHolder() {
        return new NominationTotalModel.NominationTotalHolder();
    }

    /**
     * The bound listener runs before the state check, so a listener that changes total during bind
     * makes the check report it.
     */
    @Override
    public void handlePostBind(NominationTotalModel.NominationTotalHolder object, int position) {
        OnModelBoundListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The model is added first and its state recorded second. Setting a different total after this
     * is the change the bind checks detect.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Compares current state with what addTo recorded, before the holder is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundItem, NominationTotalModel.NominationTotalHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs first, then the superclass hook.
     */
    @Override
    public void onVisibilityStateChanged(int position, NominationTotalModel.NominationTotalHolder object) {
        OnModelVisibilityStateChangedListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    /**
     * Fractions and pixel sizes reach the listener unchanged, ahead of the superclass hook.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, NominationTotalModel.NominationTotalHolder object) {
        OnModelVisibilityChangedListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> listener = this.visibilityListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * The superclass unbinds the holder before the unbound listener hears of it.
     */
    @Override
    public void unbind(NominationTotalModel.NominationTotalHolder object) {
        super.unbind(object);
        OnModelUnboundListener<NominatorsTotalViewModel, NominationTotalModel.NominationTotalHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }
}
