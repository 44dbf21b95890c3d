/*
 * Stateless factory whose one shared instance hands out a new DelayedRunner on every get.
 */
package com.velvabex.base.datetime;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DelayedRunner> {

    public static SingletonFactory getInstance() {
        return SingletonFactory.SingletonHolder.INSTANCE;
    }

    public static DelayedRunner createInstance() {
        return new DelayedRunner();
    }

    @Override
    public DelayedRunner get() {
        return createInstance();
    }

    /**
     * This holder class is loaded on the first getInstance call, which gives thread-safe lazy
     * creation without locks.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

    }
}
