/*
 * Builds SearchResultMapper objects with no dependencies. Each get() or newInstance() call returns
 * a new mapper, never a cached one.
 */
package com.velvabex.goods.presentation.mapper;

import dagger.internal.Factory;

public final class GoodsFilterFactory implements Factory<SearchResultMapper> {
    @Override
    public SearchResultMapper get() {
        return newInstance();
    }

    public static GoodsFilterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SearchResultMapper newInstance() {
        return new SearchResultMapper();
    }

    /**
     * INSTANCE is created once, when getInstance() first loads this holder, under the JVM's
     * class-initialization lock.
     */
    private static final class Holder {
        private static final GoodsFilterFactory INSTANCE = new GoodsFilterFactory();
    }
}
