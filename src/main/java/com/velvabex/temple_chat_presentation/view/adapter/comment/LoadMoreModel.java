/*
 * Epoxy model for the load-more row that adds chainable setters, debug validation and optional
 * listener hooks around LoadMoreThreadModel. addTo() registers the model and records its state.
 * handlePreBind() and handlePostBind() then compare against that state, so a model changed after
 * being added, or during bind, is reported. Bind, unbind and visibility callbacks forward to the
 * matching listener when one is set.
 */
package com.velvabex.temple_chat_presentation.view.adapter.comment;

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
 * Generated Epoxy model for the load-more item, forwarding lifecycle events to optional listeners.
 */
public class LoadMoreModel extends LoadMoreThreadModel
        implements GeneratedModel<LoadMoreThreadModel.LoadMoreHolder>, LoadMoreModelBuilder {
    private OnModelBoundListener<LoadMoreModel, LoadMoreThreadModel.LoadMoreHolder> bindListener;
    /**
     * Called from unbind(), after the superclass has finished its own unbinding.
     */
    private OnModelUnboundListener<LoadMoreModel, LoadMoreThreadModel.LoadMoreHolder> attachListener;
    private OnModelVisibilityStateChangedListener<LoadMoreModel, LoadMoreThreadModel.LoadMoreHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<LoadMoreModel, LoadMoreThreadModel.LoadMoreHolder> visibilityChangedListener;

    @Override
    public LoadMoreModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(LoadMoreThreadModel.LoadMoreHolder object) {
        super.unbind(object);
        if (attachListener != null) {
            attachListener.onModelUnbound(this, object);
        }
    }

    @Override
    public LoadMoreModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoadMoreModelBuilder onBind(Function0<Unit> listener) {
        // Routes to onBindListener(), so the given function becomes the load-more click handler
        // through setOnLoadMoreClick(), not a bind callback.
        onBindListener(listener);
        return this;
    }

    public LoadMoreModel onBindListener(Function0<Unit> listener) {
        // onMutation() runs before the change so that Epoxy's debug validation can flag a setter
        // called after the model was added to a controller.
        onMutation();
        super.setOnLoadMoreClick(listener);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadMoreModel)) return false;
        if (!super.equals(o)) return false;
        LoadMoreModel that = (LoadMoreModel) o;
        // Listeners count only by presence. Swapping one non-null lambda for another leaves the
        // model equal, so Epoxy's diffing does not see a new callback alone as a change.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((attachListener == null) != (that.attachListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        return (getOnLoadMoreClick() == null) == (that.getOnLoadMoreClick() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals(): each listener adds 1 if set and 0 if not, so models that equals()
        // treats as equal also hash the same. For example, with only the click handler set, just
        // the last step adds 1 to 31 times the running value.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (attachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getOnLoadMoreClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoadMoreViewModel_{}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation() stores the model's state at the moment it is added; the
        // validation calls in handlePreBind() and handlePostBind() compare against that state.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LoadMoreThreadModel.LoadMoreHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LoadMoreThreadModel.LoadMoreHolder object, int position) {
        // The bind listener runs before the check, so a listener that changes the model during
        // bind is caught as well.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadMoreThreadModel.LoadMoreHolder object) {
        // The listener is told before the superclass handles the new state; onVisibilityChanged()
        // keeps the same order.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int bottomOffset,
            int topOffset,
            LoadMoreThreadModel.LoadMoreHolder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    bottomOffset, topOffset);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, bottomOffset, topOffset, object);
    }


    @Override
    protected LoadMoreThreadModel.LoadMoreHolder createNewHolder() {
        return new LoadMoreThreadModel.LoadMoreHolder();
    }

    public LoadMoreModel idText(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoadMoreModel id(CharSequence key) {
        // Routes through idText(), so both CharSequence id setters share one path.
        idText(key);
        return this;
    }
}
