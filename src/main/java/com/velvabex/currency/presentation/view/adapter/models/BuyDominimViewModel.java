/*
 * Epoxy model for a buy row that adds to BuyDominimModel the BuyDominimModelBuilder setters,
 * optional lifecycle listeners, and debug checks that nothing changes between addTo and binding.
 * Every setter calls onMutation and then writes a parent field or setter, often under a different
 * name: price becomes the amount, dominimCount the quantity, badgeText the label resource. equals
 * and hashCode include every displayed value, so Epoxy's diff rebinds a row when any of them
 * changes. Callbacks and listeners, however, count only by whether they are present.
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

public class BuyDominimViewModel extends BuyDominimModel
        implements GeneratedModel<BuyDominimModel.BuyDominimModelHolder>, BuyDominimModelBuilder {
    /**
     * Listeners are optional; every call site reads the field into a local and skips the call when
     * it is null.
     */
    private OnModelBoundListener<BuyDominimViewModel, BuyDominimModelHolder> boundListener;

    private OnModelUnboundListener<BuyDominimViewModel, BuyDominimModelHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<BuyDominimViewModel, BuyDominimModelHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<BuyDominimViewModel, BuyDominimModelHolder> visibilityChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BuyDominimModelHolder holder, int position) {
        // Reports this message if the hash captured in addTo no longer matches, meaning a setter
        // ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BuyDominimModelHolder holder, int position) {
        // The listener runs before the check, so changes made by the listener during binding are
        // caught as well.
        OnModelBoundListener<BuyDominimViewModel, BuyDominimModelHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BuyDominimModelHolder holder) {
        // The parent unbinds first, and only then is the unbound listener told.
        super.unbind(holder);
        OnModelUnboundListener<BuyDominimViewModel, BuyDominimModelHolder> unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int position, BuyDominimModelHolder holder) {
        // The listener is called before the parent's handler, the reverse of the order in unbind.
        OnModelVisibilityStateChangedListener<BuyDominimViewModel, BuyDominimModelHolder> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
        }
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleWidth,
            int totalVisibleHeight, BuyDominimModelHolder holder) {
        OnModelVisibilityChangedListener<BuyDominimViewModel, BuyDominimModelHolder> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalVisibleWidth, totalVisibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleWidth, totalVisibleHeight, holder);
    }

    @Override
    protected BuyDominimModelHolder createNewHolder() {
        // Returns a new holder on each call, which Epoxy then attaches to a view.
        return new BuyDominimModelHolder();
    }

    @Override
    public BuyDominimViewModel id(long _id) {
        // Narrows the return type so chained calls keep this class; the id itself is handled by
        // the parent.
        super.id(_id);
        return this;
    }

    @Override
    public BuyDominimViewModel currencyTextResId(int currencyTextResId) {
        // This is the pattern for every setter below: onMutation comes first so a model already
        // added to a controller rejects the change, then the value is written.
        onMutation();
        super.setCurrencyTextResId(currencyTextResId);
        return this;
    }

    @Override
    public BuyDominimViewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BuyDominimViewModel showSeparator(boolean show) {
        onMutation();
        // Writes the parent's separatorVisible field directly instead of through a setter; equals,
        // hashCode and toString all read that same field.
        separatorVisible = show;
        return this;
    }

    @Override
    public BuyDominimViewModel onBuyClick(Function0<Unit> onBuyClick) {
        onMutation();
        // equals checks this callback only for null, so replacing it with another lambda leaves
        // the model equal and Epoxy does not rebind for that change alone.
        super.setOnBuyClick(onBuyClick);
        return this;
    }

    @Override
    public BuyDominimViewModel price(long price) {
        onMutation();
        // The long is stored unchanged as the amount; hashCode later folds its two 32-bit halves
        // into one int.
        super.setAmount(price);
        return this;
    }

    @Override
    public BuyDominimViewModel blackButton(boolean blackButton) {
        onMutation();
        // Maps the builder's blackButton flag onto the parent's filled field.
        filled = blackButton;
        return this;
    }

    @Override
    public BuyDominimViewModel titleResId(int titleResId) {
        onMutation();
        // Goes through the parent's setter; toString prints it under buyButtonTextRes.
        super.setTitleResId(titleResId);
        return this;
    }

    @Override
    public BuyDominimViewModel dominimCount(int dominimCount) {
        onMutation();
        // The int count is stored as the quantity, which toString prints as dominimCount.
        super.setQuantity(dominimCount);
        return this;
    }

    @Override
    public BuyDominimViewModel enabled(boolean enabled) {
        onMutation();
        // this.enabled is required because the parameter has the same name as the inherited field.
        this.enabled = enabled;
        return this;
    }

    @Override
    public BuyDominimViewModel badgeText(int badgeText) {
        onMutation();
        // Passed to setLabelResId; toString prints getLabelResId under the key priceTitleRes.
        super.setLabelResId(badgeText);
        return this;
    }

    @Override
    public BuyDominimViewModel titleWithoutParams(boolean titleWithoutParams) {
        onMutation();
        // Writes the parent's labelOnly flag, which toString prints as isTitleWithoutParams.
        labelOnly = titleWithoutParams;
        return this;
    }

    @Override
    public BuyDominimViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first, then addWithDebugValidation records the hash that the
        // bind checks later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if ((o == this)) {
            return true;
        }
        // Any object that is not this class, including a plain BuyDominimModel, is never equal.
        if (!(o instanceof BuyDominimViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BuyDominimViewModel that = (BuyDominimViewModel) o;
        // Listeners are compared only by whether each one is set, not by identity.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // Resource ids, amount, quantity and flags are compared by value, so any change to a
        // displayed value breaks equality.
        if (getTitleResId() != that.getTitleResId()) {
            return false;
        }
        if (getLabelResId() != that.getLabelResId()) {
            return false;
        }
        if (getAmount() != that.getAmount()) {
            return false;
        }
        if (getQuantity() != that.getQuantity()) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        if (getCurrencyTextResId() != that.getCurrencyTextResId()) {
            return false;
        }
        if (getCurrencyInitialsResId() != that.getCurrencyInitialsResId()) {
            return false;
        }
        if (separatorVisible != that.separatorVisible) {
            return false;
        }
        if (filled != that.filled) {
            return false;
        }
        if (getBadgeResId() != that.getBadgeResId()) {
            return false;
        }
        // The description is compared with equals and handled null-safely: two null descriptions
        // count as equal, and a null against a non-null does not.
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (labelOnly != that.labelOnly) {
            return false;
        }
        if ((getOnBuyClick() == null) != (that.getOnBuyClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each value is combined as 31 × previous + value, in the same set of fields that equals
        // checks.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + getTitleResId();
        _result = 31 * _result + getLabelResId();
        // Folds the long into an int. For example, an amount of 5 gives 5 ^ 0 = 5, while
        // 4294967297 (2^32 + 1) gives 4294967296, which casts to 0.
        _result = 31 * _result + (int) (getAmount() ^ (getAmount() >>> 32));
        _result = 31 * _result + getQuantity();
        _result = 31 * _result + (enabled ? 1 : 0);
        _result = 31 * _result + getCurrencyTextResId();
        _result = 31 * _result + getCurrencyInitialsResId();
        _result = 31 * _result + (separatorVisible ? 1 : 0);
        _result = 31 * _result + (filled ? 1 : 0);
        _result = 31 * _result + getBadgeResId();
        _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
        _result = 31 * _result + (labelOnly ? 1 : 0);
        _result = 31 * _result + (getOnBuyClick() != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // The keys here differ from the getter names; for example, getAmount is printed as
        // dominimPrice and enabled as isActive.
        return "BuyDominimViewModel_{"
                + "buyButtonTextRes=" + getTitleResId()
                + ", priceTitleRes=" + getLabelResId()
                + ", dominimPrice=" + getAmount()
                + ", dominimCount=" + getQuantity()
                + ", isActive=" + enabled
                + ", currencyTitleBuyBy=" + getCurrencyTextResId()
                + ", currencyInitials=" + getCurrencyInitialsResId()
                + ", showSeparator=" + separatorVisible
                + ", isBlackButton=" + filled
                + ", badgeTextRes=" + getBadgeResId()
                + ", hint=" + getDescription()
                + ", isTitleWithoutParams=" + labelOnly
                + "}"
                + super.toString();
    }
}
