/*
 * Produces OfferPhotoPresenter objects with no dependencies. Each get() or newInstance() call
 * constructs a new presenter.
 */
package com.velvabex.goods.presentation.merchant;

import dagger.internal.Factory;

public final class GoodsStateFactory implements Factory<OfferPhotoPresenter> {
    @Override
    public OfferPhotoPresenter get() {
        return newInstance();
    }

    public static GoodsStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static OfferPhotoPresenter newInstance() {
        return new OfferPhotoPresenter();
    }

    /**
     * The shared factory is created lazily, the first time getInstance() is called.
     */
    private static final class Holder {
        private static final GoodsStateFactory INSTANCE = new GoodsStateFactory();
    }
}
