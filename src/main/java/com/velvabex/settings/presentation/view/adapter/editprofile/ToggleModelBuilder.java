/*
 * Declares chainable setters for a toggled flag, a string key and a label resource.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

public interface ToggleModelBuilder {
    ToggleModelBuilder setToggled(boolean toggled);

    ToggleModelBuilder setIdString(CharSequence key);

    ToggleModelBuilder setLabelResId(int labelResId);
}
