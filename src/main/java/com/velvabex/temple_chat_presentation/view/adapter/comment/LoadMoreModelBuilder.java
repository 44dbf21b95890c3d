package com.velvabex.temple_chat_presentation.view.adapter.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A generated interface to allow building models inline
 */
public interface LoadMoreModelBuilder {

    /**
     * Returns the builder so calls can be chained inline.
     */
    LoadMoreModelBuilder id(CharSequence key);

    /**
     * The listener is stored as the load-more click handler, not as a bind callback.
     */
    LoadMoreModelBuilder onBind(
            Function0<Unit> listener);
}
