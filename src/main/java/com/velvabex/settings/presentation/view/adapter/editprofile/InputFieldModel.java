/*
 * Wraps EditProfileInputModel as an Epoxy model for an input field that carries two int resource
 * fields, a text value and a text-change callback. Calls from InputFieldModelBuilder and the id
 * and layout overrides each hand off to a concrete setter that writes through super. The data
 * setters call onMutation() first. equals and hashCode compare the two resource fields and the
 * text by value, but the callback and the four listener fields only by whether they are null. The
 * bind hooks check that the model was not changed after being added or during binding.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InputFieldModel extends EditProfileInputModel
        implements GeneratedModel<EditProfileInputModel.EditProfileInputHolder>, InputFieldModelBuilder {
    /**
     * Optional lifecycle callbacks, invoked only when set; equals and hashCode count only whether
     * each one is null.
     */
    private OnModelBoundListener<InputFieldModel, EditProfileInputHolder> boundListener;
    private OnModelUnboundListener<InputFieldModel, EditProfileInputHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<InputFieldModel, EditProfileInputHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<InputFieldModel, EditProfileInputHolder> visibilityStateChangedListener;

    @Override
    protected EditProfileInputHolder createNewHolder() {
        // Each call yields a new EditProfileInputHolder, so no holder is shared between created
        // views.
        return new EditProfileInputHolder();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Delegating to setId, which calls super.id, keeps this override from calling itself.
        setId(id);
        return this;
    }

    @Override
    public InputFieldModelBuilder setTitleResId(int titleResId) {
        setTitleResId2(titleResId);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel layout(int spanSize) {
        // Uses setSpanSize, which passes the argument to super.layout, so this override is not
        // re-entered.
        setSpanSize(spanSize);
        return this;
    }

    @Override
    public InputFieldModelBuilder setValueChangeListener(Function1<? super String, Unit> listener) {
        // The listener reaches the parent through setValueChangeListener2; equals checks it only
        // for null, so swapping one non-null listener for another leaves the model equal.
        setValueChangeListener2(listener);
        return this;
    }

    @Override
    public InputFieldModelBuilder setValue(String value) {
        // The text value is the one string that equals and hashCode compare by content.
        setValue2(value);
        return this;
    }

    @Override
    public InputFieldModelBuilder setHintResId(int hintResId) {
        setHintResId2(hintResId);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(CharSequence idString) {
        // This override and setIdString both use setIdString3, so either path sets the same id.
        setIdString3(idString);
        return this;
    }

    @Override
    public InputFieldModelBuilder setIdString(CharSequence idString) {
        setIdString3(idString);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type test, then the parent's equals, then each field in turn; the first mismatch returns
        // false.
        if (!(o instanceof InputFieldModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        InputFieldModel that = (InputFieldModel) o;

        // The four listener fields count by presence only, matching the 1-or-0 terms in hashCode.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (getTitleRes() != that.getTitleRes()) {
            return false;
        }
        if (getHintRes() != that.getHintRes()) {
            return false;
        }
        // Null-safe text comparison: two null texts are equal, while a null text and an empty
        // string are not.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        // Only the presence of the text-change callback counts, not which function it is.
        if ((getOnTextChanged() == null) != (that.getOnTextChanged() == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example with super.hashCode() = 0, no listeners, title resource 2, hint resource 3, null
        // text and no callback: the listener steps leave 0, then 2, then 31*2+3 = 65, then 31*65 =
        // 2015, then 31*2015 = 62465. The int arithmetic wraps on overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + getTitleRes();
        result = 31 * result + getHintRes();
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getOnTextChanged() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both resource fields and the text, then the parent's string; the callback is left
        // out.
        return "EditProfileInputFieldViewModel_{"
                + "titleResId=" + getTitleRes()
                + ", hintResId=" + getHintRes()
                + ", value=" + getText()
                + "}" + super.toString();
    }

    public InputFieldModel setTitleResId2(int titleResId) {
        onMutation();
        super.setHintRes(titleResId);
        return this;
    }

    public InputFieldModel setValueChangeListener2(Function1<? super String, Unit> listener) {
        // onMutation() comes before the write, as in each data setter here; the id and span
        // setters skip it.
        onMutation();
        super.setOnTextChanged(listener);
        return this;
    }

    public InputFieldModel setValue2(String value) {
        onMutation();
        // Writes through super.setText, which is what getText reads back for equals, hashCode and
        // toString.
        super.setText(value);
        return this;
    }

    public InputFieldModel setHintResId2(int hintResId) {
        onMutation();
        super.setTitleRes(hintResId);
        return this;
    }

    public InputFieldModel setIdString3(CharSequence idString) {
        // Calls super.id, not this.id, so the id(CharSequence) override is not re-entered.
        super.id(idString);
        return this;
    }

    public InputFieldModel setId(long id) {
        super.id(id);
        return this;
    }

    public InputFieldModel setSpanSize(int spanSize) {
        super.layout(spanSize);
        return this;
    }

    @Override
    public void unbind(EditProfileInputHolder object) {
        // The unbound listener runs only after the parent's unbind has finished.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The controller add comes first, then addWithDebugValidation sets up the check that the
        // bind hooks use.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder view, EditProfileInputHolder holder, int position) {
        // Only validates: a change made to the model after addTo is reported before the view is
        // bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void handlePostBind(EditProfileInputHolder holder, int position) {
        // Listener before check, so a bound listener that changes the model is caught by the
        // validation that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EditProfileInputHolder holder) {
        // The listener is notified before super, in this callback and in onVisibilityChanged.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float visibilityState, float visibilityPercentages, int top, int bottom, EditProfileInputHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(
                    this,
                    holder,
                    visibilityState,
                    visibilityPercentages,
                    top,
                    bottom);
        }

        super.onVisibilityChanged(
                visibilityState,
                visibilityPercentages,
                top,
                bottom,
                holder);
    }
}
