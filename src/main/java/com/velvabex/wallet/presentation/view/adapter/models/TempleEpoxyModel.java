/*
 * Epoxy list-row model that maps its builder-style setters onto the fields of WalletTempleModel
 * and adds Epoxy's debug validation around adding and binding. Each setter calls onMutation before
 * writing, and the hash taken when the model is added is checked again before and after binding.
 * Bind, unbind and visibility callbacks are passed to the matching listener when that listener is
 * set. Equality and hashing cover the row's data and only whether each listener or click callback
 * is present.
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

public class TempleEpoxyModel extends WalletTempleModel implements GeneratedModel<WalletTempleModel.TempleHolder>, ListActionEpoxyModelBuilder  {

    /**
     * Optional listeners that are called from the lifecycle hooks below; while null the hooks only
     * run the parent's behaviour.
     */
    private OnModelBoundListener<TempleEpoxyModel, WalletTempleModel.TempleHolder> bindListener;
    private OnModelUnboundListener<TempleEpoxyModel, WalletTempleModel.TempleHolder> unbindListener;
    private OnModelVisibilityStateChangedListener<TempleEpoxyModel, WalletTempleModel.TempleHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<TempleEpoxyModel, WalletTempleModel.TempleHolder> visibilityChangedListener;


    @Override
    public TempleEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so that the validation snapshot is taken from the model as it was
        // added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eh, WalletTempleModel.TempleHolder holder, final int position) {
        // Throws if the model's hash now differs from the one recorded when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final WalletTempleModel.TempleHolder object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // Checked after the bind listener has run, so a listener that changes the model also fails
        // this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(WalletTempleModel.TempleHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WalletTempleModel.TempleHolder holder) {
        // The listener is told before the parent handles the state change.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, WalletTempleModel.TempleHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, holder);
    }





    @Override
    public TempleEpoxyModel setAmount(long amount) {
        // Each setter calls onMutation first so that Epoxy validation can reject changes to a
        // model that is already added; the setter then writes a differently named field in the
        // parent. For example, setAmount stores cost and setCount stores income.
        this.onMutation();
        super.setCost(amount);
        return this;
    }

    @Override
    public TempleEpoxyModel setCount(int count) {
        this.onMutation();
        super.setIncome(count);
        return this;
    }

    @Override
    public TempleEpoxyModel setEnabled(boolean enabled) {
        this.onMutation();
        super.setHighlighted(enabled);
        return this;
    }

    @Override
    public TempleEpoxyModel setLabel(String label) {
        this.onMutation();
        super.setName(label);
        return this;
    }

    @Override
    public TempleEpoxyModel setOnLongTap(Function0<Unit> onLongTap) {
        this.onMutation();
        // The long-tap handler is stored as the temple click, and the tap handler below is stored
        // as the untake click.
        super.setOnTempleClick(onLongTap);
        return this;
    }

    @Override
    public TempleEpoxyModel setOnTap(Function0<Unit> onTap) {
        this.onMutation();
        super.setOnUntakeClick(onTap);
        return this;
    }






    @Override
    public TempleEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TempleEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    protected TempleHolder createNewHolder() {
        return new TempleHolder();
    }

    /**
     * Click callbacks and listeners are compared only by whether they are null. A fresh lambda
     * passed on each rebuild therefore does not make two otherwise equal models differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TempleEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        TempleEpoxyModel that = (TempleEpoxyModel) o;

        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }

        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }

        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }

        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getCost() != that.getCost()) {
            return false;
        }
        if (getIncome() != that.getIncome()) {
            return false;
        }
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if ((getOnUntakeClick() == null) != (that.getOnUntakeClick() == null)) {
            return false;
        }
        //noinspection RedundantIfStatement
        if ((getOnTempleClick() == null) != (that.getOnTempleClick() == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // Folds the long cost into an int by XOR-ing its high and low halves. A cost of 5 gives 5,
        // and a cost of 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (getCost() ^ (getCost() >>> 32));
        result = 31 * result + getIncome();
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + (getOnUntakeClick() != null ? 1 : 0);
        result = 31 * result + (getOnTempleClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The field labels printed here do not match the getter names, so read each value by
        // position.
        return "MyTempleEpoxyModel_{" +
                "templeName=" + getName() +
                ", dominimCost=" + getCost() +
                ", nimIncome=" + getIncome() +
                ", canUnTake=" + getHighlighted() +
                "}" + super.toString();
    }
}
