/*
 * Supplies SearchPresenter objects and needs no inputs. Both get and createInstance call the
 * no-arg constructor on every call.
 */
package com.velvabex.showconstructor.presenter;

import dagger.internal.Factory;

public final class NoArgShowFactory implements Factory<SearchPresenter> {
    /**
     * The JVM initializes this holder only on the first getInstance call, so the single shared
     * factory is created once, at that point.
     */
    private static final class InstanceHolder {
        private static final NoArgShowFactory INSTANCE = new NoArgShowFactory();
    }

    public static NoArgShowFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchPresenter createInstance() {
        return new SearchPresenter();
    }

    @Override
    public SearchPresenter get() {
        return createInstance();
    }
}
