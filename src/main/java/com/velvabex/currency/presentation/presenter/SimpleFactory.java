/*
 * Supplies CurrencyEmptyPresenter instances for Dagger. The factory is stateless, so create hands
 * out one shared instance, while get and newInstance construct a fresh presenter each time.
 */
package com.velvabex.currency.presentation.presenter;

import dagger.internal.Factory;

/**
 * Creates {@link com.velvabex.currency.presentation.presenter.CurrencyEmptyPresenter }
 */
public final class SimpleFactory implements Factory<CurrencyEmptyPresenter> {

    public SimpleFactory() {
    }

    public static SimpleFactory create() {

        return Holder.INSTANCE;
    }

    public static CurrencyEmptyPresenter newInstance() {
        return new CurrencyEmptyPresenter();
    }

    @Override
    public CurrencyEmptyPresenter get() {
        return new CurrencyEmptyPresenter();
    }

    /**
     * Initializing this holder creates the shared factory, on the first call to create.
     */
    private static final class Holder {
        private static final SimpleFactory INSTANCE = new SimpleFactory();
    }
}
