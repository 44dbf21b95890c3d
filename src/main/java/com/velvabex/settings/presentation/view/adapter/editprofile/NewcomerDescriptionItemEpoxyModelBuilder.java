/*
 * Builder interface for a newcomer description row: a click callback, a description type, and
 * numbers that set the model id.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

public interface NewcomerDescriptionItemEpoxyModelBuilder {
    NewcomerDescriptionItemEpoxyModelBuilder bind(kotlin.jvm.functions.Function0<kotlin.Unit> function0);

    NewcomerDescriptionItemEpoxyModelBuilder setDescriptionId(int i2);

    NewcomerDescriptionItemEpoxyModelBuilder setPayloads(Number... numberArr);
}
