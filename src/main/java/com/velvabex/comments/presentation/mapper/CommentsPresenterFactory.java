/*
 * A Dagger factory whose get() builds a new PostCommentMapper on every call, while create()
 * returns one shared factory.
 */
package com.velvabex.comments.presentation.mapper;

import dagger.internal.Factory;

public final class CommentsPresenterFactory implements Factory<PostCommentMapper> {
    @Override
    public PostCommentMapper get() {
        return newPresenter();
    }

    public static CommentsPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostCommentMapper newPresenter() {
        return new PostCommentMapper();
    }

    /**
     * Java class initialization creates INSTANCE once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final CommentsPresenterFactory INSTANCE = new CommentsPresenterFactory();
    }
}
