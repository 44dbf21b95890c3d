/*
 * Epoxy model for the separator row of the top-100 temples list, built on PlaceholderModel. It
 * binds straight to a plain View with no holder class. It implements SeparatorModelBuilder so
 * callers can set its id through that interface. It has no data fields of its own. Its lifecycle
 * is: addTo records the state, handlePreBind checks it, the bound listener runs, and
 * handlePostBind checks again. equals and hashCode add only whether each listener is set to the
 * parent's state.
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
 * Generated Epoxy model for the separator of the top-100 temples list.
 */
public class Top100TemplesSeparatorModel extends PlaceholderModel implements GeneratedModel<View>, SeparatorModelBuilder {
    /**
     * Optional callbacks. A null field means none, and equals and hashCode see only whether each
     * is set.
     */
    private OnModelUnboundListener<Top100TemplesSeparatorModel, View> unboundListener;
    private OnModelBoundListener<Top100TemplesSeparatorModel, View> boundListener;
    private OnModelVisibilityStateChangedListener<Top100TemplesSeparatorModel, View> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<Top100TemplesSeparatorModel, View> visibilityChangedListener;

    public Top100TemplesSeparatorModel() {
    }

    /**
     * Narrows the return type so the numeric id can be chained.
     */
    @Override
    public Top100TemplesSeparatorModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public Top100TemplesSeparatorModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Satisfies both SeparatorModelBuilder.id and the parent's id, and returns this concrete type.
     */
    @Override
    public Top100TemplesSeparatorModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The model must be added to the controller before addWithDebugValidation records the state
     * that the bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Fails if the model was changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so any change the listener makes to the model is
     * reported as happening during bind.
     */
    @Override
    public void handlePostBind(View view, int position) {
        OnModelBoundListener<Top100TemplesSeparatorModel, View> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The parent cleans up the view first, and then the listener is notified.
     */
    @Override
    public void unbind(View view) {
        super.unbind(view);
        OnModelUnboundListener<Top100TemplesSeparatorModel, View> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    /**
     * The listener is told first, and then the parent handles the state change.
     */
    @Override
    public void onVisibilityStateChanged(int id, View view) {
        OnModelVisibilityStateChangedListener<Top100TemplesSeparatorModel, View> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, id);
        }
        super.onVisibilityStateChanged(id, view);
    }

    /**
     * The listener receives the percentages and edges before the parent does.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, View view) {
        OnModelVisibilityChangedListener<Top100TemplesSeparatorModel, View> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, top, bottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, view);
    }

    /**
     * Beyond the parent state, two separators differ only when one has a listener set that the
     * other lacks.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Top100TemplesSeparatorModel)) return false;
        if (!super.equals(o)) return false;
        Top100TemplesSeparatorModel that = (Top100TemplesSeparatorModel) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        return true;
    }

    /**
     * Adds one presence bit per listener to the parent hash, in the same order that equals checks
     * them.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints empty braces because no fields of its own exist, followed by the parent's text.
     */
    @Override
    public String toString() {
        return "Top100TemplesSeparatorModel_{" +
                "}" + super.toString();
    }
}
