package com.velvabex.settings.presentation.view.adapter.editprofile;

/**
 * Builder interface for {@link SpaceModel}.
 */
public interface SpaceModelBuilder {

    SpaceModelBuilder setIdString(CharSequence id);

    /**
     * The resource id is stored as the row height and compared as a plain int.
     */
    SpaceModelBuilder setDimenResId(int resId);
}
