/*
 * Supplies CommentMapper objects to Dagger. create() always returns one shared factory, created on
 * first use through the holder class, while get() and newInstance() build a new CommentMapper on
 * each call.
 */
package com.velvabex.temple_chat_presentation.mapper;

import dagger.internal.Factory;

public final class TempleChatPresenterFactory implements Factory<CommentMapper> {
    @Override
    public CommentMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final TempleChatPresenterFactory INSTANCE = new TempleChatPresenterFactory();
    }

    public static TempleChatPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommentMapper newInstance() {
        return new CommentMapper();
    }
}
