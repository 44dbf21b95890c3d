package com.velvabex.goods.presentation.view.screens.goods.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Grid cell for a single offer. Every data setter calls onMutation first, so changes made after
 * the model is added to a controller can be detected.
 */
public class OfferGridModel extends GoodsOfferGridModel implements
        GeneratedModel<GoodsOfferGridModel.GoodsOfferGridHolder>,
        OfferGridModelBuilder {
    private OnModelBoundListener<OfferGridModel, GoodsOfferGridHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OfferGridModel, GoodsOfferGridHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OfferGridModel, GoodsOfferGridHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OfferGridModel, GoodsOfferGridHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public OfferGridModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfferGridModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OfferGridModel)) return false;
        if (!super.equals(o)) return false;
        OfferGridModel that = (OfferGridModel) o;
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // isSupplyLimit, isDigital and isActive are read as fields; the other values are read
        // through getters.
        if (isSupplyLimit != that.isSupplyLimit) {
            return false;
        }
        if (isDigital != that.isDigital) {
            return false;
        }
        if (getMerchantName() != null ? !getMerchantName().equals(that.getMerchantName()) : that.getMerchantName() != null) {
            return false;
        }
        if (getOfferName() != null ? !getOfferName().equals(that.getOfferName()) : that.getOfferName() != null) {
            return false;
        }
        if (getOfferPrice() != that.getOfferPrice()) {
            return false;
        }
        if (getViewsOffer() != that.getViewsOffer()) {
            return false;
        }
        if (getOfferAvatarUrl() != null ? !getOfferAvatarUrl().equals(that.getOfferAvatarUrl()) : that.getOfferAvatarUrl() != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // doubleToLongBits in hashCode.
        if (Double.compare(that.getDistanceToOffer(), getDistanceToOffer()) != 0) {
            return false;
        }
        if (getTimeLeft() != that.getTimeLeft()) {
            return false;
        }
        if (getNextSupplyAfter() != that.getNextSupplyAfter()) {
            return false;
        }
        if (getSupplyPeriod() != that.getSupplyPeriod()) {
            return false;
        }
        if (getAvailableCount() != that.getAvailableCount()) {
            return false;
        }
        if (getTotalCount() != that.getTotalCount()) {
            return false;
        }
        if (isActive != that.isActive) {
            return false;
        }
        // The click handler is compared by presence only, so replacing one lambda with another
        // does not count as a change and will not trigger a rebind.
        if ((getOnClickListener() == null) != (that.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isSupplyLimit ? 1 : 0);
        result = 31 * result + (isDigital ? 1 : 0);
        result = 31 * result + (getMerchantName() != null ? getMerchantName().hashCode() : 0);
        result = 31 * result + (getOfferName() != null ? getOfferName().hashCode() : 0);
        result = 31 * result + getOfferPrice();
        result = 31 * result + getViewsOffer();
        result = 31 * result + (getOfferAvatarUrl() != null ? getOfferAvatarUrl().hashCode() : 0);
        long temp;
        temp = Double.doubleToLongBits(getDistanceToOffer());
        // Folds 64 bits into 32 the same way Long.hashCode does; for example, 0x0000000100000002
        // becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // The same fold applies to the long timing values; any value below 2^32 hashes to its own
        // low 32 bits.
        result = 31 * result + (int) (getTimeLeft() ^ (getTimeLeft() >>> 32));
        result = 31 * result + (int) (getNextSupplyAfter() ^ (getNextSupplyAfter() >>> 32));
        result = 31 * result + (int) (getSupplyPeriod() ^ (getSupplyPeriod() >>> 32));
        result = 31 * result + getAvailableCount();
        result = 31 * result + getTotalCount();
        result = 31 * result + (isActive ? 1 : 0);
        // Mirrors equals, so only whether a click listener is set affects the hash.
        result = 31 * result + (getOnClickListener() == null ? 0 : 1);
        return result;
    }

    public String toString() {
        // The click listener and the four listener slots are left out of the text.
        return "NewOfferGridModel_{"
                + "isSupplyLimit=" + isSupplyLimit
                + ", isDigital=" + isDigital
                + ", merchantName=" + getMerchantName()
                + ", offerName=" + getOfferName()
                + ", offerPrice=" + getOfferPrice()
                + ", viewsOffer=" + getViewsOffer()
                + ", offerAvatarUrl=" + getOfferAvatarUrl()
                + ", distanceToOffer=" + getDistanceToOffer()
                + ", timeLeft=" + getTimeLeft()
                + ", nextSupplyAfter=" + getNextSupplyAfter()
                + ", supplyPeriod=" + getSupplyPeriod()
                + ", availableCount=" + getAvailableCount()
                + ", totalCount=" + getTotalCount()
                + ", isActive=" + isActive
                + '}' + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GoodsOfferGridHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Delegates to the superclass setter, unlike the three boolean setters, which write their
     * fields directly.
     */
    @Override
    public OfferGridModel nextSupplyAfter(long nextSupplyAfter) {
        // onMutation runs before the write, so the check happens before any state changes.
        onMutation();
        super.setNextSupplyAfter(nextSupplyAfter);
        return this;
    }

    @Override
    public OfferGridModel isSupplyLimit(boolean isSupplyLimit) {
        onMutation();
        this.isSupplyLimit = isSupplyLimit;
        return this;
    }

    @Override
    public OfferGridModel isDigital(boolean isDigital) {
        onMutation();
        this.isDigital = isDigital;
        return this;
    }

    @Override
    public OfferGridModel totalCount(int totalCount) {
        onMutation();
        super.setTotalCount(totalCount);
        return this;
    }

    @Override
    public OfferGridModel supplyPeriod(long supplyPeriod) {
        onMutation();
        super.setSupplyPeriod(supplyPeriod);
        return this;
    }

    @Override
    public OfferGridModel offerName(String offerName) {
        onMutation();
        super.setOfferName(offerName);
        return this;
    }

    @Override
    public OfferGridModel merchantName(String merchantName) {
        onMutation();
        super.setMerchantName(merchantName);
        return this;
    }

    @Override
    public OfferGridModel viewsOffer(int viewsOffer) {
        onMutation();
        super.setViewsOffer(viewsOffer);
        return this;
    }

    @Override
    public OfferGridModel offerAvatarUrl(String offerAvatarUrl) {
        onMutation();
        super.setOfferAvatarUrl(offerAvatarUrl);
        return this;
    }

    @Override
    public OfferGridModel offerPrice(int offerPrice) {
        onMutation();
        super.setOfferPrice(offerPrice);
        return this;
    }

    @Override
    public OfferGridModel onClickListener(Function0<Unit> onClickListener) {
        onMutation();
        super.setOnClickListener(onClickListener);
        return this;
    }

    @Override
    public OfferGridModel availableCount(int availableCount) {
        onMutation();
        super.setAvailableCount(availableCount);
        return this;
    }

    @Override
    public OfferGridModel distanceToOffer(double distanceToOffer) {
        onMutation();
        super.setDistanceToOffer(distanceToOffer);
        return this;
    }

    @Override
    public OfferGridModel timeLeft(long timeLeft) {
        onMutation();
        super.setTimeLeft(timeLeft);
        return this;
    }

    @Override
    public OfferGridModel isActive(boolean isActive) {
        onMutation();
        this.isActive = isActive;
        return this;
    }

    /**
     * This setter relies on super.id and makes no onMutation call of its own.
     */
    @Override
    public OfferGridModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(GoodsOfferGridHolder object, int position) {
        // The bound listener fires before validation, so any change it makes is caught by the
        // check below.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(GoodsOfferGridHolder object) {
        // super.unbind runs before the listener is notified.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GoodsOfferGridHolder object) {
        // The listener is called before super, the reverse of the order in unbind.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, GoodsOfferGridHolder object) {
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    protected GoodsOfferGridHolder createNewHolder() {
        return new GoodsOfferGridHolder();
    }
}
