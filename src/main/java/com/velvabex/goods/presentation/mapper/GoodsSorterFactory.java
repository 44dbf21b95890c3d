/*
 * Produces ProfileSearchMapper objects that need no inputs. get() and newInstance() both construct
 * a fresh mapper each time.
 */
package com.velvabex.goods.presentation.mapper;

import dagger.internal.Factory;

public final class GoodsSorterFactory implements Factory<ProfileSearchMapper> {
    @Override
    public ProfileSearchMapper get() {
        return newInstance();
    }

    public static GoodsSorterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ProfileSearchMapper newInstance() {
        return new ProfileSearchMapper();
    }

    /**
     * Initialized on first access to Holder, so the shared factory exists only once getInstance()
     * is used.
     */
    private static final class Holder {
        private static final GoodsSorterFactory INSTANCE = new GoodsSorterFactory();
    }
}
