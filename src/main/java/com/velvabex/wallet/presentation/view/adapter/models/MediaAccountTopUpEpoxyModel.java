/*
 * Wraps WalletTopUpModel as an Epoxy model whose only value of its own is the top-up click
 * callback, stored through onTopUpClick after onMutation. equals and hashCode see that callback
 * and the four optional listeners only as present or absent. As a result, two instances with
 * different non-null callbacks compare equal, and the checks at addTo, pre-bind and post-bind can
 * detect only a switch between null and non-null for this class's own fields.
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

public class MediaAccountTopUpEpoxyModel extends WalletTopUpModel
        implements
        GeneratedModel<WalletTopUpModel.TopUpHolder>,
        MediaAccountTopUpEpoxyModelBuilder {

    /**
     * These listeners are optional and null-checked before each call. They enter equals and
     * hashCode only by presence.
     */
    private OnModelBoundListener<MediaAccountTopUpEpoxyModel, WalletTopUpModel.TopUpHolder> boundListener;
    private OnModelUnboundListener<MediaAccountTopUpEpoxyModel, WalletTopUpModel.TopUpHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<MediaAccountTopUpEpoxyModel, WalletTopUpModel.TopUpHolder>
            visibilityChangedListener;
    private OnModelVisibilityChangedListener<MediaAccountTopUpEpoxyModel, WalletTopUpModel.TopUpHolder>
            visibilityStateChangedListener;

    /**
     * onMutation runs before the callback is stored, so a change made after addTo is caught.
     */
    @Override
    public MediaAccountTopUpEpoxyModel onTopUpClick(Function0<Unit> onTopUp) {
        onMutation();

        super.setOnTopUpClick(onTopUp);

        return this;
    }

    /**
     * The id and layout overrides only narrow the return type for chaining.
     */
    @Override
    public MediaAccountTopUpEpoxyModel id(CharSequence description) {
        super.id(description);

        return this;
    }

    @Override
    public MediaAccountTopUpEpoxyModel id(long id) {
        super.id(id);

        return this;
    }

    /**
     * Forwards the value unchanged to super.layout and returns this.
     */
    @Override
    public MediaAccountTopUpEpoxyModel layout(int spanSize) {
        super.layout(spanSize);

        return this;
    }

    @Override
    protected WalletTopUpModel.TopUpHolder createNewHolder() {
        // Each view gets a fresh holder.
        return new WalletTopUpModel.TopUpHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder _noName_,
            WalletTopUpModel.TopUpHolder cacheHolder,
            int position) {
        // Throws only if the callback or a listener went between null and non-null after addTo, or
        // if the parent's state changed.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(
            final WalletTopUpModel.TopUpHolder cacheHolder, int position) {
        // The listener runs before the check, so any change it makes is caught.
        if (boundListener != null) {
            boundListener.onModelBound(this, cacheHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, WalletTopUpModel.TopUpHolder cacheHolder) {
        // The listener is told of the state change before the parent handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, cacheHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, cacheHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                        int visibleWidth, WalletTopUpModel.TopUpHolder cacheHolder) {
        // The percentage listener gets the four measures in parameter order, and then the parent
        // handles them.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, cacheHolder, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                cacheHolder);
    }

    @Override
    public void unbind(WalletTopUpModel.TopUpHolder cacheHolder) {
        // The listener fires only after the parent has unbound the holder.
        super.unbind(cacheHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, cacheHolder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediaAccountTopUpEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        MediaAccountTopUpEpoxyModel that = (MediaAccountTopUpEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // Only presence is compared, so replacing one non-null callback with another keeps the
        // models equal.
        if ((getOnTopUpClick() == null) != (that.getOnTopUpClick() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        // When nothing is set, each of the five steps adds 0, so the result is the parent's hash
        // times 31^5, wrapping on overflow.
        _result = 31 * _result + (getOnTopUpClick() != null ? 1 : 0);
        return _result;
    }

    @Override

    public String toString() {
        // Prints an empty brace pair because no value besides the callback is shown, followed by
        // the parent's text.
        return "MediaAccountTopUpEpoxyModel_{"
                + "}"
                + super.toString();
    }
}
