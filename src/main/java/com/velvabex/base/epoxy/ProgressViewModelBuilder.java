/*
 * Builder calls for the progress-bar model's flag and text.
 */
package com.velvabex.base.epoxy;

public interface ProgressViewModelBuilder {

    ProgressViewModelBuilder setDarkProgress(boolean darkProgress);

    ProgressViewModelBuilder text(CharSequence model);
}
