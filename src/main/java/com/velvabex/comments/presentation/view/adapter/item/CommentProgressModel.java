package com.velvabex.comments.presentation.view.adapter.item;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

/**
 * Equality and hashing look only at whether each listener is present, never at which listener it
 * is. Two models with different non-null listeners therefore count as equal.
 */
public class CommentProgressModel extends ProgressBarItemModel implements y<ProgressBarItemModel.ProgressBarItemHolder> {
    private k0<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelBoundListener_epoxyGeneratedModel;
    private m0<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelUnboundListener_epoxyGeneratedModel;
    private o0<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private n0<CommentProgressModel, ProgressBarItemModel.ProgressBarItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    

    @Override
    public void a(n controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentProgressModel)) return false;
        if (!super.equals(o)) return false;
        CommentProgressModel that = (CommentProgressModel) o;
        // Compares null-ness only. Swapping one listener for another leaves the models equal, but
        // adding or removing one does not.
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
        // Each listener adds 1 or 0 to keep hashCode in step with equals. With all four null and a
        // parent hash h, the result is h * 31^4.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommentProgressViewModel_{}" + super.toString();
    }

    @Override
    protected ProgressBarItemModel.ProgressBarItemHolder j() {
        return new ProgressBarItemModel.ProgressBarItemHolder();
    }

    @Override
    public void a(ProgressBarItemModel.ProgressBarItemHolder object, int position) {
        // The bound listener runs before the a(...) call that gets the bind-call message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
        }
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void a(v modelView, ProgressBarItemModel.ProgressBarItemHolder object, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void e(ProgressBarItemModel.ProgressBarItemHolder object) {
        // The unbound listener runs only after the parent's e(object) has finished.
        super.e(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.a(this, object);
        }
    }

    @Override
    public CommentProgressModel E(long id) {
        super.E(id);
        return this;
    }

    @Override
    public CommentProgressModel a_7(CharSequence key) {
        super.a_7(key);
        return this;
    }

    @Override
    public CommentProgressModel M0(int viewType) {
        super.M0(viewType);
        return this;
    }

    @Override
    public void a(int visibility, ProgressBarItemModel.ProgressBarItemHolder object) {
        // The listener sees the visibility change before the parent's handler runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, object, visibility);
        }
        super.a(visibility, object);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int totalHeight, ProgressBarItemModel.ProgressBarItemHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight, object);
    }

}
