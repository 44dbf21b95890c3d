/*
 * Epoxy model for one row of the top-100 temples list, built on TempleItemModel and its
 * TempleItemHolder. Chained setters call onMutation, store each value through the matching parent
 * setter, and return this. onMutation lets Epoxy reject an edit made after the model was added to
 * a controller. addTo registers the model and records its state. handlePreBind and handlePostBind
 * check that state before and after the bind, and the bound listener runs between the two checks.
 * equals, hashCode and toString all read the same parent getters. Epoxy's change check compares
 * hashCode values, so a new field must be added to all three.
 */
package com.velvabex.temples.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated Epoxy model for an entry of the top-100 temples list.
 */
public class Top100TemplesItemModel extends TempleItemModel implements GeneratedModel<TempleItemModel.TempleItemHolder> {
    /**
     * Optional lifecycle callbacks. A null field means no callback. equals and hashCode look only
     * at whether each one is set.
     */
    private OnModelUnboundListener<Top100TemplesItemModel, TempleItemHolder> unboundListener;
    private OnModelBoundListener<Top100TemplesItemModel, TempleItemHolder> boundListener;
    private OnModelVisibilityStateChangedListener<Top100TemplesItemModel, TempleItemHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<Top100TemplesItemModel, TempleItemHolder> visibilityChangedListener;

    public Top100TemplesItemModel() {
    }

    /**
     * Returns a new, empty TempleItemHolder each time Epoxy needs another holder for this model
     * type.
     */
    @Override
    protected TempleItemHolder createNewHolder() {
        return new TempleItemHolder();
    }

    /**
     * The parent addTo puts the model into the controller first. Only then does
     * addWithDebugValidation record the state that later bind checks compare against, so this
     * order must stay.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Runs before the parent bind. It fails if any setter changed the model after addTo, because
     * the controller's diff was already computed from the earlier state.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TempleItemHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Only narrows the return type, so id can sit in the same call chain as the row setters.
     */
    @Override
    public Top100TemplesItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Every setter below follows the same order: onMutation, then the parent setter, then return
     * this. The setter's name and the parent field it writes can differ. For example, this one
     * writes through setMastershipCost, while showClaimBtn writes the expanded flag.
     */
    public Top100TemplesItemModel mastershipCost(String mastershipCost) {
        onMutation();
        super.setMastershipCost(mastershipCost);
        return this;
    }

    @Override
    public Top100TemplesItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the flag through setExpanded, so equals, hashCode and toString read it back with
     * getExpanded.
     */
    public Top100TemplesItemModel showClaimBtn(boolean showClaimBtn) {
        onMutation();
        super.setExpanded(showClaimBtn);
        return this;
    }
    public Top100TemplesItemModel citizensCountText(String citizensCountText) {
        onMutation();
        super.setCitizensCount(citizensCountText);
        return this;
    }

    /**
     * Stores the flag through setRelinquishing, and getRelinquishing reads it back in equals and
     * hashCode.
     */
    public Top100TemplesItemModel selfTemple(boolean selfTemple) {
        onMutation();
        super.setRelinquishing(selfTemple);
        return this;
    }
    public Top100TemplesItemModel avatarUrl(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    /**
     * Stored as a double through setProfit. equals uses Double.compare, so NaN matches NaN, and
     * 0.0 and -0.0 count as different.
     */
    public Top100TemplesItemModel annualIncomePercents(double annualIncomePercents) {
        onMutation();
        super.setProfit(annualIncomePercents);
        return this;
    }
    /**
     * Only whether a listener is set takes part in equals and hashCode. Swapping one listener for
     * another therefore does not make the model differ.
     */
    public Top100TemplesItemModel avatarClickListener(View.OnClickListener avatarClickListener) {
        onMutation();
        super.setAvatarClickListener(avatarClickListener);
        return this;
    }
    public Top100TemplesItemModel templeNumberText(String templeNumberText) {
        onMutation();
        super.setTempleNumber(templeNumberText);
        return this;
    }

    /**
     * Kept as a long through setPayoutTime. hashCode folds its high and low 32 bits together
     * before adding it.
     */
    public Top100TemplesItemModel treasuryPayoutAt(long treasuryPayoutAt) {
        onMutation();
        super.setPayoutTime(treasuryPayoutAt);
        return this;
    }
    public Top100TemplesItemModel harvestDiffCount(int harvestDiffCount) {
        onMutation();
        super.setHarvestDiff(harvestDiffCount);
        return this;
    }
    public Top100TemplesItemModel templeClickListener(View.OnClickListener templeClickListener) {
        onMutation();
        super.setContainerClickListener(templeClickListener);
        return this;
    }
    public Top100TemplesItemModel templeNameText(String templeNameText) {
        onMutation();
        super.setTempleName(templeNameText);
        return this;
    }
    public Top100TemplesItemModel incomeAmountText(String incomeAmountText) {
        onMutation();
        super.setDailyIncome(incomeAmountText);
        return this;
    }

    /**
     * An int value that hashCode adds to the running total directly, with no folding.
     */
    public Top100TemplesItemModel harvestProgressAmount(int harvestProgressAmount) {
        onMutation();
        super.setProgress(harvestProgressAmount);
        return this;
    }
    public Top100TemplesItemModel dominimCountText(String dominimCountText) {
        onMutation();
        super.setDominimCount(dominimCountText);
        return this;
    }
    public Top100TemplesItemModel harvestRate(int harvestRate) {
        onMutation();
        super.setHarvestPeriod(harvestRate);
        return this;
    }
    public Top100TemplesItemModel treasuryAmountText(String treasuryAmountText) {
        onMutation();
        super.setOwnedAmount(treasuryAmountText);
        return this;
    }
    public Top100TemplesItemModel claimButtonClickListener(View.OnClickListener claimButtonClickListener) {
        onMutation();
        super.setClaimClickListener(claimButtonClickListener);
        return this;
    }

    /**
     * Returns this concrete type, so a string or other CharSequence key can start a setter chain.
     */
    @Override
    public Top100TemplesItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The bound listener runs before the check. If the listener or the bind itself changes the
     * model, the change is reported as having happened during the bind call.
     */
    @Override
    public void handlePostBind(TempleItemHolder holder, int position) {
        OnModelBoundListener<Top100TemplesItemModel, TempleItemHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The parent unbind runs first, so the unbound listener receives the holder after the parent's
     * cleanup.
     */
    @Override
    public void unbind(TempleItemHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<Top100TemplesItemModel, TempleItemHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * The listener hears about the new visibility state before the parent handles it.
     */
    @Override
    public void onVisibilityStateChanged(int id, TempleItemHolder holder) {
        OnModelVisibilityStateChangedListener<Top100TemplesItemModel, TempleItemHolder> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, id);
        }
        super.onVisibilityStateChanged(id, holder);
    }

    /**
     * The listener receives the visible percentages and edges before the parent's own handling
     * runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, TempleItemHolder holder) {
        OnModelVisibilityChangedListener<Top100TemplesItemModel, TempleItemHolder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, top, bottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, holder);
    }

    /**
     * Compares the parent state first, then each field in turn. String fields are null-safe, so
     * two nulls count as equal. Primitive fields compare by value, and listeners compare by
     * presence only.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Top100TemplesItemModel)) return false;
        if (!super.equals(o)) return false;
        Top100TemplesItemModel that = (Top100TemplesItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (getTempleNumber() != null ? !getTempleNumber().equals(that.getTempleNumber()) : that.getTempleNumber() != null)
            return false;
        if (getTempleName() != null ? !getTempleName().equals(that.getTempleName()) : that.getTempleName() != null)
            return false;
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null)
            return false;
        if (getDominimCount() != null ? !getDominimCount().equals(that.getDominimCount()) : that.getDominimCount() != null)
            return false;
        if (getProgress() != that.getProgress()) return false;
        if (getHarvestDiff() != that.getHarvestDiff()) return false;
        if (getOwnedAmount() != null ? !getOwnedAmount().equals(that.getOwnedAmount()) : that.getOwnedAmount() != null)
            return false;
        if (getDailyIncome() != null ? !getDailyIncome().equals(that.getDailyIncome()) : that.getDailyIncome() != null)
            return false;
        if (getHarvestPeriod() != that.getHarvestPeriod()) return false;
        if (getCitizensCount() != null ? !getCitizensCount().equals(that.getCitizensCount()) : that.getCitizensCount() != null)
            return false;
        // Double.compare matches the doubleToLongBits hashing used below, so equal profits always
        // hash alike.
        if (Double.compare(that.getProfit(), getProfit()) != 0) return false;
        if (getExpanded() != that.getExpanded()) return false;
        if (getPayoutTime() != that.getPayoutTime()) return false;
        if (getRelinquishing() != that.getRelinquishing()) return false;
        if (getMastershipCost() != null ? !getMastershipCost().equals(that.getMastershipCost()) : that.getMastershipCost() != null)
            return false;
        if (getOwned() != that.getOwned()) return false;
        if ((getClaimClickListener() == null) != (that.getClaimClickListener() == null)) return false;
        if ((getContainerClickListener() == null) != (that.getContainerClickListener() == null)) return false;
        if ((getAvatarClickListener() == null) != (that.getAvatarClickListener() == null)) return false;
        return true;
    }

    /**
     * Uses the usual multiply-by-31 fold over the fields that equals checks, so models that are
     * equal always get the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getTempleNumber() != null ? getTempleNumber().hashCode() : 0);
        result = 31 * result + (getTempleName() != null ? getTempleName().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getDominimCount() != null ? getDominimCount().hashCode() : 0);
        result = 31 * result + getProgress();
        result = 31 * result + getHarvestDiff();
        result = 31 * result + (getOwnedAmount() != null ? getOwnedAmount().hashCode() : 0);
        result = 31 * result + (getDailyIncome() != null ? getDailyIncome().hashCode() : 0);
        result = 31 * result + getHarvestPeriod();
        result = 31 * result + (getCitizensCount() != null ? getCitizensCount().hashCode() : 0);
        // The profit's 64-bit pattern is split into its high and low halves, and the two are XORed
        // into one int.
        long temp;
        temp = Double.doubleToLongBits(getProfit());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getExpanded() ? 1 : 0);
        // For example, a payout time of 4294967301 (2^32 + 5) shifts right by 32 to give 1. The
        // XOR gives 4294967300, and the int cast keeps only 4.
        result = 31 * result + (int) (getPayoutTime() ^ (getPayoutTime() >>> 32));
        result = 31 * result + (getRelinquishing() ? 1 : 0);
        result = 31 * result + (getMastershipCost() != null ? getMastershipCost().hashCode() : 0);
        result = 31 * result + (getOwned() ? 1 : 0);
        result = 31 * result + (getClaimClickListener() != null ? 1 : 0);
        result = 31 * result + (getContainerClickListener() != null ? 1 : 0);
        result = 31 * result + (getAvatarClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Labels each value by its chained setter name rather than by the parent getter, then appends
     * the parent's own toString.
     */
    @Override
    public String toString() {
        return "Top100TemplesItemModel_{" +
                "templeNumberText=" + getTempleNumber() +
                ", templeNameText=" + getTempleName() +
                ", avatarUrl=" + getAvatarUrl() +
                ", dominimCountText=" + getDominimCount() +
                ", harvestProgressAmount=" + getProgress() +
                ", harvestDiffCount=" + getHarvestDiff() +
                ", treasuryAmountText=" + getOwnedAmount() +
                ", incomeAmountText=" + getDailyIncome() +
                ", harvestRate=" + getHarvestPeriod() +
                ", citizensCountText=" + getCitizensCount() +
                ", annualIncomePercents=" + getProfit() +
                ", showClaimBtn=" + getExpanded() +
                ", treasuryPayoutAt=" + getPayoutTime() +
                ", selfTemple=" + getRelinquishing() +
                ", mastershipCost=" + getMastershipCost() +
                ", showTreasury=" + getOwned() +
                ", claimButtonClickListener=" + getClaimClickListener() +
                ", templeClickListenerClickListener=" + getContainerClickListener() +
                ", avatarClickListenerClickListener=" + getAvatarClickListener() +
                "}" + super.toString();
    }
}
