/*
 * Epoxy model for one subscription option, adding chained setters, listener hooks and change
 * checks to SubscriptionItemModel. Builder methods forward to set, update or numbered methods,
 * which call onMutation and then write an inherited property or one of the position, subscribed
 * and selected fields. equals and hashCode cover those values, but count each listener and
 * callback only by whether it is present. addTo records the state through addWithDebugValidation
 * and both bind hooks compare against it, so the model must be fully configured before it is
 * added.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class SubscriptionViewModel extends SubscriptionItemModel implements GeneratedModel<SubscriptionItemModel.Holder>, SubscriptionViewModelBuilder {
    /**
     * Notified in handlePostBind. This field and the other three listener fields are used only
     * when non-null, and equals and hashCode count them only by presence.
     */
    private OnModelBoundListener<SubscriptionViewModel, Holder> clickListener;
    private OnModelUnboundListener<SubscriptionViewModel, Holder> visibilityListener;
    private OnModelVisibilityStateChangedListener<SubscriptionViewModel, Holder> boundListener;
    private OnModelVisibilityChangedListener<SubscriptionViewModel, Holder> changeListener;

    /**
     * setActive stores its value in selected through setActive2, while chosen stores its value in
     * subscribed; these are two separate flags.
     */
    @Override
    public SubscriptionViewModel setActive(boolean active) {
        setActive2(active);
        return this;
    }

    /**
     * Goes through setCost, which calls the superclass id directly so this override is not
     * re-entered.
     */
    @Override
    public SubscriptionViewModel id(long id) {
        setCost(id);
        return this;
    }

    @Override
    public SubscriptionViewModel layout(int i) {
        setPadding(i);
        return this;
    }

    /**
     * The order position goes into the inherited dominim count through setOrderPosition2, whereas
     * bonusCount fills the position field.
     */
    @Override
    public SubscriptionViewModel setOrderPosition(int i) {
        setOrderPosition2(i);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (this.visibilityListener != null) {
            this.visibilityListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Text fields are matched null-safely and the int and boolean fields directly. The two
     * callbacks count only by whether they are set, so replacing a lambda alone leaves the models
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubscriptionViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubscriptionViewModel that = (SubscriptionViewModel) o;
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
        if (getCurrency() != null) {
            if (!getCurrency().equals(that.getCurrency())) {
                return false;
            }
        } else if (that.getCurrency() != null) {
            return false;
        }
        if (getPriceAmount() != null) {
            if (!getPriceAmount().equals(that.getPriceAmount())) {
                return false;
            }
        } else if (that.getPriceAmount() != null) {
            return false;
        }
        if (getDominimCount() != that.getDominimCount()) {
            return false;
        }
        if (this.position != that.position) {
            return false;
        }
        if (this.subscribed != that.subscribed) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        if ((getOnSelectionChanged() == null) != (that.getOnSelectionChanged() == null)) {
            return false;
        }
        if ((getOnOptionClick() == null) != (that.getOnOptionClick() == null)) {
            z = false;
        }
        return z;
    }

    /**
     * Uses the same fields as equals, in the same order, multiplying by 31 at each step; ints
     * enter as their value, and set flags and present callbacks as 1. Worked through the last
     * steps: with result R, a selection callback and an option-click callback give (R + 1) * 31 +
     * 1. The debug checks compare this hash, so it must stay in step with equals.
     */
    @Override
    public int hashCode() {
        int i;
        int i2 = 1;
        int result = ((((((((((((((((((((super.hashCode() * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.changeListener != null ? 1 : 0)) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0)) * 31) + (getPriceAmount() != null ? getPriceAmount().hashCode() : 0)) * 31) + getDominimCount()) * 31) + this.position) * 31) + (this.subscribed ? 1 : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        if (getOnSelectionChanged() != null) {
            i = 1;
        } else {
            i = 0;
        }
        i = (result + i) * 31;
        if (getOnOptionClick() == null) {
            i2 = 0;
        }
        return i + i2;
    }

    /**
     * onChosen sets the selection-changed callback, which receives a Boolean.
     */
    @Override
    public SubscriptionViewModel onChosen(Function1<? super Boolean, Unit> listener) {
        setOnChosen(listener);
        return this;
    }

    @Override
    public SubscriptionViewModel priceAmount(String priceAmount) {
        updatePriceAmount(priceAmount);
        return this;
    }

    /**
     * Labels pair with getters as written here, e.g. cost= prints getCurrency, isActive= the
     * subscribed flag and isChosen= the selected flag.
     */
    @Override
    public String toString() {
        return "SubscriptionViewModel_{cost=" + getCurrency() + ", currencySymbol=" + getPriceAmount() + ", countBonusDominim=" + getDominimCount() + ", orderPosition=" + this.position + ", isActive=" + this.subscribed + ", isChosen=" + this.selected + "}" + super.toString();
    }

    @Override
    public SubscriptionViewModel currency(String currency) {
        updateCurrency(currency);
        return this;
    }

    @Override
    public SubscriptionViewModel bonusCount(int bonusCount) {
        setBonusCount(bonusCount);
        return this;
    }

    /**
     * In every set method in this class that writes a value, onMutation comes before the write, so
     * Epoxy can flag a change to a model that is already in a controller.
     */
    public SubscriptionViewModel setActive2(boolean active) {
        onMutation();
        this.selected = active;
        return this;
    }

    public SubscriptionViewModel setCost(long cost) {
        super.id(cost);
        return this;
    }

    public SubscriptionViewModel setPadding(int paddingDp) {
        super.layout(paddingDp);
        return this;
    }

    /**
     * Writes the order position into the inherited dominim count, an int that equals compares
     * directly and the hash adds as it is.
     */
    public SubscriptionViewModel setOrderPosition2(int orderPosition) {
        onMutation();
        super.setDominimCount(orderPosition);
        return this;
    }

    public SubscriptionViewModel setOnChosen(Function1<? super Boolean, Unit> onChosen) {
        onMutation();
        super.setOnSelectionChanged(onChosen);
        return this;
    }

    /**
     * bonusCount is held in the position field; e.g. bonusCount(3) makes equals require position 3
     * and adds 3 at that step of the hash.
     */
    public SubscriptionViewModel setBonusCount(int bonusCount) {
        onMutation();
        this.position = bonusCount;
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    public SubscriptionViewModel updatePriceAmount(String priceAmount) {
        onMutation();
        super.setPriceAmount(priceAmount);
        return this;
    }

    public SubscriptionViewModel updateCurrency(String currency) {
        onMutation();
        super.setCurrency(currency);
        return this;
    }

    /**
     * id(CharSequence) and cost below both set the Epoxy id from text through setSequence, so the
     * last call wins.
     */
    @Override
    public SubscriptionViewModel id(CharSequence charSequence) {
        setSequence(charSequence);
        return this;
    }

    @Override
    public SubscriptionViewModel cost(CharSequence charSequence) {
        setSequence(charSequence);
        return this;
    }

    @Override
    public SubscriptionViewModel chosen(boolean chosen) {
        setChosen(chosen);
        return this;
    }

    /**
     * onToggle becomes the option-click callback, which takes two strings.
     */
    @Override
    public SubscriptionViewModel onToggle(Function2<? super String, ? super String, Unit> onToggle) {
        setOnToggle(onToggle);
        return this;
    }

    /**
     * The model is added before addWithDebugValidation records its state for the bind checks.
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
     * The bound listener runs before the during-bind check, so any change it makes to the model is
     * reported.
     */
    @Override
    public void handlePostBind(Holder holder, int position) {
        if (this.clickListener != null) {
            this.clickListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Visibility listeners are notified before the superclass handles the event, here and in
     * onVisibilityChanged.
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
     * chosen ends here and sets subscribed, which is separate from the selected flag that
     * setActive sets.
     */
    public SubscriptionViewModel setChosen(boolean subscribed) {
        onMutation();
        this.subscribed = subscribed;
        return this;
    }

    public SubscriptionViewModel setOnToggle(Function2<? super String, ? super String, Unit> onToggle) {
        onMutation();
        super.setOnOptionClick(onToggle);
        return this;
    }

    /**
     * Calls the superclass id directly, so id(CharSequence) and cost, which both end here, cannot
     * recurse.
     */
    public SubscriptionViewModel setSequence(CharSequence sequence) {
        super.id(sequence);
        return this;
    }
}
