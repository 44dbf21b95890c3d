/*
 * Supplies CurrencyPresenter instances for Dagger with no dependencies. create returns one shared
 * factory, and each get or newInstance call constructs a separate presenter.
 */
package com.velvabex.currency.presentation.presenter;

import dagger.internal.Factory;

/**
 * Creates {@link com.velvabex.currency.presentation.presenter.CurrencyPresenter }
 */
public final class WrapperFactory implements Factory<CurrencyPresenter> {

    public WrapperFactory() {
    }

    public static WrapperFactory create() {

        return Holder.INSTANCE;
    }

    public static CurrencyPresenter newInstance() {
        return new CurrencyPresenter();
    }

    @Override
    public CurrencyPresenter get() {
        return new CurrencyPresenter();
    }

    /**
     * Holds the shared factory, which is created lazily the first time create reads it.
     */
    private static final class Holder {
        private static final WrapperFactory INSTANCE = new WrapperFactory();
    }
}
