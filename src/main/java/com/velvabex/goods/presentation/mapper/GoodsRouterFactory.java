/*
 * Builds OfferMapper objects, each wrapping a MerchantMapper that is taken from the injected
 * Provider when get() runs rather than when the factory is made.
 */
package com.velvabex.goods.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRouterFactory implements Factory<OfferMapper> {
    private final Provider<MerchantMapper> presenterProvider;

    /**
     * The provider is stored unchecked, so a null one fails with a NullPointerException only when
     * get() is called.
     */
    public GoodsRouterFactory(Provider<MerchantMapper> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OfferMapper get() {
        return newInstance(presenterProvider.get());
    }

    public static GoodsRouterFactory create(Provider<MerchantMapper> presenterProvider) {
        return new GoodsRouterFactory(presenterProvider);
    }

    public static OfferMapper newInstance(MerchantMapper presenter) {
        return new OfferMapper(presenter);
    }
}
