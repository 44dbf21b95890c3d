/*
 * Creates a new PostConstructorPresenter on each get or createInstance call. getInstance exposes
 * one shared factory.
 */
package com.velvabex.showconstructor.presenter;

import dagger.internal.Factory;

public final class ShowConstructorFactory implements Factory<PostConstructorPresenter> {
    /**
     * Holder class initialization runs only on first access, so INSTANCE is built once, when
     * getInstance first executes.
     */
    private static final class InstanceHolder {
        private static final ShowConstructorFactory INSTANCE = new ShowConstructorFactory();
    }

    public static ShowConstructorFactory getInstance() {
        return ShowConstructorFactory.InstanceHolder.INSTANCE;
    }

    public static PostConstructorPresenter createInstance() {
        return new PostConstructorPresenter();
    }

    @Override
    public PostConstructorPresenter get() {
        return createInstance();
    }
}
