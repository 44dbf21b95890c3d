package com.velvabex.goods.presentation.view.screens.goods.list;

/**
 * A builder interface for {@link NewMarketEmptyModel}
 *
 */
public interface NewMarketEmptyModelBuilder {
    /**
     * Returns the builder so that id can be chained with further calls.
     */
    NewMarketEmptyModelBuilder id(CharSequence id);
}
