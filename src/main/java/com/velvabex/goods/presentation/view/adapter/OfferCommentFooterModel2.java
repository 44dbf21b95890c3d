/*
 * Epoxy model for the offer comment footer that adds chainable setters, listener hooks and value
 * equality on top of OfferCommentFooterModel. Each public setter forwards to an Impl method, which
 * calls onMutation before it writes the value into the base class. Bind, unbind and visibility
 * callbacks invoke the four optional listener fields. equals and hashCode decide when Epoxy treats
 * two footers as having the same content.
 */
package com.velvabex.goods.presentation.view.adapter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfferCommentFooterModel2 extends com.velvabex.goods.presentation.view.adapter.OfferCommentFooterModel
        implements GeneratedModel<OfferCommentFooterModel.FooterHolder>, OfferCommentFooterModelBuilder {
    /**
     * Optional callbacks. Each one is invoked only when it is non-null, and equals and hashCode
     * look only at whether it is set, not at which instance it holds.
     */
    private OnModelBoundListener<OfferCommentFooterModel2, OfferCommentFooterModel.FooterHolder> onBindListener_OnBindListener;
    /**
     * Invoked from unbind after the base class unbind has run.
     */
    private OnModelUnboundListener<OfferCommentFooterModel2, OfferCommentFooterModel.FooterHolder> onModelBoundListener_OnModelBoundListener;
    private OnModelVisibilityStateChangedListener<OfferCommentFooterModel2, OfferCommentFooterModel.FooterHolder> onVisibilityStateChangedListener_OnVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OfferCommentFooterModel2, OfferCommentFooterModel.FooterHolder> onVisibilityChangedListener_OnVisibilityChangedListener;

    @Override
    public OfferCommentFooterModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfferCommentFooterModel2 id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The send status is stored as the base class's lines value, which is why getLines reads it
     * back in equals, hashCode and toString.
     */
    @Override
    public OfferCommentFooterModel2 setSendStatus(int sendStatus) {
        setSendStatusImpl(sendStatus);
        return this;
    }

    @Override
    public OfferCommentFooterModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OfferCommentFooterModel2 messageListener(Function1<? super String, Unit> messageListener) {
        setMessageListenerImpl(messageListener);
        return this;
    }

    @Override
    public void unbind(OfferCommentFooterModel.FooterHolder holder) {
        // The base unbind runs first, so the unbind listener, if there is one, sees the holder
        // afterwards.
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
        if (!(o instanceof OfferCommentFooterModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfferCommentFooterModel2 that = (OfferCommentFooterModel2) o;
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
        if ((getMessageListener() == null) != (that.getMessageListener() == null)) {
            return false;
        }
        if (getLines() != that.getLines()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: each listener contributes 1 or 0, and
        // lines contributes its own value, chained by multiplying by 31.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener_OnBindListener != null ? 1 : 0);
        _result = 31 * _result + (onModelBoundListener_OnModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener_OnVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener_OnVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getMessageListener() != null ? 1 : 0);
        _result = 31 * _result + getLines();
        return _result;
    }

    @Override
    public String toString() {
        // Prints the lines value under the sendStatus label, then appends the base class text.
        return "OfferCommentFooterModel_{"
                + "sendStatus=" + getLines()
                + "}"
                + super.toString();
    }

    @Override
    protected FooterHolder createNewHolder() {
        return new OfferCommentFooterModel.FooterHolder();
    }

    public OfferCommentFooterModel2 setSendStatusImpl(int sendStatus) {
        // onMutation runs before the write, so the Epoxy base class sees the change before the
        // value itself changes.
        onMutation();
        super.setLines(sendStatus);
        return this;
    }

    /**
     * Same mutation-first order as setSendStatusImpl, applied to the message listener.
     */
    public OfferCommentFooterModel2 setMessageListenerImpl(Function1<? super String, Unit> messageListener) {
        onMutation();
        super.setMessageListener(messageListener);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model first. addWithDebugValidation then prepares the state
        // checks that handlePreBind and handlePostBind perform.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OfferCommentFooterModel.FooterHolder object, int position) {
        // Before binding, checks that the model's state still matches what it was when it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(OfferCommentFooterModel.FooterHolder object, int position) {
        // The bind listener runs before the state check, so a change made by the bind or by that
        // listener is caught by the same check.
        if (onBindListener_OnBindListener != null) {
            onBindListener_OnBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, OfferCommentFooterModel.FooterHolder object) {
        // The listener is told first, then the base class handles the visibility state.
        if (onVisibilityStateChangedListener_OnVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener_OnVisibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OfferCommentFooterModel.FooterHolder object) {
        // The listener receives the visible percentages and pixel sizes before the base class
        // processes them.
        if (onVisibilityChangedListener_OnVisibilityChangedListener != null) {
            onVisibilityChangedListener_OnVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
