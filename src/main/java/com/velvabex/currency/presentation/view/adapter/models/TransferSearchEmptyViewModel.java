/*
 * Epoxy model that builds on TransferSearchEmptyModel and adds optional lifecycle listeners plus
 * debug checks that the model is not changed between addTo and binding. Apart from id and layout,
 * it has no setters and adds no displayed values of its own. As a result, equals and hashCode
 * differ from the parent's only in whether each listener is set. Epoxy runs addTo first, and
 * handlePreBind and handlePostBind then compare against the hash recorded there.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TransferSearchEmptyViewModel extends TransferSearchEmptyModel
        implements GeneratedModel<TransferSearchEmptyModel.TransferSearchEmptyHolder> {
    /**
     * Each listener is optional; every call site copies the field to a local and calls it only
     * when it is non-null.
     */
    private OnModelBoundListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> boundListener;

    private OnModelUnboundListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> visibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> visibilityChangedListener;

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TransferSearchEmptyHolder holder, int position) {
        // Fails with this message if the hash recorded in addTo has changed, meaning the model was
        // modified after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TransferSearchEmptyHolder holder, int position) {
        // The bound listener runs before the check, so a listener that modifies the model is also
        // reported, with the second message.
        OnModelBoundListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> boundListener = this.boundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(TransferSearchEmptyHolder holder) {
        // The parent unbinds before the unbound listener is notified.
        super.unbind(holder);
        OnModelUnboundListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> unboundListener = this.unboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int position, TransferSearchEmptyHolder holder) {
        // Here the listener is notified first and the parent second, the opposite of the order in
        // unbind.
        OnModelVisibilityStateChangedListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, position);
        }
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleWidth,
            int totalVisibleHeight, TransferSearchEmptyHolder holder) {
        OnModelVisibilityChangedListener<TransferSearchEmptyViewModel, TransferSearchEmptyHolder> visibilityChangedListener = this.visibilityChangedListener;
        // The measurements go to the listener in the order they arrive, then pass unchanged to the
        // parent.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalVisibleWidth, totalVisibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleWidth, totalVisibleHeight, holder);
    }

    @Override
    protected TransferSearchEmptyHolder createNewHolder() {
        // Returns a new holder on every call; Epoxy binds it to a view afterwards.
        return new TransferSearchEmptyHolder();
    }

    @Override
    public TransferSearchEmptyViewModel id(long _id) {
        // Narrows the return type for chaining; the parent records the id.
        super.id(_id);
        return this;
    }

    @Override
    public TransferSearchEmptyViewModel layout(int layoutRes) {
        // Narrows the return type for chaining; the parent records the layout resource.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TransferSearchEmptyViewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the parent adds the model, addWithDebugValidation records the hash that the bind
        // checks compare against when validation is on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if ((o == this)) {
            return true;
        }
        // A plain TransferSearchEmptyModel, or any other type, is never equal, even if the
        // parent's state matches.
        if (!(o instanceof TransferSearchEmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TransferSearchEmptyViewModel that = (TransferSearchEmptyViewModel) o;
        // Listeners are compared only by presence, so two models with different non-null listeners
        // still count as equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 0 or 1 after a multiply by 31. For example, a parent hash of 7 with
        // only the bound listener set gives 7·31^4 + 31^3.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // This class has no fields of its own, so empty braces are followed by the parent's
        // description.
        return "TransferSearchEmptyViewModel_{"
                + "}"
                + super.toString();
    }
}
