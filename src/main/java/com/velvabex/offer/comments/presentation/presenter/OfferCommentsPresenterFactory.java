/*
 * Supplies OfferCommentViewModelMapper objects through a factory that takes no dependencies.
 * create always returns one shared factory, which the holder class builds on first use. get and
 * newInstance build a new mapper on every call.
 */
package com.velvabex.offer.comments.presentation.presenter;

import dagger.internal.Factory;

public final class OfferCommentsPresenterFactory implements Factory<OfferCommentViewModelMapper> {

    @Override
    public OfferCommentViewModelMapper get() {
        return newInstance();
    }

    public static OfferCommentsPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OfferCommentViewModelMapper newInstance() {
        return new OfferCommentViewModelMapper();
    }

    private static final class InstanceHolder {
        private static final OfferCommentsPresenterFactory INSTANCE = new OfferCommentsPresenterFactory();
    }
}
