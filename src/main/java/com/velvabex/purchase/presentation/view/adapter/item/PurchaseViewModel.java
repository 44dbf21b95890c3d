/*
 * Epoxy model for one purchase row, adding chained setters, listener hooks and change checks to
 * PurchaseItemModel. Each builder method forwards to a set method, which calls onMutation and then
 * writes an inherited property or the open flag. equals and hashCode cover those values, but count
 * each listener or callback only by whether it is present. addTo records the hash through
 * addWithDebugValidation and both bind hooks compare against it, so every setter has to run before
 * the model is added to a controller.
 */
package com.velvabex.purchase.presentation.view.adapter.item;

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

public class PurchaseViewModel extends PurchaseItemModel implements GeneratedModel<PurchaseItemModel.Holder>, PurchaseViewModelBuilder {
    /**
     * Notified in handlePostBind after a bind. Like the three listener fields below, it is used
     * only when non-null, and equals and hashCode see only whether it is set.
     */
    private OnModelBoundListener<PurchaseViewModel, Holder> clickListener;
    private OnModelUnboundListener<PurchaseViewModel, Holder> visibilityListener;
    private OnModelVisibilityStateChangedListener<PurchaseViewModel, Holder> boundListener;
    private OnModelVisibilityChangedListener<PurchaseViewModel, Holder> changeListener;

    /**
     * Goes through setCost, which calls the superclass id directly; if setCost called this id
     * instead, the two would recurse without end.
     */
    @Override
    public PurchaseViewModel id(long cost) {
        setCost(cost);
        return this;
    }

    /**
     * Same pattern as id: setPadding passes the value to the superclass layout, so the two methods
     * never call each other.
     */
    @Override
    public PurchaseViewModel layout(int padding) {
        setPadding(padding);
        return this;
    }

    @Override
    public PurchaseViewModel open(boolean open) {
        return setOpen(open);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (this.visibilityListener != null) {
            this.visibilityListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Callbacks count only by presence, so two models with the same text and open flag but
     * different lambdas are equal, and Epoxy's diffing treats the swap as no change.
     */
    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PurchaseViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PurchaseViewModel that = (PurchaseViewModel) o;
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.changeListener == null) != (that.changeListener == null)) {
            return false;
        }
        // Null-safe comparison, repeated for each text property: two nulls match, but a null never
        // matches a value.
        if (getPriceSuffix() != null) {
            if (!getPriceSuffix().equals(that.getPriceSuffix())) {
                return false;
            }
        } else if (that.getPriceSuffix() != null) {
            return false;
        }
        if (getDominimCount() != null) {
            if (!getDominimCount().equals(that.getDominimCount())) {
                return false;
            }
        } else if (that.getDominimCount() != null) {
            return false;
        }
        if (getPricePrefix() != null) {
            if (!getPricePrefix().equals(that.getPricePrefix())) {
                return false;
            }
        } else if (that.getPricePrefix() != null) {
            return false;
        }
        if (this.descriptionVisible != that.descriptionVisible) {
            return false;
        }
        if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
            return false;
        }
        if ((getOnBuyClick() == null) != (that.getOnBuyClick() == null)) {
            z = false;
        }
        return z;
    }

    /**
     * Mixes the same fields as equals, in the same order, multiplying by 31 at each step; a set
     * flag or present listener adds 1 and an absent one adds 0. Worked through the last steps:
     * with result R, an item-click callback and no buy-click callback give (R + 1) * 31 + 0. The
     * debug checks compare these hashes, so this must stay in step with equals.
     */
    @Override
    public int hashCode() {
        int i;
        int i2 = 1;
        int result = ((((((((((((((((super.hashCode() * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.changeListener != null ? 1 : 0)) * 31) + (getPriceSuffix() != null ? getPriceSuffix().hashCode() : 0)) * 31) + (getDominimCount() != null ? getDominimCount().hashCode() : 0)) * 31) + (getPricePrefix() != null ? getPricePrefix().hashCode() : 0)) * 31) + (this.descriptionVisible ? 1 : 0)) * 31;
        if (getOnItemClick() != null) {
            i = 1;
        } else {
            i = 0;
        }
        i = (result + i) * 31;
        if (getOnBuyClick() == null) {
            i2 = 0;
        }
        return i + i2;
    }

    /**
     * onClickDominim fills the buy-click callback, and onClickInfo below fills the item-click
     * callback.
     */
    @Override
    public PurchaseViewModel onClickDominim(Function0 listener) {
        return setOnClickDominim(listener);
    }

    @Override
    public PurchaseViewModel onClickInfo(Function0 listener) {
        return setOnClickInfo(listener);
    }

    /**
     * countDominim is stored as the price prefix, currencySymbol as the price suffix and title as
     * the dominim count. Those getters are what equals, hashCode and toString read.
     */
    @Override
    public PurchaseViewModel countDominim(String countDominim) {
        return setCountDominim(countDominim);
    }

    /**
     * Each label is followed by the value of the getter paired with it here, e.g. cost= prints
     * getPriceSuffix, then the superclass text.
     */
    @Override
    public String toString() {
        return "PurchaseViewModel_{cost=" + getPriceSuffix() + ", currencySymbol=" + getDominimCount() + ", countDominim=" + getPricePrefix() + ", open=" + this.descriptionVisible + "}" + super.toString();
    }

    @Override
    public PurchaseViewModel currencySymbol(String currencySymbol) {
        return setCurrencySymbol(currencySymbol);
    }

    @Override
    public PurchaseViewModel title(String title) {
        return setTitle(title);
    }

    public PurchaseViewModel setCost(long cost) {
        super.id(cost);
        return this;
    }

    public PurchaseViewModel setPadding(int paddingDp) {
        super.layout(paddingDp);
        return this;
    }

    /**
     * onMutation comes before the write so Epoxy's validation can catch a change to a model that
     * is already added. Each set method that writes a bound value keeps this order.
     */
    public PurchaseViewModel setOpen(boolean open) {
        onMutation();
        this.descriptionVisible = open;
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    public PurchaseViewModel setOnClickDominim(Function0<Unit> onClickDominim) {
        onMutation();
        super.setOnBuyClick(onClickDominim);
        return this;
    }

    public PurchaseViewModel setOnClickInfo(Function0<Unit> onClickInfo) {
        onMutation();
        super.setOnItemClick(onClickInfo);
        return this;
    }

    public PurchaseViewModel setCountDominim(String countDominim) {
        onMutation();
        super.setPricePrefix(countDominim);
        return this;
    }

    public PurchaseViewModel setCurrencySymbol(String currencySymbol) {
        onMutation();
        super.setPriceSuffix(currencySymbol);
        return this;
    }

    public PurchaseViewModel setTitle(String title) {
        onMutation();
        super.setDominimCount(title);
        return this;
    }

    /**
     * id(CharSequence) and cost below both set the Epoxy id from text through setSequence, so
     * whichever is called last wins.
     */
    @Override
    public PurchaseViewModel id(CharSequence chargeString) {
        setSequence(chargeString);
        return this;
    }

    @Override
    public PurchaseViewModel cost(CharSequence cost) {
        setSequence(cost);
        return this;
    }

    /**
     * The model is added first, then addWithDebugValidation records its state for the bind-time
     * checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Holder previouslyBoundModel, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a listener that changes the model is reported
     * as a change during the bind.
     */
    @Override
    public void handlePostBind(Holder holder, int position) {
        if (this.clickListener != null) {
            this.clickListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Listeners hear visibility events before the superclass handles them; onVisibilityChanged
     * below keeps the same order.
     */
    @Override
    public void onVisibilityStateChanged(int position, Holder holder) {
        if (this.boundListener != null) {
            this.boundListener.onVisibilityStateChanged(this, holder, position);
        }
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public void onVisibilityChanged(float previouslyVisibleBottom, float previouslyVisibleTop, int bottom, int top, Holder holder) {
        if (this.changeListener != null) {
            this.changeListener.onVisibilityChanged(this, holder, previouslyVisibleBottom, previouslyVisibleTop, bottom, top);
        }
        super.onVisibilityChanged(previouslyVisibleBottom, previouslyVisibleTop, bottom, top, holder);
    }

    /**
     * Calls the superclass id directly, so the two text-id builder methods that end here cannot
     * recurse.
     */
    public PurchaseViewModel setSequence(CharSequence sequence) {
        super.id(sequence);
        return this;
    }
}
