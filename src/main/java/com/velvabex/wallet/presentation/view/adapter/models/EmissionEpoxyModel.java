/*
 * Wraps EmissionModel as an Epoxy model built through chained calls. Six calls store five longs
 * (limit, duration, start, total, taken) and a finish callback in the parent, and each calls
 * onMutation first. addTo records the model's state, and the pre-bind and post-bind hooks check
 * that it has not changed since, so every value must be set before adding. equals and hashCode
 * compare the five longs by value, and the callback and the four optional listeners only by
 * whether they are null.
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

public class EmissionEpoxyModel extends EmissionModel
        implements
        GeneratedModel<EmissionModel.EmissionHolder>,
        EmissionEpoxyModelBuilder {

    /**
     * Each listener is optional and checked for null before use. Only whether it is set takes part
     * in equals and hashCode.
     */
    private OnModelBoundListener<EmissionEpoxyModel, EmissionModel.EmissionHolder> boundListener;
    private OnModelUnboundListener<EmissionEpoxyModel, EmissionModel.EmissionHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<EmissionEpoxyModel, EmissionModel.EmissionHolder>
            visibilityChangedListener;
    private OnModelVisibilityChangedListener<EmissionEpoxyModel, EmissionModel.EmissionHolder>
            visibilityStateChangedListener;

    @Override
    public EmissionEpoxyModel emissionLimit(long emissionLimit) {
        onMutation();

        super.setEmissionLimit(emissionLimit);

        return this;
    }

    /**
     * batchSize is stored as the emission duration. getEmissionDuration is what equals and
     * hashCode read, and toString prints it under the label batchSize.
     */
    @Override
    public EmissionEpoxyModel batchSize(long batchSize) {
        onMutation();

        super.setEmissionDuration(batchSize);

        return this;
    }

    /**
     * emissionAt is stored as the emission start, which toString prints under the label
     * emissionAt.
     */
    @Override
    public EmissionEpoxyModel emissionAt(long emissionAt) {
        onMutation();

        super.setEmissionStart(emissionAt);

        return this;
    }

    /**
     * nimsPerBatch goes to setEmissionTotal here, and taxPerBatch below goes to setEmissionTaken.
     * toString prints both back under their builder names.
     */
    @Override
    public EmissionEpoxyModel nimsPerBatch(long nimsPerBatch) {
        onMutation();

        super.setEmissionTotal(nimsPerBatch);

        return this;
    }

    @Override
    public EmissionEpoxyModel taxPerBatch(long taxPerBatch) {
        onMutation();

        super.setEmissionTaken(taxPerBatch);

        return this;
    }

    /**
     * The finish callback counts toward equality only by being null or not, so a fresh lambda on
     * each build leaves the model equal to the previous one.
     */
    @Override
    public EmissionEpoxyModel onFinish(Function0<Unit> emissionCallback) {
        onMutation();

        super.setOnFinish(emissionCallback);

        return this;
    }

    @Override
    public EmissionEpoxyModel id(CharSequence description) {
        super.id(description);

        return this;
    }

    @Override
    public EmissionEpoxyModel id(long id) {
        super.id(id);

        return this;
    }

    /**
     * Forwards the value unchanged to super.layout and returns this so calls can be chained.
     */
    @Override
    public EmissionEpoxyModel layout(int spanSize) {
        super.layout(spanSize);

        return this;
    }

    @Override
    protected EmissionModel.EmissionHolder createNewHolder() {
        // Each view receives its own new holder.
        return new EmissionModel.EmissionHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the pre-bind and post-bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder _noName_,
            EmissionModel.EmissionHolder cacheHolder,
            int position) {
        // Throws if any builder call changed the five longs, the callback's presence or a
        // listener's presence after addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(
            final EmissionModel.EmissionHolder cacheHolder, int position) {
        // The listener runs before the check, so any change it makes to the model is caught too.
        if (boundListener != null) {
            boundListener.onModelBound(this, cacheHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState, EmissionModel.EmissionHolder cacheHolder) {
        // The state-change listener is notified first, and then the parent handles the same state.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, cacheHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, cacheHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                        int visibleWidth, EmissionModel.EmissionHolder cacheHolder) {
        // visibilityStateChangedListener is the OnModelVisibilityChangedListener here. It receives
        // the four visibility measures in parameter order before the parent's own handling.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, cacheHolder, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                cacheHolder);
    }

    @Override
    public void unbind(EmissionModel.EmissionHolder cacheHolder) {
        // The listener fires only after the parent has unbound the holder.
        super.unbind(cacheHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, cacheHolder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EmissionEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        EmissionEpoxyModel that = (EmissionEpoxyModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // The five longs are compared by value with !=, so a difference in any one of them makes
        // the models unequal.
        if (getEmissionLimit() != that.getEmissionLimit()) return false;
        if (getEmissionDuration() != that.getEmissionDuration()) return false;
        if (getEmissionStart() != that.getEmissionStart()) return false;
        if (getEmissionTotal() != that.getEmissionTotal()) return false;
        if (getEmissionTaken() != that.getEmissionTaken()) return false;
        if ((getOnFinish() == null) != (that.getOnFinish() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        // Each long folds to an int as its high half XOR its low half. For example, 4294967297
        // (2^32+1) XOR its shifted value 1 gives 2^32, and the int cast keeps the low 32 bits,
        // which gives 0.
        _result = 31 * _result + (int) (getEmissionLimit() ^ (getEmissionLimit() >>> 32));
        _result = 31 * _result + (int) (getEmissionDuration() ^ (getEmissionDuration() >>> 32));
        _result = 31 * _result + (int) (getEmissionStart() ^ (getEmissionStart() >>> 32));
        _result = 31 * _result + (int) (getEmissionTotal() ^ (getEmissionTotal() >>> 32));
        _result = 31 * _result + (int) (getEmissionTaken() ^ (getEmissionTaken() >>> 32));
        _result = 31 * _result + (getOnFinish() != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Labels follow the builder names, not the getters. For example, a duration of 60 prints
        // as batchSize=60, followed by the parent's text.
        return "EmissionEpoxyModel_{"
                + "emissionLimit="
                + getEmissionLimit()
                + ", batchSize="
                + getEmissionDuration()
                + ", emissionAt="
                + getEmissionStart()
                + ", nimsPerBatch="
                + getEmissionTotal()
                + ", taxPerBatch="
                + getEmissionTaken()
                + "}"
                + super.toString();
    }
}
