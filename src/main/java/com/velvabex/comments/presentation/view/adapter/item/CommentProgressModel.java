/*
 * An Epoxy model for a progress-bar row that extends ProgressBarItemModel and adds four optional
 * lifecycle listeners. addTo places the model in a controller and records it for debug validation.
 * handlePreBind and handlePostBind later check that its state has not changed since it was added.
 * Unbind and visibility callbacks call the matching listener when it is set, alongside the
 * parent's handling. equals and hashCode add only whether each listener is set to the parent's
 * result.
 */
package com.velvabex.comments.presentation.view.adapter.item;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class CommentProgressModel extends ProgressBarItemModel implements GeneratedModel<ProgressBarItemModel.ProgressBarItemHolder> {
    private OnModelBoundListener<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * The field named ...VisibilityChangedListener holds the state-change listener type and is
     * called from onVisibilityStateChanged. The field named ...VisibilityStateChangedListener
     * holds the percentage listener and is called from onVisibilityChanged.
     */
    private OnModelVisibilityStateChangedListener<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    

    @Override
    public void addTo(EpoxyController controller) {
    // super.addTo runs first, so the model is already in the controller when
    // addWithDebugValidation records the state that later validation compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentProgressModel)) return false;
        // Parent state is compared first; any difference there returns false before the listener
        // checks.
        if (!super.equals(o)) return false;
        CommentProgressModel that = (CommentProgressModel) o;
        // Listeners count only by whether they are null. Two models holding different non-null
        // listeners are therefore equal, and a new lambda on each rebuild does not make the row
        // differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 before the next multiply by 31. With parent hash h and only the
        // bound listener set, the steps give 31h+1, then 961h+31, then 29791h+961, and finally
        // 923521h+29791, wrapping on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces are empty because this class adds no data fields of its own. The parent's
        // text follows them.
        return "CommentProgressViewModel_{}" + super.toString();
    }

    @Override
    protected ProgressBarItemModel.ProgressBarItemHolder createNewHolder() {
        // Each call returns a new, unbound holder for a fresh view.
        return new ProgressBarItemModel.ProgressBarItemHolder();
    }

    @Override
    public void handlePostBind(ProgressBarItemModel.ProgressBarItemHolder object, int position) {
        // The bound listener runs before the validateStateHasNotChangedSinceAdded call that gets the bind-call message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder modelView, ProgressBarItemModel.ProgressBarItemHolder object, int position) {
        // When debug validation is on, this reports a mismatch if the current hashCode differs
        // from the one recorded in addTo, meaning the model was mutated after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(ProgressBarItemModel.ProgressBarItemHolder object) {
        // The unbound listener runs only after the parent's unbind(object) has finished.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CommentProgressModel id(long id) {
    // Overridden only to narrow the return type, so chained calls keep the CommentProgressModel
    // type; the same holds for the other id and layout overrides.
    super.id(id);
        return this;
    }

    @Override
    public CommentProgressModel id(CharSequence key) {
    super.id(key);
        return this;
    }

    @Override
    public CommentProgressModel layout(int viewType) {
    super.layout(viewType);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibility, ProgressBarItemModel.ProgressBarItemHolder object) {
        // The listener runs before the parent's own handling of the visibility state.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibility);
        }
        super.onVisibilityStateChanged(visibility, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int totalHeight, ProgressBarItemModel.ProgressBarItemHolder object) {
        // The listener receives the same values as the parent, but the holder is passed second
        // instead of last.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight, object);
    }

}
