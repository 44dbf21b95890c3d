/*
 * Epoxy model for a purchase detail row over PurchaseDetailModel, whose accessors carry an image
 * URL, a title resource, description text, a description resource and an amount. Builder setters
 * forward to Binding setters that call onMutation before the base setter, and the id and layout
 * overrides route to setters that call super. Optional listeners hear bind, unbind and visibility
 * events. Because Epoxy compares hashCode values to detect changes after add and during bind,
 * equals and hashCode cover all five fields plus listener presence.
 */
package com.velvabex.qrscanner.presentation.view.adapter.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.qrscanner.presentation.view.adapter.model.PurchaseDetailModel.PurchaseDetailHolder;

public class PurchaseDetailViewModel extends PurchaseDetailModel implements GeneratedModel<PurchaseDetailHolder>, PurchaseDetailModelBuilder {
    /**
     * Optional callbacks; each hook checks its listener for null and otherwise only runs the base
     * behaviour.
     */
    private OnModelBoundListener<PurchaseDetailViewModel, PurchaseDetailHolder> onBindListener;
    private OnModelUnboundListener<PurchaseDetailViewModel, PurchaseDetailHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<PurchaseDetailViewModel, PurchaseDetailHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PurchaseDetailViewModel, PurchaseDetailHolder> onVisibilityChangedListener;

    @Override
    public PurchaseDetailModelBuilder setKey(CharSequence charSequence) {
        // The key becomes the model's id through setKeyValue and super.id, not a displayed value.
        setKeyValue(charSequence);
        return this;
    }

    /**
     * Calls super.id; id(long) is overridden to come back here, so using it instead would loop.
     */
    public PurchaseDetailViewModel setId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PurchaseDetailModelBuilder setTitleId(int i) {
        setTitleIdBinding(i);
        return this;
    }

    @Override
    public PurchaseDetailModelBuilder setDescription(String str) {
        // Text and resource descriptions are separate fields, and both are compared in equals, so
        // setting one leaves the other as it was.
        setDescriptionBinding(str);
        return this;
    }

    @Override
    public PurchaseDetailModelBuilder setDescriptionId(int i) {
        setDescriptionIdBinding(i);
        return this;
    }

    @Override
    public PurchaseDetailModelBuilder setBuyNims(long amount) {
        // The amount goes to the base setAmount and is compared and hashed as a long.
        setBuyNimsBinding(amount);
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
    public void handlePreBind(EpoxyViewHolder viewHolder, PurchaseDetailHolder purchaseDetailHolder, int i) {
        // Before binding, Epoxy reports this message if the hashCode-covered state changed since
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(PurchaseDetailHolder purchaseDetailHolder, int i) {
        // Listener first, then the check, so a bind listener that edits the model is caught.
        OnModelBoundListener<PurchaseDetailViewModel, PurchaseDetailHolder> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, purchaseDetailHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void onVisibilityStateChanged(int i, PurchaseDetailHolder purchaseDetailHolder) {
        // The listener is told before the base model handles the new visibility state.
        OnModelVisibilityStateChangedListener<PurchaseDetailViewModel, PurchaseDetailHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, purchaseDetailHolder, i);
        }
        super.onVisibilityStateChanged(i, purchaseDetailHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, PurchaseDetailHolder purchaseDetailHolder) {
        // Same order for visibility fractions and sizes: listener first, then the base model.
        OnModelVisibilityChangedListener<PurchaseDetailViewModel, PurchaseDetailHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, purchaseDetailHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, purchaseDetailHolder);
    }

    @Override
    public void unbind(PurchaseDetailHolder purchaseDetailHolder) {
        // Base unbind runs first; the listener hears about it afterwards.
        super.unbind(purchaseDetailHolder);
        OnModelUnboundListener<PurchaseDetailViewModel, PurchaseDetailHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, purchaseDetailHolder);
        }
    }

    @Override
    protected PurchaseDetailHolder createNewHolder() {
        // Supplies a new PurchaseDetailHolder whenever Epoxy asks for one.
        return new PurchaseDetailHolder();
    }

    /**
     * Calls super.id; id(CharSequence) is overridden to route here, so only the super call ends
     * the chain.
     */
    public PurchaseDetailViewModel setKeyValue(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Calls super.layout; layout(int) is overridden to come here, so using it instead would loop.
     */
    public PurchaseDetailViewModel setLayoutRes(int i) {
        super.layout(i);
        return this;
    }

    public PurchaseDetailViewModel setTitleIdBinding(int i) {
        // Each Binding setter reports the mutation before storing the value, so a change after the
        // model is added to a controller can be flagged.
        onMutation();
        super.setTitleRes(i);
        return this;
    }

    public PurchaseDetailViewModel setDescriptionBinding(String str) {
        onMutation();
        super.setDescriptionText(str);
        return this;
    }

    public PurchaseDetailViewModel setDescriptionIdBinding(int i) {
        onMutation();
        super.setDescriptionRes(i);
        return this;
    }

    public PurchaseDetailViewModel setBuyNimsBinding(long amount) {
        onMutation();
        super.setAmount(amount);
        return this;
    }

    /**
     * The three base-API overrides point at the typed setters, so base and builder calls end in
     * the same super call.
     */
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
        if (!(obj instanceof PurchaseDetailViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PurchaseDetailViewModel purchaseDetailViewModel = (PurchaseDetailViewModel) obj;
        // Listeners count only by whether they are set, not by which object is set.
        if ((this.onBindListener == null) != (purchaseDetailViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (purchaseDetailViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (purchaseDetailViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (purchaseDetailViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-aware URL comparison: two nulls match, while a null and a non-null never do.
        if (getImageUrl() == null ? purchaseDetailViewModel.getImageUrl() != null : !getImageUrl().equals(purchaseDetailViewModel.getImageUrl())) {
            return false;
        }
        if (getTitleRes() != purchaseDetailViewModel.getTitleRes()) {
            return false;
        }
        // The description text uses the same null-aware comparison as the URL.
        if (getDescriptionText() == null ? purchaseDetailViewModel.getDescriptionText() != null : !getDescriptionText().equals(purchaseDetailViewModel.getDescriptionText())) {
            return false;
        }
        if (getDescriptionRes() != purchaseDetailViewModel.getDescriptionRes()) {
            return false;
        }
        // The amount is the last field checked, so equal amounts decide a true result.
        if (getAmount() == purchaseDetailViewModel.getAmount()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in with 31. The long amount becomes amount ^ (amount >>> 32) cast to
        // int: 500 gives 500, and 4294967297 gives 4294967296, which casts to 0.
        return (((((((((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + (getImageUrl() != null ? getImageUrl().hashCode() : 0)) * 31) + getTitleRes()) * 31) + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0)) * 31) + getDescriptionRes()) * 31) + ((int) (getAmount() ^ (getAmount() >>> 32)));
    }

    @Override
    public String toString() {
        // Shows all five fields, labelled imageSrc, titleId, description, descriptionId and
        // buyNims, then appends the base model's text.
        return "PurchaseDetailViewModel_{imageSrc=" + getImageUrl() + ", titleId=" + getTitleRes() + ", description=" + getDescriptionText() + ", descriptionId=" + getDescriptionRes() + ", buyNims=" + getAmount() + "}" + super.toString();
    }
}
