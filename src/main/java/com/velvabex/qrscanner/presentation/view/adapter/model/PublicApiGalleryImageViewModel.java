/*
 * Epoxy model for one gallery image row, layered over GalleryImageModel, whose accessors carry the
 * image URL and click listener. Builder setters forward to the Value setters. Those call
 * onMutation and then the base setter, while the id and layout overrides route to typed setters
 * that call super. Optional listeners are told of bind, unbind and visibility events. Epoxy
 * records the model when it is added and, around binding, checks through hashCode that nothing
 * changed, which is why equals and hashCode cover the URL and the presence of each listener.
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
import com.velvabex.qrscanner.presentation.view.adapter.model.GalleryImageModel.GalleryImageHolder;

public class PublicApiGalleryImageViewModel extends GalleryImageModel implements GeneratedModel<GalleryImageHolder>, PublicApiGalleryImageModelBuilder {
    /**
     * Optional callbacks; each hook tests its listener for null and otherwise only runs the base
     * behaviour.
     */
    private OnModelBoundListener<PublicApiGalleryImageViewModel, GalleryImageHolder> onBindListener;
    private OnModelUnboundListener<PublicApiGalleryImageViewModel, GalleryImageHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<PublicApiGalleryImageViewModel, GalleryImageHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PublicApiGalleryImageViewModel, GalleryImageHolder> onVisibilityChangedListener;

    @Override
    public PublicApiGalleryImageModelBuilder setNumbers(Number... numberArr) {
        // Goes through setNumbersValue, which hands the numbers to super.id, so together they
        // become the model's id rather than a shown field.
        setNumbersValue(numberArr);
        return this;
    }

    /**
     * Calls super.id directly. id(CharSequence) is overridden to come back here, so calling the
     * overridable id would loop.
     */
    public PublicApiGalleryImageViewModel setKeyValue(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public PublicApiGalleryImageModelBuilder setOnImageClickListener(View.OnClickListener onClickListener) {
        setOnImageClickListenerValue(onClickListener);
        return this;
    }

    @Override
    public PublicApiGalleryImageModelBuilder setBannerUrl(String str) {
        setBannerUrlValue(str);
        return this;
    }

    /**
     * Same pattern as the string id: id(long) routes back here, so only the super call ends the
     * chain.
     */
    public PublicApiGalleryImageViewModel setId(long id) {
        super.id(id);
        return this;
    }

    /**
     * layout(int) is overridden to land here, and super.layout is what actually stores the
     * resource.
     */
    public PublicApiGalleryImageViewModel setLayoutRes(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation lets Epoxy note the model's state
        // at the moment it was added, which later checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, GalleryImageHolder galleryImageHolder, int i) {
        // Runs before binding. If any value that feeds hashCode changed since addTo, Epoxy reports
        // it with this message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(GalleryImageHolder galleryImageHolder, int i) {
        // The bind listener runs before the check, so a listener that changes the model during
        // binding is caught as well.
        OnModelBoundListener<PublicApiGalleryImageViewModel, GalleryImageHolder> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, galleryImageHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void onVisibilityStateChanged(int i, GalleryImageHolder galleryImageHolder) {
        // The listener sees the new state before the base model handles it.
        OnModelVisibilityStateChangedListener<PublicApiGalleryImageViewModel, GalleryImageHolder> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, galleryImageHolder, i);
        }
        super.onVisibilityStateChanged(i, galleryImageHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, GalleryImageHolder galleryImageHolder) {
        // Same order as the state hook: listener first with the visible fractions and sizes, then
        // the base model.
        OnModelVisibilityChangedListener<PublicApiGalleryImageViewModel, GalleryImageHolder> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, galleryImageHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, galleryImageHolder);
    }

    @Override
    public void unbind(GalleryImageHolder galleryImageHolder) {
        // Unlike the bind path, the base unbind runs first and the listener is told afterwards.
        super.unbind(galleryImageHolder);
        OnModelUnboundListener<PublicApiGalleryImageViewModel, GalleryImageHolder> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, galleryImageHolder);
        }
    }

    @Override
    protected GalleryImageHolder createNewHolder() {
        // Supplies a new GalleryImageHolder whenever Epoxy asks for one.
        return new GalleryImageHolder();
    }

    public PublicApiGalleryImageViewModel setNumbersValue(Number... numberArr) {
        // The whole array goes to super.id, so the base model derives a single id from all of the
        // numbers.
        super.id(numberArr);
        return this;
    }

    public PublicApiGalleryImageViewModel setOnImageClickListenerValue(View.OnClickListener onClickListener) {
        // onMutation comes before the change so Epoxy can flag a model that is altered after it
        // was added to a controller.
        onMutation();
        super.setClickListener(onClickListener);
        return this;
    }

    public PublicApiGalleryImageViewModel setBannerUrlValue(String str) {
        // Same order as the click setter: report the mutation, then store the URL that equals and
        // hashCode compare.
        onMutation();
        super.setImageUrl(str);
        return this;
    }

    /**
     * The three base-API overrides send callers to the typed setters, which call super, so base
     * and builder calls end in the same place without recursion.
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
        // The same instance matches at once; other types and unequal base state fail before this
        // class's own fields are checked.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PublicApiGalleryImageViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PublicApiGalleryImageViewModel publicApiGalleryImageViewModel = (PublicApiGalleryImageViewModel) obj;
        // Listeners and the click listener count only by whether they are set. Their values do not
        // take part. The image URL is compared by value.
        if ((this.onBindListener == null) != (publicApiGalleryImageViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (publicApiGalleryImageViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (publicApiGalleryImageViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (publicApiGalleryImageViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((getClickListener() == null) != (publicApiGalleryImageViewModel.getClickListener() == null)) {
            return false;
        }
        // Null-aware string comparison: two null URLs match, while a null and a non-null URL never
        // do.
        if (getImageUrl() != null ? !getImageUrl().equals(publicApiGalleryImageViewModel.getImageUrl()) : publicApiGalleryImageViewModel.getImageUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each of the first five fields adds 1 if set and 0 if null, and the image
        // URL adds its own hash if set and 0 if null, folded in with 31.
        // With all six null the result is super.hashCode() times 31 to the sixth power.
        return (((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0)) * 31) + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists this model's click listener and URL first, then appends the base model's text.
        return "PublicApiGalleryImageViewModel_{onImageClicklistener=" + getClickListener() + ", bannerUrl=" + getImageUrl() + "}" + super.toString();
    }
}
