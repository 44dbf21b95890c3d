/*
 * Epoxy list model for the empty state of a market list, adding optional bound, unbound and
 * visibility listeners on top of MarketEmptyItem. When it is added to an EpoxyController it
 * records its state, and before and after each bind it checks that state again, so late changes
 * are caught. Equality and hashing extend the parent's only with whether each listener is set, and
 * that hash is what the check compares.
 */
package com.velvabex.goods.presentation.view.screens.goods.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class NewMarketEmptyModel extends MarketEmptyItem
        implements GeneratedModel<MarketEmptyItem.MarketEmptyHolder>,
        NewMarketEmptyModelBuilder {
    /**
     * Optional listeners; each is invoked only when non-null, so a model without them runs just
     * the parent's behaviour.
     */
    private OnModelBoundListener<NewMarketEmptyModel, MarketEmptyHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewMarketEmptyModel, MarketEmptyHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewMarketEmptyModel, MarketEmptyHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewMarketEmptyModel, MarketEmptyHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * This and the other id and layout overrides return this typed as NewMarketEmptyModel, so
     * chained calls keep the subclass type.
     */
    @Override
    public NewMarketEmptyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewMarketEmptyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for debug validation after super.addTo, which lets handlePreBind and
        // handlePostBind detect later changes to its hashCode.
        addWithDebugValidation(controller);
    }

    /**
     * Listeners count only by presence: two models with different non-null bind listeners are
     * equal, but one with a listener and one without are not.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewMarketEmptyModel)) return false;
        if (!super.equals(o)) return false;
        NewMarketEmptyModel that = (NewMarketEmptyModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0. With parent hash h and only the bind listener set, the result
        // is (h*31+1)*29791, that is h*923521 + 29791, wrapping on int overflow.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    public String toString() {
        return "NewMarketEmptyModel_{}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketEmptyHolder object, int position) {
        // Runs before binding and fails if the model's state changed between addTo and this bind
        // at the given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NewMarketEmptyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(MarketEmptyHolder object, int position) {
        // The bind listener runs before the check, so a listener that mutates the model is caught
        // by the validation that follows.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(MarketEmptyHolder object) {
        // The parent's unbind work on the holder finishes before the unbind listener is told.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketEmptyHolder object) {
        // Unlike unbind, the listener here fires before the parent's handling.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, MarketEmptyHolder object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    protected MarketEmptyHolder createNewHolder() {
        return new MarketEmptyHolder();
    }

}
