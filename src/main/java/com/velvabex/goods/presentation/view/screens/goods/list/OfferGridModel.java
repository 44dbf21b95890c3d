/*
 * Epoxy list model for one offer tile in a grid, built by chaining setters that each call
 * onMutation and then store a value in GoodsOfferGridModel state. After addTo registers debug
 * validation, handlePreBind and handlePostBind check that the state, as captured by hashCode, has
 * not changed since the model was added. equals and hashCode cover every offer value, the presence
 * of each optional listener and the presence of the click action. When set, the optional bind,
 * unbind and visibility listeners are invoked around the parent's callbacks.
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

public class OfferGridModel extends GoodsOfferGridModel implements
        GeneratedModel<GoodsOfferGridModel.GoodsOfferGridHolder>,
        OfferGridModelBuilder {
    /**
     * Optional listeners, invoked only when non-null; equality and hashing see only whether each
     * is set.
     */
    private OnModelBoundListener<OfferGridModel, GoodsOfferGridHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OfferGridModel, GoodsOfferGridHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OfferGridModel, GoodsOfferGridHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OfferGridModel, GoodsOfferGridHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Returns this typed as OfferGridModel so chained setter calls keep the subclass type.
     */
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
        // Records the model for debug validation once added, so later edits to any value in
        // hashCode are reported at bind time.
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OfferGridModel)) return false;
        if (!super.equals(o)) return false;
        OfferGridModel that = (OfferGridModel) o;
        // Listeners compare by presence only, so two models with different non-null listeners of
        // the same kind are still equal.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // loading, featured and loaded are read as fields; the other values are read
        // through getters.
        if (loading != that.loading) {
            return false;
        }
        if (featured != that.featured) {
            return false;
        }
        // Null-safe comparison: two null labels are equal, while null and non-null are not; name
        // and imageUrl follow the same rule.
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getPrice() != that.getPrice()) {
            return false;
        }
        if (getBadgeCount() != that.getBadgeCount()) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        // Double.compare is used rather than !=, so two NaN discounts are equal and 0.0 differs
        // from -0.0, matching the doubleToLongBits hash.
        if (Double.compare(that.getDiscount(), getDiscount()) != 0) {
            return false;
        }
        if (getDuration() != that.getDuration()) {
            return false;
        }
        if (getStartTime() != that.getStartTime()) {
            return false;
        }
        if (getTotalDuration() != that.getTotalDuration()) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getStockCount() != that.getStockCount()) {
            return false;
        }
        if (loaded != that.loaded) {
            return false;
        }
        // Only the presence of a click action matters, so swapping one lambda for another leaves
        // the model equal and its hash unchanged.
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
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
        result = 31 * result + (loading ? 1 : 0);
        result = 31 * result + (featured ? 1 : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // Int values are added unhashed and the running sum wraps on overflow, which is expected
        // for a hash.
        result = 31 * result + getPrice();
        result = 31 * result + getBadgeCount();
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        long temp;
        // The discount is folded through its bit pattern: the upper and lower 32 bits are XORed,
        // then cast to int.
        temp = Double.doubleToLongBits(getDiscount());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Longs fold the same way; a duration of 4294967296 (2^32) has high word 1 and low word 0,
        // giving 1.
        result = 31 * result + (int) (getDuration() ^ (getDuration() >>> 32));
        result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
        result = 31 * result + (int) (getTotalDuration() ^ (getTotalDuration() >>> 32));
        result = 31 * result + getPosition();
        result = 31 * result + getStockCount();
        result = 31 * result + (loaded ? 1 : 0);
        // Mirrors equals term by term, so equal models hash alike.
        result = 31 * result + (getClickAction() == null ? 0 : 1);
        return result;
    }

    public String toString() {
        // The labels use the builder setter names rather than the stored fields, so isSupplyLimit
        // prints loading and availableCount prints getPosition(); the click action is left out.
        return "NewOfferGridModel_{"
                + "isSupplyLimit=" + loading
                + ", isDigital=" + featured
                + ", merchantName=" + getLabel()
                + ", offerName=" + getName()
                + ", offerPrice=" + getPrice()
                + ", viewsOffer=" + getBadgeCount()
                + ", offerAvatarUrl=" + getImageUrl()
                + ", distanceToOffer=" + getDiscount()
                + ", timeLeft=" + getDuration()
                + ", nextSupplyAfter=" + getStartTime()
                + ", supplyPeriod=" + getTotalDuration()
                + ", availableCount=" + getPosition()
                + ", totalCount=" + getStockCount()
                + ", isActive=" + loaded
                + '}' + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, GoodsOfferGridHolder object, int position) {
        // Fails if the model's state changed between being added and this bind at the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OfferGridModel nextSupplyAfter(long nextSupplyAfter) {
        // onMutation runs before every change so Epoxy can reject edits to a model already added
        // to a controller; the setter then writes into the parent's state.
        onMutation();
        super.setStartTime(nextSupplyAfter);
        return this;
    }

    @Override
    public OfferGridModel isSupplyLimit(boolean isSupplyLimit) {
        onMutation();
        // isSupplyLimit, isDigital and isActive write the loading, featured and loaded fields
        // directly; the other setters go through parent setters.
        this.loading = isSupplyLimit;
        return this;
    }

    @Override
    public OfferGridModel isDigital(boolean isDigital) {
        onMutation();
        this.featured = isDigital;
        return this;
    }

    @Override
    public OfferGridModel totalCount(int totalCount) {
        onMutation();
        // totalCount is stored as stockCount, while availableCount is stored as position; toString
        // reports both under the builder names.
        super.setStockCount(totalCount);
        return this;
    }

    @Override
    public OfferGridModel supplyPeriod(long supplyPeriod) {
        onMutation();
        // supplyPeriod becomes totalDuration, as nextSupplyAfter becomes startTime and timeLeft
        // becomes duration; all three are longs folded into the hash.
        super.setTotalDuration(supplyPeriod);
        return this;
    }

    @Override
    public OfferGridModel offerName(String offerName) {
        onMutation();
        super.setName(offerName);
        return this;
    }

    @Override
    public OfferGridModel merchantName(String merchantName) {
        onMutation();
        // merchantName fills label, so it takes part in equality through getLabel.
        super.setLabel(merchantName);
        return this;
    }

    @Override
    public OfferGridModel viewsOffer(int viewsOffer) {
        onMutation();
        // viewsOffer is stored as badgeCount.
        super.setBadgeCount(viewsOffer);
        return this;
    }

    @Override
    public OfferGridModel offerAvatarUrl(String offerAvatarUrl) {
        onMutation();
        super.setImageUrl(offerAvatarUrl);
        return this;
    }

    @Override
    public OfferGridModel offerPrice(int offerPrice) {
        onMutation();
        super.setPrice(offerPrice);
        return this;
    }

    @Override
    public OfferGridModel onClickListener(Function0<Unit> onClickListener) {
        onMutation();
        // Passing null clears the click action, which changes equality and the hash because both
        // track its presence.
        super.setClickAction(onClickListener);
        return this;
    }

    @Override
    public OfferGridModel availableCount(int availableCount) {
        onMutation();
        super.setPosition(availableCount);
        return this;
    }

    @Override
    public OfferGridModel distanceToOffer(double distanceToOffer) {
        onMutation();
        // distanceToOffer is stored as discount; equals compares it with Double.compare.
        super.setDiscount(distanceToOffer);
        return this;
    }

    @Override
    public OfferGridModel timeLeft(long timeLeft) {
        onMutation();
        super.setDuration(timeLeft);
        return this;
    }

    @Override
    public OfferGridModel isActive(boolean isActive) {
        onMutation();
        this.loaded = isActive;
        return this;
    }

    @Override
    public OfferGridModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(GoodsOfferGridHolder object, int position) {
        // The bind listener runs before the check, so a listener that mutates the model is caught
        // by the validation that follows.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(GoodsOfferGridHolder object) {
        // The parent's unbind finishes before the unbind listener is told.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GoodsOfferGridHolder object) {
        // The listener fires before the parent's visibility handling, the reverse of the unbind
        // order.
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
