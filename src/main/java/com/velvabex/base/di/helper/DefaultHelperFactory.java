/*
 * Dagger factory with no inputs that returns a new ThreadPoolTaskExecutor on every get(), through
 * one shared factory instance.
 */
package com.velvabex.base.di.helper;

import dagger.internal.Factory;

public final class DefaultHelperFactory implements Factory<ThreadPoolTaskExecutor> {
    @Override public ThreadPoolTaskExecutor get() {
        return provideHelper();
    }

    public static DefaultHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ThreadPoolTaskExecutor provideHelper() {
        return new ThreadPoolTaskExecutor();
    }

    /**
     * Lazy holder: the shared factory is created on the first create() call.
     */
    private static final class InstanceHolder {
        private static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();
    }
}
