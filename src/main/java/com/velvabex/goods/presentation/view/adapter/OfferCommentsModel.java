/*
 * Epoxy model for a single offer comment row on top of CommentModel. Chainable setters route the
 * user photo, name, time, text and click listener through Impl methods, which call onMutation
 * before writing to the base class. Bind, unbind and visibility callbacks invoke the optional
 * listener fields. equals and hashCode compare every text field by value, including the base
 * class's author type, so Epoxy rebinds a row whenever any of its shown text changes.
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

public class OfferCommentsModel extends com.velvabex.goods.presentation.view.adapter.CommentModel implements GeneratedModel<CommentModel.CommentHolder>, OfferCommentsModelBuilder {
    /**
     * Optional callbacks. Each one is invoked only when it is non-null, and equality and hashing
     * consider only whether it is set.
     */
    private OnModelBoundListener<OfferCommentsModel, CommentModel.CommentHolder> onBindListener_OnBindListener;
    /**
     * Invoked from unbind after the base class unbind has run.
     */
    private OnModelUnboundListener<OfferCommentsModel, CommentModel.CommentHolder> onModelBoundListener_OnModelBoundListener;
    private OnModelVisibilityStateChangedListener<OfferCommentsModel, CommentModel.CommentHolder> onVisibilityStateChangedListener_OnVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OfferCommentsModel, CommentModel.CommentHolder> onVisibilityChangedListener_OnVisibilityChangedListener;

    @Override
    public OfferCommentsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfferCommentsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfferCommentsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The comment click listener is stored through the base class setClickListener.
     */
    @Override
    public OfferCommentsModel setCommentListener(View.OnClickListener commentListener) {
        setCommentListenerImpl(commentListener);
        return this;
    }

    /**
     * The user photo is stored as the base class's avatar URL, which getAvatarUrl reads back.
     */
    @Override
    public OfferCommentsModel setUserPhoto(String userPhoto) {
        setUserPhotoImpl(userPhoto);
        return this;
    }

    /**
     * The user name is stored through the base class setName.
     */
    @Override
    public OfferCommentsModel setUserName(String userName) {
        setUserNameImpl(userName);
        return this;
    }

    /**
     * The comment time is kept as a string through the base class setTime, with no parsing here.
     */
    @Override
    public OfferCommentsModel setCommentTime(String commentTime) {
        setCommentTimeImpl(commentTime);
        return this;
    }

    /**
     * The comment text is stored through the base class setText.
     */
    @Override
    public OfferCommentsModel setCommentText(String commentText) {
        setCommentTextImpl(commentText);
        return this;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferCommentsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfferCommentsModel that = (OfferCommentsModel) o;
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
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getAuthorType() != null ? !getAuthorType().equals(that.getAuthorType()) : that.getAuthorType() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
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
        _result = 31 * _result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
        _result = 31 * _result + (getTime() != null ? getTime().hashCode() : 0);
        _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
        _result = 31 * _result + (getAuthorType() != null ? getAuthorType().hashCode() : 0);
        _result = 31 * _result + (getClickListener() != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Uses the labels userPhoto, userName, commentTime, commentText, profileType and
        // commentListener for the base class values, then appends the base class text.
        return "OfferCommentsModel_{"
                + "userPhoto=" + getAvatarUrl()
                + ", userName=" + getName()
                + ", commentTime=" + getTime()
                + ", commentText=" + getText()
                + ", profileType=" + getAuthorType()
                + ", commentListener=" + getClickListener()
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(CommentModel.CommentHolder holder) {
        // The base unbind runs before the unbind listener is told.
        super.unbind(holder);
        if (onModelBoundListener_OnModelBoundListener != null) {
            onModelBoundListener_OnModelBoundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected CommentHolder createNewHolder() {
        return new CommentModel.CommentHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentModel.CommentHolder object, int position) {
        // Before binding, checks that the model has not changed since it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CommentModel.CommentHolder object, int position) {
        // The bind listener runs before the second state check, so a change made during the bind
        // or by the listener is caught.
        if (onBindListener_OnBindListener != null) {
            onBindListener_OnBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, CommentModel.CommentHolder object) {
        // The listener is told before the base class handles the visibility state.
        if (onVisibilityStateChangedListener_OnVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener_OnVisibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommentModel.CommentHolder object) {
        // The listener gets the visible percentages and pixel sizes before the base class
        // processes them.
        if (onVisibilityChangedListener_OnVisibilityChangedListener != null) {
            onVisibilityChangedListener_OnVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public OfferCommentsModel setUserPhotoImpl(String userPhoto) {
        // Each Impl setter calls onMutation before writing, so the Epoxy base class sees the
        // change before the stored value differs from the one it recorded when the model was
        // added.
        onMutation();
        super.setAvatarUrl(userPhoto);
        return this;
    }

    public OfferCommentsModel setUserNameImpl(String userName) {
        onMutation();
        super.setName(userName);
        return this;
    }

    public OfferCommentsModel setCommentTimeImpl(String commentTime) {
        onMutation();
        super.setTime(commentTime);
        return this;
    }

    public OfferCommentsModel setCommentTextImpl(String commentText) {
        onMutation();
        super.setText(commentText);
        return this;
    }

    public OfferCommentsModel setCommentListenerImpl(View.OnClickListener commentListener) {
        onMutation();
        super.setClickListener(commentListener);
        return this;
    }
}
