/*
 * Epoxy model for the offer comment header that wraps OfferCommentHeaderModel with chainable
 * setters, listener hooks and value equality. Public setters forward to Impl methods, which call
 * onMutation before writing the count text, the show-more flag or the show-more click listener
 * into the base class. Bind, unbind and visibility callbacks invoke the optional listener fields,
 * and equals, hashCode and toString read the values back through the base class getters.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OfferCommentHeaderModel2 extends com.velvabex.goods.presentation.view.adapter.OfferCommentHeaderModel
        implements GeneratedModel<OfferCommentHeaderModel.HeaderHolder>, OfferCommentHeaderModelBuilder {
    /**
     * Optional callbacks. Each one is invoked only when it is non-null, and equals and hashCode
     * consider only whether it is set.
     */
    private OnModelBoundListener<OfferCommentHeaderModel2, OfferCommentHeaderModel.HeaderHolder> onBindListener_OnBindListener;
    /**
     * Invoked from unbind after the base class unbind has run.
     */
    private OnModelUnboundListener<OfferCommentHeaderModel2, OfferCommentHeaderModel.HeaderHolder> onModelBoundListener_OnModelBoundListener;
    private OnModelVisibilityStateChangedListener<OfferCommentHeaderModel2, OfferCommentHeaderModel.HeaderHolder> onVisibilityStateChangedListener_OnVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OfferCommentHeaderModel2, HeaderHolder> onVisibilityChangedListener_OnVisibilityChangedListener;

    @Override
    public OfferCommentHeaderModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfferCommentHeaderModel2 id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The show-more click listener is stored through the base class setClickListener, so
     * getClickListener returns it.
     */
    @Override
    public OfferCommentHeaderModel2 setShowMoreClickListener(View.OnClickListener showMoreClickListener) {
        setShowMoreClickListenerImpl(showMoreClickListener);
        return this;
    }

    /**
     * Count text is written through the base class setCountText2 and read back with getCountText.
     */
    @Override
    public OfferCommentHeaderModel2 setCountText(String countText) {
        setCountTextImpl(countText);
        return this;
    }

    @Override
    public OfferCommentHeaderModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The show-more flag is stored as the base class's hasMore value.
     */
    @Override
    public OfferCommentHeaderModel2 setShowMore(boolean showMore) {
        setShowMoreImpl(showMore);
        return this;
    }

    @Override
    public void unbind(HeaderHolder holder) {
        // The base unbind runs before the unbind listener is told.
        super.unbind(holder);
        if (onModelBoundListener_OnModelBoundListener != null) {
            onModelBoundListener_OnModelBoundListener.onModelUnbound(this, holder);
        }
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferCommentHeaderModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfferCommentHeaderModel2 that = (OfferCommentHeaderModel2) o;
        if ((onBindListener_OnBindListener == null) != (that.onBindListener_OnBindListener == null)) {
            return false;
        }
        if ((onModelBoundListener_OnModelBoundListener == null)
                != (that.onModelBoundListener_OnModelBoundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_OnVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener_OnVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_OnVisibilityChangedListener == null)
                != (that.onVisibilityChangedListener_OnVisibilityChangedListener == null)) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if (getHasMore() != that.getHasMore()) {
            return false;
        }
        if (getCountText() != null ? !getCountText().equals(that.getCountText()) : that.getCountText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener_OnBindListener != null ? 1 : 0);
        _result = 31 * _result + (onModelBoundListener_OnModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener_OnVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener_OnVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getClickListener() != null ? 1 : 0);
        _result = 31 * _result + (getHasMore() ? 1 : 0);
        _result = 31 * _result + (getCountText() != null ? getCountText().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Labels the fields with the names showMoreCommentsClickListener, showMore and countText,
        // then appends the base class text.
        return "OfferCommentHeaderModel_{"
                + "showMoreCommentsClickListener=" + getClickListener()
                + ", showMore=" + getHasMore()
                + ", countText=" + getCountText()
                + "}"
                + super.toString();
    }

    @Override
    protected HeaderHolder createNewHolder() {
        return new OfferCommentHeaderModel.HeaderHolder();
    }

    public OfferCommentHeaderModel2 setCountTextImpl(String countText) {
        // onMutation runs before every write in these Impl setters, so the Epoxy base class sees a
        // change before the stored value changes.
        onMutation();
        super.setCountText2(countText);
        return this;
    }

    public OfferCommentHeaderModel2 setShowMoreImpl(boolean showMore) {
        onMutation();
        super.setHasMore(showMore);
        return this;
    }

    public OfferCommentHeaderModel2 setShowMoreClickListenerImpl(View.OnClickListener showMoreClickListener) {
        onMutation();
        super.setClickListener(showMoreClickListener);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added through the base class first. addWithDebugValidation then prepares
        // the state checks that are made around binding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HeaderHolder object, int position) {
        // Before binding, checks that the model has not changed since it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(HeaderHolder object, int position) {
        // The bind listener runs before the second state check, so changes made during the bind or
        // by the listener are caught.
        if (onBindListener_OnBindListener != null) {
            onBindListener_OnBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, HeaderHolder object) {
        // The listener is told before the base class handles the new visibility state.
        if (onVisibilityStateChangedListener_OnVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener_OnVisibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeaderHolder object) {
        // The listener gets the visible percentages and pixel sizes before the base class
        // processes them.
        if (onVisibilityChangedListener_OnVisibilityChangedListener != null) {
            onVisibilityChangedListener_OnVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
