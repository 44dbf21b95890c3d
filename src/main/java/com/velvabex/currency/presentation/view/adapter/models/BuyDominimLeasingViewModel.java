/*
 * Epoxy list model that builds on BuyDominimSubscriptionModel, adding optional lifecycle
 * listeners, debug checks at bind time, and chainable setters that return this concrete type.
 * Epoxy calls addTo, then handlePreBind and handlePostBind around each bind. Both bind hooks
 * compare the model against the hash captured in addTo, so a setter call after the model has
 * joined a controller is reported. equals and hashCode decide whether Epoxy rebinds a row, and
 * they count only whether callbacks and listeners are present, not which ones.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BuyDominimLeasingViewModel extends BuyDominimSubscriptionModel
        implements GeneratedModel<BuyDominimSubscriptionModel.BuyDominimSubscriptionHolder>,
        DominimLeasingModelBuilder {
    /**
     * Listeners are optional. Each call site copies the field into a local and calls it only when
     * it is non-null, so a missing listener is skipped.
     */
    private OnModelBoundListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> boundListener;

    private OnModelUnboundListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> visibilityChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BuyDominimSubscriptionHolder holder, int position) {
        // Fails with this message if the model's hash no longer matches the one captured in addTo,
        // meaning a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BuyDominimSubscriptionHolder holder, int position) {
        // The bound listener runs before the check, so if the listener itself changes the model,
        // that is reported too, with the second message.
        OnModelBoundListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BuyDominimSubscriptionHolder holder) {
        // The parent unbind finishes before the unbound listener is called.
        super.unbind(holder);
        OnModelUnboundListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int position, BuyDominimSubscriptionHolder holder) {
        // Unlike unbind, this method calls the listener before the parent's handler runs.
        OnModelVisibilityStateChangedListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
        }
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleWidth,
            int totalVisibleHeight, BuyDominimSubscriptionHolder holder) {
        OnModelVisibilityChangedListener<BuyDominimLeasingViewModel, BuyDominimSubscriptionHolder> visibilityChangedListener = this.visibilityChangedListener;
        // The four measurements reach the listener in the same order they arrive, and the parent
        // then receives them unchanged.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalVisibleWidth, totalVisibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleWidth, totalVisibleHeight, holder);
    }

    @Override
    protected BuyDominimSubscriptionHolder createNewHolder() {
        // Returns a new holder on every call; Epoxy binds it to a view afterwards.
        return new BuyDominimSubscriptionHolder();
    }

    @Override
    public BuyDominimLeasingViewModel id(long _id) {
        // These overrides narrow the return type so chained builder calls keep this class; the
        // parent stores the value.
        super.id(_id);
        return this;
    }

    @Override
    public BuyDominimLeasingViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BuyDominimLeasingViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BuyDominimLeasingViewModel onClick(Function0<Unit> onSubscribeClick) {
        // onMutation runs first so Epoxy can reject the change if the model is already in a
        // controller; only after that is the callback stored through setOnSubscribeClick.
        onMutation();
        super.setOnSubscribeClick(onSubscribeClick);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation runs after the parent adds the model and records the hash that
        // both bind checks compare against when the controller validates models.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if ((o == this)) {
            return true;
        }
        // A plain BuyDominimSubscriptionModel, or any non-instance, is never equal to this model,
        // even when the parent's fields match.
        if (!(o instanceof BuyDominimLeasingViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BuyDominimLeasingViewModel that = (BuyDominimLeasingViewModel) o;
        // Listeners and the click callback are compared by presence alone. Two models holding
        // different non-null lambdas are equal, so replacing one callback with another does not by
        // itself make Epoxy rebind the row.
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
        if ((getOnSubscribeClick() == null) != (that.getOnSubscribeClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each presence flag adds 0 or 1 after a multiply by 31, which matches equals. For
        // example, a parent hash of 10 with only a click callback present gives 10·31^5 + 1;
        // overflow wraps silently.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getOnSubscribeClick() != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // This class adds no fields of its own, so empty braces are followed by the parent's
        // description.
        return "BuyDominimLeasingViewModel_{"
                + "}"
                + super.toString();
    }
}
