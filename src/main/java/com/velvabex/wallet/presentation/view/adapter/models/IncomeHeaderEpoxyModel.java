/*
 * Wraps IncomeHeaderModel as an Epoxy model whose only value of its own is a long income, set
 * through incomeTotalCount after onMutation. addTo records the model's state, and handlePreBind
 * and handlePostBind check that it has not changed since, so the income must be set before the
 * model is added. equals and hashCode compare the income by value and the four optional listeners
 * only by presence. When set, the listeners are called around the parent's bind, unbind and
 * visibility hooks.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class IncomeHeaderEpoxyModel extends IncomeHeaderModel
        implements
        GeneratedModel<IncomeHeaderModel.IncomeHeaderHolder>,
        IncomeHeaderEpoxyModelBuilder {

    /**
     * These listeners are optional and checked for null at each call. They count in equals and
     * hashCode only by being set or not.
     */
    private OnModelBoundListener<IncomeHeaderEpoxyModel, IncomeHeaderModel.IncomeHeaderHolder> boundListener;
    private OnModelUnboundListener<IncomeHeaderEpoxyModel, IncomeHeaderModel.IncomeHeaderHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<IncomeHeaderEpoxyModel, IncomeHeaderModel.IncomeHeaderHolder>
            visibilityChangedListener;
    private OnModelVisibilityChangedListener<IncomeHeaderEpoxyModel, IncomeHeaderModel.IncomeHeaderHolder>
            visibilityStateChangedListener;

    /**
     * Any long is accepted, negatives included, and the value goes straight to setIncome.
     */
    @Override
    public IncomeHeaderEpoxyModel incomeTotalCount(long income) {
        onMutation();

        super.setIncome(income);

        return this;
    }

    /**
     * The id and layout overrides only narrow the return type so calls can be chained.
     */
    @Override
    public IncomeHeaderEpoxyModel id(CharSequence description) {
        super.id(description);

        return this;
    }

    @Override
    public IncomeHeaderEpoxyModel id(long id) {
        super.id(id);

        return this;
    }

    @Override
    public IncomeHeaderEpoxyModel layout(int spanSize) {
        super.layout(spanSize);

        return this;
    }

    @Override
    protected IncomeHeaderModel.IncomeHeaderHolder createNewHolder() {
        // Each view gets its own new holder.
        return new IncomeHeaderModel.IncomeHeaderHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the two bind checks later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder _noName_,
            IncomeHeaderModel.IncomeHeaderHolder cacheHolder,
            int position) {
        // Throws if incomeTotalCount or a listener change altered the hash after addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(
            final IncomeHeaderModel.IncomeHeaderHolder cacheHolder, int position) {
        // The listener runs before the check, so any edit it makes to the model is detected.
        if (boundListener != null) {
            boundListener.onModelBound(this, cacheHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, IncomeHeaderModel.IncomeHeaderHolder cacheHolder) {
        // The listener sees the state change before the parent does.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, cacheHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, cacheHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                        int visibleWidth, IncomeHeaderModel.IncomeHeaderHolder cacheHolder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, cacheHolder, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                cacheHolder);
    }

    @Override
    public void unbind(IncomeHeaderModel.IncomeHeaderHolder cacheHolder) {
        // The parent unbinds first, and then the listener is told.
        super.unbind(cacheHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, cacheHolder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IncomeHeaderEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        IncomeHeaderEpoxyModel that = (IncomeHeaderEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // The income is compared by exact value.
        if (getIncome() != that.getIncome()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        // Folds the long to an int as high half XOR low half. For example, -1 gives
        // 0xFFFFFFFF00000000, and the int cast leaves 0, the same hash as an income of 0, while
        // equals still tells the two apart.
        _result = 31 * _result + (int) (getIncome() ^ (getIncome() >>> 32));
        return _result;
    }

    @Override
    public String toString() {
        // For example, an income of 250 prints as IncomeHeaderEpoxyModel_{incomeTotalCount=250},
        // followed by the parent's text.
        return "IncomeHeaderEpoxyModel_{"
                + "incomeTotalCount="
                + getIncome()
                + "}"
                + super.toString();
    }
}
