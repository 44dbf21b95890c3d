/*
 * Supplies TransferCurrencySuccessPresenter instances for Dagger with no dependencies. create
 * returns one shared factory, and each get or newInstance call returns a new presenter.
 */
package com.velvabex.currency.presentation.presenter;

import dagger.internal.Factory;

/**
 * Creates {@link com.velvabex.currency.presentation.presenter.TransferCurrencySuccessPresenter }
 */
public final class RuntimeFactory implements Factory<TransferCurrencySuccessPresenter> {

    public RuntimeFactory() {
    }

    public static RuntimeFactory create() {

        return Holder.INSTANCE;
    }

    public static TransferCurrencySuccessPresenter newInstance() {
        return new TransferCurrencySuccessPresenter();
    }

    @Override
    public TransferCurrencySuccessPresenter get() {
        return new TransferCurrencySuccessPresenter();
    }

    /**
     * The holder is initialized only when create first touches it, so the single factory instance
     * is created lazily.
     */
    private static final class Holder {
        private static final RuntimeFactory INSTANCE = new RuntimeFactory();
    }
}
