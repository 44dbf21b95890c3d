package com.velvabex.temples.epoxy;

/**
 * A builder interface to ease building {@link AllTemplesEmptyModel} models from Java.
 */
public interface AllTemplesEmptyModelBuilder {
    /**
     * In the implementation this sets the model id from the text. No separate title value is
     * stored.
     */
    AllTemplesEmptyModelBuilder setTitle(CharSequence title);
}
