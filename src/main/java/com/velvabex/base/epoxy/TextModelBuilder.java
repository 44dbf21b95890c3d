/*
 * Builder call that supplies text for a model.
 */
package com.velvabex.base.epoxy;

public interface TextModelBuilder {

    TextModelBuilder text(CharSequence model);
}
