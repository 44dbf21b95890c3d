/*
 * Describes one row of a goods-offer list for an Epoxy controller, on top of
 * GoodsOfferLinearModel, which holds the actual values. Each fluent setter calls onMutation,
 * writes through a parent setter or a protected field, and returns this so calls chain. equals and
 * hashCode cover the same fields in the same order, so Epoxy can tell whether a row changed and
 * can check that a model was not altered after being added. Bind, unbind and visibility events go
 * to one of four optional listeners, when set, alongside the parent's own handling.
 */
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

public class NewOfferLinearModel extends GoodsOfferLinearModel
        implements GeneratedModel<GoodsOfferLinearModel.Holder>, OfferGridModelCallbacksBuilder {

    /**
     * Optional callbacks, null when not set; equals and hashCode look only at whether each one is
     * present, not at which instance it is.
     */
    private OnModelBoundListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public NewOfferLinearModel onMenuClick(Function0<Unit> onMenuClick) {
        onMutation();
        super.setOnMenuClick(onMenuClick);
        return this;
    }

    @Override
    public NewOfferLinearModel onItemClick(Function0<Unit> onItemClick) {
        onMutation();
        super.setOnItemClick(onItemClick);
        return this;
    }

    @Override
    public NewOfferLinearModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewOfferLinearModel onDescriptionClick(Function0<Unit> onDescriptionClick) {
        onMutation();
        super.setOnDescriptionClick(onDescriptionClick);
        return this;
    }

    @Override
    public NewOfferLinearModel offerDescription(String offerDescription) {
        onMutation();
        super.setDescription(offerDescription);
        return this;
    }

    @Override
    public NewOfferLinearModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewOfferLinearModel merchantAvatarUrl(String merchantAvatarUrl) {
        onMutation();
        super.setAvatarUrl(merchantAvatarUrl);
        return this;
    }

    @Override
    public NewOfferLinearModel distanceToOffer(double distanceToOffer) {
        onMutation();
        super.setDistance(distanceToOffer);
        return this;
    }

    @Override
    public NewOfferLinearModel nextSupplyAfter(long nextSupplyAfter) {
        onMutation();
        super.setCooldownMillis(nextSupplyAfter);
        return this;
    }

    @Override
    public void unbind(GoodsOfferLinearModel.Holder object) {
        super.unbind(object);
        OnModelUnboundListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> listener = this.onUnbindListener_epoxyGeneratedModel;
        if (listener != null)  {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public NewOfferLinearModel offerPrice(int offerPrice) {
        onMutation();
        super.setNims(offerPrice);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewOfferLinearModel)) return false;
        if (!super.equals(o)) return false;

        NewOfferLinearModel that = (NewOfferLinearModel) o;

        // Listeners count only by presence: two models with different non-null listeners still
        // compare equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // These booleans are protected fields of the parent, read directly instead of through
        // getters.
        if (cooldownActive != that.cooldownActive) {
            return false;
        }
        if (digital != that.digital) {
            return false;
        }
        if (getMerchantName() != null ? !getMerchantName().equals(that.getMerchantName()) : that.getMerchantName() != null) {
            return false;
        }
        if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (getNims() != that.getNims()) {
            return false;
        }
        if (getViewsCount() != that.getViewsCount()) {
            return false;
        }
        if (getPhotoUrl() != null ? !getPhotoUrl().equals(that.getPhotoUrl()) : that.getPhotoUrl() != null) {
            return false;
        }
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(that.getDistance(), getDistance()) != 0) {
            return false;
        }
        if (getEndTime() != that.getEndTime()) {
            return false;
        }
        if (getCooldownMillis() != that.getCooldownMillis()) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getUnitsLeft() != that.getUnitsLeft()) {
            return false;
        }
        if (buyAvailable != that.buyAvailable) {
            return false;
        }
        if (discountVisible != that.discountVisible) {
            return false;
        }
        // Click callbacks, like the listeners, count only by being null or not, so passing a new
        // lambda with the same presence does not make the row differ.
        if ((getOnMerchantClick() == null) != (that.getOnMerchantClick() == null)) {
            return false;
        }
        if ((getOnMenuClick() == null) != (that.getOnMenuClick() == null)) {
            return false;
        }
        if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
            return false;
        }

        if ((getOnBuyClick() == null) != (that.getOnBuyClick() == null)) {
            return false;
        }

        return (getOnDescriptionClick() == null) == (that.getOnDescriptionClick() == null);

    }

    @Override
    public NewOfferLinearModel isSupplyLimit(boolean cooldownActive) {
        onMutation();
        this.cooldownActive = cooldownActive;
        return this;
    }

    @Override
    public NewOfferLinearModel onMerchantClick(Function0<Unit> onMerchantClick) {
        onMutation();
        super.setOnMerchantClick(onMerchantClick);
        return this;
    }

    @Override
    public NewOfferLinearModel isDigital(boolean digital) {
        onMutation();
        this.digital = digital;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when null, matching the presence-only check in
        // equals.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (cooldownActive ? 1 : 0);
        result = 31 * result + (digital ? 1 : 0);
        result = 31 * result + (getMerchantName() != null ? getMerchantName().hashCode() : 0);
        result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + getNims();
        result = 31 * result + getViewsCount();
        result = 31 * result + (getPhotoUrl() != null ? getPhotoUrl().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        // The double's bit pattern is folded into an int by XORing its high and low 32-bit halves.
        long temp = Double.doubleToLongBits(getDistance());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Longs fold the same way: an end time of 0x100000002 gives high half 1 XOR low half 2,
        // which is 3.
        result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
        result = 31 * result + (int) (getCooldownMillis() ^ (getCooldownMillis() >>> 32));
        result = 31 * result + getPosition();
        result = 31 * result + getUnitsLeft();
        result = 31 * result + (buyAvailable ? 1 : 0);
        result = 31 * result + (discountVisible ? 1 : 0);
        result = 31 * result + (getOnMerchantClick() != null ? 1 : 0);
        result = 31 * result + (getOnMenuClick() != null ? 1 : 0);
        result = 31 * result + (getOnItemClick() != null ? 1 : 0);
        result = 31 * result + (getOnBuyClick() != null ? 1 : 0);
        result = 31 * result + (getOnDescriptionClick() == null ? 0 : 1);

        return result;
    }

    @Override
    public NewOfferLinearModel onBuyClick(Function0<Unit> onBuyClick) {
        onMutation();
        super.setOnBuyClick(onBuyClick);
        return this;
    }

    @Override
    public NewOfferLinearModel viewsOffer(int viewsOffer) {
        onMutation();
        super.setViewsCount(viewsOffer);
        return this;
    }

    @Override
    public NewOfferLinearModel totalCount(int totalCount) {
        onMutation();
        super.setPosition(totalCount);
        return this;
    }

    @Override
    public NewOfferLinearModel availableCount(int availableCount) {
        onMutation();
        super.setUnitsLeft(availableCount);
        return this;
    }

    @Override
    public String toString() {

        return "NewOfferLinearModel_{" +
                "isSupplyLimit=" + cooldownActive +
                ", isDigital=" + digital +
                ", merchantName=" + getMerchantName() +
                ", offerName=" + getProductName() +
                ", offerDescription=" + getDescription() +
                ", offerPrice=" + getNims() +
                ", viewsOffer=" + getViewsCount() +
                ", offerAvatarUrl=" + getPhotoUrl() +
                ", merchantAvatarUrl=" + getAvatarUrl() +
                ", distanceToOffer=" + getDistance() +
                ", timeLeft=" + getEndTime() +
                ", nextSupplyAfter=" + getCooldownMillis() +
                ", availableCount=" + getPosition() +
                ", totalCount=" + getUnitsLeft() +
                ", isActive=" + buyAvailable +
                ", isDiscount=" + discountVisible +
                "}" + super.toString();
    }

    @Override
    public NewOfferLinearModel isDiscount(boolean discountVisible) {
        onMutation();
        this.discountVisible = discountVisible;
        return this;
    }

    @Override
    public NewOfferLinearModel offerName(String offerName) {
        onMutation();
        super.setProductName(offerName);
        return this;
    }

    @Override
    public NewOfferLinearModel merchantName(String merchantName) {
        onMutation();
        super.setMerchantName(merchantName);
        return this;
    }

    @Override
    public NewOfferLinearModel offerAvatarUrl(String offerAvatarUrl) {
        onMutation();
        super.setPhotoUrl(offerAvatarUrl);
        return this;
    }

    @Override
    public NewOfferLinearModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected Holder createNewHolder() {
        return new Holder();
    }

    @Override
    public NewOfferLinearModel isActive(boolean buyAvailable) {
        onMutation();
        this.buyAvailable = buyAvailable;
        return this;
    }

    @Override
    public NewOfferLinearModel timeLeft(long timeLeft) {
        onMutation();
        super.setEndTime(timeLeft);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GoodsOfferLinearModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being"
                + " bound.", position);
    }

    @Override
    public void handlePostBind(GoodsOfferLinearModel.Holder object, int position) {
        OnModelBoundListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> listener = this.onBindListener_epoxyGeneratedModel;
        if (listener != null)  {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GoodsOfferLinearModel.Holder object) {
        OnModelVisibilityStateChangedListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> listener = this.onVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null)  {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GoodsOfferLinearModel.Holder object) {
        OnModelVisibilityChangedListener<NewOfferLinearModel, GoodsOfferLinearModel.Holder> listener = this.onVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null)  {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
