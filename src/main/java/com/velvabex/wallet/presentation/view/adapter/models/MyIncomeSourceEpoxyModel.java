/*
 * Wraps WalletIncomeSourceModel as an Epoxy model. Chained calls store an int source type, an int
 * cost, an enabled flag and an income-button callback in the parent, and each calls onMutation
 * first. addTo records the model's state, and the pre-bind and post-bind hooks check that it is
 * unchanged, so all values must be set before adding. equals and hashCode compare the type, cost
 * and flag by value, and the callback and the four listeners only by presence.
 */
package com.velvabex.wallet.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyIncomeSourceEpoxyModel extends WalletIncomeSourceModel
        implements
        GeneratedModel<WalletIncomeSourceModel.IncomeSourceHolder>,
        MyIncomeSourceEpoxyModelBuilder {

    /**
     * These listeners are optional and checked for null before use. They count in equals and
     * hashCode only by being set.
     */
    private OnModelBoundListener<MyIncomeSourceEpoxyModel, WalletIncomeSourceModel.IncomeSourceHolder>
            boundListener;
    private OnModelUnboundListener<MyIncomeSourceEpoxyModel, WalletIncomeSourceModel.IncomeSourceHolder>
            unboundListener;
    private OnModelVisibilityStateChangedListener<MyIncomeSourceEpoxyModel, WalletIncomeSourceModel.IncomeSourceHolder>
            visibilityChangedListener;
    private OnModelVisibilityChangedListener<MyIncomeSourceEpoxyModel, WalletIncomeSourceModel.IncomeSourceHolder>
            visibilityStateChangedListener;

    /**
     * nimIncomeCount writes the parent's cost. equals and hashCode read it through getCost, and
     * toString labels it nimIncomeCount.
     */
    @Override
    public MyIncomeSourceEpoxyModel nimIncomeCount(int cost) {
        onMutation();

        super.setCost(cost);

        return this;
    }

    /**
     * buttonEnabled writes the parent's enabled flag, which counts as 1 or 0 in hashCode.
     */
    @Override
    public MyIncomeSourceEpoxyModel buttonEnabled(boolean enabled) {
        onMutation();

        super.setEnabled(enabled);

        return this;
    }

    /**
     * Only whether this callback is null affects equality, so a new lambda on each build does not
     * make the model differ.
     */
    @Override
    public MyIncomeSourceEpoxyModel onIncomeButtonClick(Function0<Unit> onAction) {
        onMutation();

        super.setOnIncomeButtonClick(onAction);

        return this;
    }

    /**
     * The id and layout overrides only narrow the return type for chaining.
     */
    @Override
    public MyIncomeSourceEpoxyModel id(CharSequence description) {
        super.id(description);

        return this;
    }

    @Override
    public MyIncomeSourceEpoxyModel id(long id) {
        super.id(id);

        return this;
    }

    @Override
    public MyIncomeSourceEpoxyModel layout(int spanSize) {
        super.layout(spanSize);

        return this;
    }

    @Override
    protected WalletIncomeSourceModel.IncomeSourceHolder createNewHolder() {
        // Each view gets its own new holder.
        return new WalletIncomeSourceModel.IncomeSourceHolder();
    }

    /**
     * The source type is stored as a plain int, with no range check here.
     */
    @Override
    public MyIncomeSourceEpoxyModel sourceType(int sourceType) {
        onMutation();

        super.setSourceType(sourceType);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the two bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder _noName_,
            WalletIncomeSourceModel.IncomeSourceHolder cacheHolder,
            int position) {
        // Throws if type, cost, the flag, the callback's presence or a listener's presence changed
        // after addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(
            final WalletIncomeSourceModel.IncomeSourceHolder cacheHolder, int position) {
        // The listener runs before the check, so an edit it makes is caught.
        if (boundListener != null) {
            boundListener.onModelBound(this, cacheHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, WalletIncomeSourceModel.IncomeSourceHolder cacheHolder) {
        // The listener is told of the state change before the parent handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, cacheHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, cacheHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                        int visibleWidth, WalletIncomeSourceModel.IncomeSourceHolder cacheHolder) {
        // The percentage listener gets the measures in parameter order before the parent does.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, cacheHolder, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                cacheHolder);
    }

    @Override
    public void unbind(WalletIncomeSourceModel.IncomeSourceHolder cacheHolder) {
        // The listener fires after the parent has unbound the holder.
        super.unbind(cacheHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, cacheHolder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MyIncomeSourceEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        MyIncomeSourceEpoxyModel that = (MyIncomeSourceEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // Type, cost and flag are compared by value. For example, switching the button from
        // enabled to disabled makes the new model unequal to the old one.
        if (getSourceType() != that.getSourceType()) return false;
        if (getCost() != that.getCost()) return false;
        if (getEnabled() != that.getEnabled()) return false;
        if ((getOnIncomeButtonClick() == null) != (that.getOnIncomeButtonClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        // For example, with parent hash h, no listeners, type 1, cost 50, enabled and a callback
        // set, the result is h*31^4, then *31+1, *31+50, *31+1, *31+1, wrapping on overflow.
        _result = 31 * _result + getSourceType();
        _result = 31 * _result + getCost();
        _result = 31 * _result + (getEnabled() ? 1 : 0);
        _result = 31 * _result + (getOnIncomeButtonClick() != null ? 1 : 0);
        return _result;
    }

    @Override

    public String toString() {
        // For example, type 2, cost 50 and enabled print as sourceType=2, nimIncomeCount=50,
        // buttonEnabled=true, followed by the parent's text.
        return "MyIncomeSourceEpoxyModel_{"
                + "sourceType="
                + getSourceType()
                + ", nimIncomeCount="
                + getCost()
                + ", buttonEnabled="
                + getEnabled()
                + "}"
                + super.toString();
    }
}
