/*
 * Declares chainable setters for an input field model: two int resource ids, a string id, the text
 * value and a callback that receives a String.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link InputFieldModel}.
 */
public interface InputFieldModelBuilder {

    InputFieldModelBuilder setTitleResId(int titleResId);

    InputFieldModelBuilder setIdString(CharSequence id);

    InputFieldModelBuilder setValueChangeListener(Function1<? super String, Unit> listener);

    InputFieldModelBuilder setValue(String value);

    InputFieldModelBuilder setHintResId(int resId);
}
