/*
 * Declares the chainable setters for a chat model. Each setter returns the builder so calls can be
 * strung together. The callbacks are Kotlin functions: Function0 for handlers that take no
 * argument, Function1 for one that receives a value.
 */
package com.velvabex.temple_chat_presentation.view.adapter.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A generated interface to allow building models inline
 */
public interface TempleChatModelBuilder {

    TempleChatModelBuilder visible(boolean visible);

    TempleChatModelBuilder setTitle(String title);

    TempleChatModelBuilder setSubtitle(String subtitle);

    TempleChatModelBuilder enabled(boolean enabled);

    TempleChatModelBuilder setMessage(String message);

    TempleChatModelBuilder onLongClick(
            Function0<Unit> listener);

    TempleChatModelBuilder id(CharSequence key);

    /**
     * The handler receives a String, and it may be declared for any supertype of String, such as
     * Object.
     */
    TempleChatModelBuilder setOnTextChanged(
            Function1<? super String, Unit> onTextChanged);

    TempleChatModelBuilder timestamp(long timestamp);

    TempleChatModelBuilder onClick(
            Function0<Unit> listener);

    TempleChatModelBuilder setOnRetry(Function0<Unit> onRetry);

    TempleChatModelBuilder hint(String hint);

    TempleChatModelBuilder spanSize(int spanSize);

    TempleChatModelBuilder text(String text);
}
