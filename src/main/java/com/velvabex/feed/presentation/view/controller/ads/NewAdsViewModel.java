/*
 * Epoxy model for a feed ad row built on FeedAdsModel. Fluent setters fill in the bidder, result
 * callback, claim delay, position and a title used as the id. The Epoxy hooks forward bind, unbind
 * and visibility events to optional listeners around the base class behaviour. The claim delay,
 * position, bidder and callback setters call onMutation before writing. addTo registers the model
 * for debug validation, so the pre-bind and post-bind checks can catch a change made after the
 * model was handed to a controller. equals and hashCode decide whether Epoxy's diff treats two
 * builds of the row as the same.
 */
package com.velvabex.feed.presentation.view.controller.ads;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.ads.bidding3.BidResultListener;
import com.velvabex.ads.domain.model.AdsBidder;

public class NewAdsViewModel extends FeedAdsModel
        implements GeneratedModel<FeedAdsModel.Holder>, NewAdsViewModelBuilder {

    /**
     * Optional hooks, each invoked only when non-null; equals and hashCode look only at whether a
     * hook is set.
     */
    private OnModelBoundListener<NewAdsViewModel, FeedAdsModel.Holder> onBindListener;
    private OnModelUnboundListener<NewAdsViewModel, FeedAdsModel.Holder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<NewAdsViewModel, FeedAdsModel.Holder> onVisibilityListener;
    private OnModelVisibilityChangedListener<NewAdsViewModel, FeedAdsModel.Holder> onVisibilityChangedListener;


    /**
     * Builder-interface id that delegates to withId and returns this same instance, so calls chain
     * on one model.
     */
    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        withLayout(layoutRes);
        return this;
    }

    /**
     * The claim delay is stored through setAdIndex, so equals, hashCode and toString read it back
     * with getAdIndex.
     */
    @Override
    public NewAdsViewModelBuilder claimDelay(int claimDelay) {
        withClaimDelay(claimDelay);
        return this;
    }

    @Override
    public NewAdsViewModelBuilder adsBidder(AdsBidder adsBidder) {
        withAdsBidder(adsBidder);
        return this;
    }

    /**
     * Runs FeedAdsModel's own unbind first and only then notifies the listener, which gets the
     * same holder.
     */
    @Override
    public void unbind(FeedAdsModel.Holder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Callback and listeners are compared only by null-ness. The bidder compares with equals, so
     * swapping one bidder for another makes the diff see a change. claimDelay and position
     * compare by value. The title only feeds the id and is not compared here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewAdsViewModel)) return false;
        if (!super.equals(o)) return false;
        NewAdsViewModel that = (NewAdsViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (getAdsBidder() != null ? !getAdsBidder().equals(that.getAdsBidder()) : that.getAdsBidder() != null) {
            return false;
        }
        if (getAdIndex() != that.getAdIndex()) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if ((getAdsCallback() == null) != (that.getAdsCallback() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals field by field so that equal models hash alike. Overflow of 31 * result wraps
     * silently, which is harmless for hashing. Example: super hash 0, no listeners, bidder hash 1,
     * claimDelay 3, position 2, no callback gives 1, then 34, then 1056, then 32736.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getAdsBidder() != null ? getAdsBidder().hashCode() : 0);
        result = 31 * result + getAdIndex();
        result = 31 * result + getPosition();
        result = 31 * result + (getAdsCallback() != null ? 1 : 0);
        return result;
    }

    /**
     * The parameter named adIndex is stored as the position; the ad index slot is filled by
     * claimDelay instead.
     */
    @Override
    public NewAdsViewModelBuilder position(int adIndex) {
        withPosition(adIndex);
        return this;
    }

    /**
     * Prints getAdIndex under the claimDelay label because withClaimDelay stores it there, then
     * appends the base model's string.
     */
    @Override
    public String toString() {
        return "NewAdsViewModel_{" +
                "adsBidder=" + getAdsBidder() +
                ", claimDelay=" + getAdIndex() +
                ", position=" + getPosition() +
                ", adsViewCallback=" + getAdsCallback() +
                "}" + super.toString();
    }

    public NewAdsViewModel withId(long id) {
        super.id(id);
        return this;
    }

    public NewAdsViewModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the write, so Epoxy can notice a change made after the model was
     * added.
     */
    public NewAdsViewModel withClaimDelay(int claimDelay) {
        onMutation();
        super.setAdIndex(claimDelay);
        return this;
    }

    @Override
    public NewAdsViewModelBuilder adsCallback(BidResultListener adsCompleteListener) {
        withAdsCallback(adsCompleteListener);
        return this;
    }

    @Override
    protected FeedAdsModel.Holder createNewHolder() {
        return new FeedAdsModel.Holder();
    }

    public NewAdsViewModel withPosition(int adIndex) {
        onMutation();
        super.setPosition(adIndex);
        return this;
    }

    /**
     * A CharSequence id is treated as the ad title, so id(x) and adsTitle(x) produce the same
     * Epoxy id.
     */
    @Override
    public EpoxyModel id(CharSequence adsTitle) {
        withAdsTitle(adsTitle);
        return this;
    }

    @Override
    public NewAdsViewModelBuilder adsTitle(CharSequence adsTitle) {
        withAdsTitle(adsTitle);
        return this;
    }

    /**
     * Adds the model first, then registers it for debug validation, which gives the bind checks
     * below a recorded state to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Fails before binding if the model changed since addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, FeedAdsModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs before the second check, so a listener that modifies the model during
     * binding is caught by it.
     */
    @Override
    public void handlePostBind(FeedAdsModel.Holder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener sees the event first, then the base class handles the same visibilityState
     * unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, FeedAdsModel.Holder object) {
        if (onVisibilityListener != null) {
            onVisibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Same order as the state callback: listener first, then FeedAdsModel with the percentages and
     * pixel sizes as received.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FeedAdsModel.Holder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public NewAdsViewModel withAdsBidder(AdsBidder adsBidder) {
        onMutation();
        super.setAdsBidder(adsBidder);
        return this;
    }

    public NewAdsViewModel withAdsCallback(BidResultListener adsCompleteListener) {
        onMutation();
        super.setAdsCallback(adsCompleteListener);
        return this;
    }

    /**
     * The title becomes the Epoxy id through super.id; no separate title field is written here.
     */
    public NewAdsViewModel withAdsTitle(CharSequence adsTitle) {
        super.id(adsTitle);
        return this;
    }

}
