/*
 * Epoxy model for a toolbar row over ToolbarModel, whose accessors carry a title resource and a
 * click listener. Builder setters forward to Value or Binding setters, which call onMutation
 * before the base setter, and the id and layout overrides route to setters that call super.
 * Optional listeners hear bind, unbind and visibility events. Epoxy's add-time record and
 * bind-time checks rely on hashCode, so equals and hashCode cover the title resource and which
 * listeners are set.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.qrscanner.presentation.view.adapter.model.ToolbarModel.ToolbarHolder;

public class PurchaseDetailToolbarViewModel extends ToolbarModel implements GeneratedModel<ToolbarHolder>, PurchaseDetailToolbarModelBuilder {
    /**
     * Optional callbacks; each hook checks its listener for null and otherwise only runs the base
     * behaviour.
     */
    private OnModelBoundListener<PurchaseDetailToolbarViewModel, ToolbarHolder> onBindListener;
    private OnModelUnboundListener<PurchaseDetailToolbarViewModel, ToolbarHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<PurchaseDetailToolbarViewModel, ToolbarHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PurchaseDetailToolbarViewModel, ToolbarHolder> onVisibilityChangedListener;

    @Override
    public PurchaseDetailToolbarModelBuilder setBackClickListener(View.OnClickListener onClickListener) {
        // The back listener is stored as the base model's click listener, so it takes part in
        // equals only by being set or not.
        setBackClickListenerValue(onClickListener);
        return this;
    }

    public PurchaseDetailToolbarViewModel setId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PurchaseDetailToolbarModelBuilder setTitleId(int i) {
        // The title is an int resource id, compared and hashed as a plain int.
        setTitleIdBinding(i);
        return this;
    }

    @Override
    public PurchaseDetailToolbarModelBuilder setKey(CharSequence charSequence) {
        // The key becomes the model's id through setKeyValue and super.id; it is not a displayed
        // value.
        setKeyValue(charSequence);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Base addTo first, then addWithDebugValidation records the state that later bind checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ToolbarHolder toolbarHolder, int i) {
        // Before binding, Epoxy reports this message if the hashCode-covered state changed since
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(ToolbarHolder toolbarHolder, int i) {
        // Listener first, then the check, so changes made by a bind listener are caught.
        OnModelBoundListener<PurchaseDetailToolbarViewModel, ToolbarHolder> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, toolbarHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void onVisibilityStateChanged(int i, ToolbarHolder toolbarHolder) {
        // The listener is told before the base model handles the new visibility state.
        OnModelVisibilityStateChangedListener<PurchaseDetailToolbarViewModel, ToolbarHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, toolbarHolder, i);
        }
        super.onVisibilityStateChanged(i, toolbarHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ToolbarHolder toolbarHolder) {
        OnModelVisibilityChangedListener<PurchaseDetailToolbarViewModel, ToolbarHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, toolbarHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, toolbarHolder);
    }

    @Override
    public void unbind(ToolbarHolder toolbarHolder) {
        // Base unbind runs first; the listener hears about it afterwards.
        super.unbind(toolbarHolder);
        OnModelUnboundListener<PurchaseDetailToolbarViewModel, ToolbarHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, toolbarHolder);
        }
    }

    @Override
    protected ToolbarHolder createNewHolder() {
        // Supplies a new ToolbarHolder whenever Epoxy asks for one.
        return new ToolbarHolder();
    }

    public PurchaseDetailToolbarViewModel setBackClickListenerValue(View.OnClickListener onClickListener) {
        // onMutation precedes the change so a model edited after being added to a controller can
        // be flagged.
        onMutation();
        super.setClickListener(onClickListener);
        return this;
    }

    /**
     * Calls super.layout; layout(int) is overridden to come here, so calling it instead would
     * loop.
     */
    public PurchaseDetailToolbarViewModel setLayoutRes(int i) {
        super.layout(i);
        return this;
    }

    public PurchaseDetailToolbarViewModel setTitleIdBinding(int i) {
        // Reports the mutation, then stores the title resource that equals and hashCode use.
        onMutation();
        super.setTitleRes(i);
        return this;
    }

    /**
     * Calls super.id; id(CharSequence) is overridden to route here, so only the super call ends
     * the chain.
     */
    public PurchaseDetailToolbarViewModel setKeyValue(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        setId(id);
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        setLayoutRes(i);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        setKeyValue(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance matches at once; other types and unequal base state fail before the
        // own fields are compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PurchaseDetailToolbarViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PurchaseDetailToolbarViewModel purchaseDetailToolbarViewModel = (PurchaseDetailToolbarViewModel) obj;
        // Listeners count only by whether they are set, so a fresh listener object on each rebuild
        // does not make two models differ.
        if ((this.onBindListener == null) != (purchaseDetailToolbarViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (purchaseDetailToolbarViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (purchaseDetailToolbarViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (purchaseDetailToolbarViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        // The title resource ids must match exactly.
        if (getTitleRes() != purchaseDetailToolbarViewModel.getTitleRes()) {
            return false;
        }
        // The back click listener, like the others, matters only by being set or null.
        if ((getClickListener() == null) != (purchaseDetailToolbarViewModel.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, folding each term in with 31. Example: base hash h, no listeners, title
        // 5, click listener set gives (h·31⁵ + 5)·31 + 1 = h·31⁶ + 156, wrapping on int overflow.
        return (((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + getTitleRes()) * 31) + (getClickListener() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Shows the title id and click listener, then appends the base model's text.
        return "PurchaseDetailToolbarViewModel_{titleId=" + getTitleRes() + ", backButtonClickListener=" + getClickListener() + "}" + super.toString();
    }
}
