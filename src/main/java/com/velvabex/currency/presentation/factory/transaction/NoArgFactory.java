/*
 * Builds CurrencyAccountItemPresenter objects for Dagger with no dependencies; create hands out
 * one shared factory instance, while get and newInstance each return a fresh presenter.
 */
package com.velvabex.currency.presentation.factory.transaction;

import dagger.internal.Factory;

/**
 * Creates {@link CurrencyAccountItemPresenter }
 */
public final class NoArgFactory implements Factory<CurrencyAccountItemPresenter> {

    public NoArgFactory() {
    }

    public static NoArgFactory create() {

        return Holder.INSTANCE;
    }

    public static CurrencyAccountItemPresenter newInstance() {
        return new CurrencyAccountItemPresenter();
    }

    @Override
    public CurrencyAccountItemPresenter get() {
        return new CurrencyAccountItemPresenter();
    }

    /**
     * The nested holder is initialized only when create first reads INSTANCE, so the shared
     * factory is created lazily, and JVM class initialization makes that creation thread-safe.
     */
    private static final class Holder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }
}
