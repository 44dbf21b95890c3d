/*
 * Supplies DominimCashoutErrorPresenter instances for Dagger. The presenter has no dependencies,
 * so create shares one factory instance, while every get call builds a new presenter.
 */
package com.velvabex.currency.presentation.presenter;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<DominimCashoutErrorPresenter> {

    public ObjectFactory() {
    }

    public static ObjectFactory create() {

        return Holder.INSTANCE;
    }

    public static DominimCashoutErrorPresenter newInstance() {
        return new DominimCashoutErrorPresenter();
    }

    @Override
    public DominimCashoutErrorPresenter get() {
        return new DominimCashoutErrorPresenter();
    }

    /**
     * The nested holder creates the shared factory lazily, the first time create accesses it.
     */
    private static final class Holder {
        private static final ObjectFactory INSTANCE = new ObjectFactory();
    }
}
