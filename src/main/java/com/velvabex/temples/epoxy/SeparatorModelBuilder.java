package com.velvabex.temples.epoxy;

/**
 * Builder interface of the top-100 temples separator model.
 */
public interface SeparatorModelBuilder {

    /**
     * Returns the builder so that setting the key can be chained with other calls.
     */
    SeparatorModelBuilder id(CharSequence key);
}
