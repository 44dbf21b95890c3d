package com.velvabex.temple_chat_presentation.comments;

import com.velvabex.temple_chat_presentation.contract.ChatView;

import dagger.internal.Factory;

/**
 * A stateless factory shared as one instance, but get() builds a new ChatPresenter on every call.
 */
public final class TempleChatInteractorFactory implements Factory<ChatView> {
    @Override
    public ChatView get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final TempleChatInteractorFactory INSTANCE = new TempleChatInteractorFactory();
    }

    public static TempleChatInteractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatView newInstance() {
        return new ChatPresenter();
    }
}
