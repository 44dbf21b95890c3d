/*
 * Builds OfferCommentsPresenterImpl objects from seven providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until get
 * is called. get asks every provider for a value in field order and hands the values to
 * newInstance, which calls the presenter constructor, so each get call returns a new presenter
 * object. newInstance can also be called directly with ready-made objects, and then no provider is
 * involved.
 */
package com.velvabex.offer.comments.presentation.impl;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.goods.usecase.AddCommentUseCase;
import com.velvabex.goods.usecase.DeleteCommentUseCase;
import com.velvabex.goods.usecase.GetOffersUseCase;
import com.velvabex.offer.comments.presentation.presenter.OfferCommentViewModelMapper;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.GetSelfUserId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferCommentsPresenterFactoryWithDeps implements Factory<OfferCommentsPresenterImpl> {

    /**
     * Field names do not follow the provided types; the type parameter decides which constructor
     * slot a value fills, for example goodsItemProvider supplies the AddCommentUseCase and
     * presenterProvider the OfferCommentViewModelMapper.
     */
    private final Provider<NetworkStateProvider> networkProvider;
    private final Provider<GetOwnProfileUseCase> profileProvider;
    private final Provider<GetSelfUserId> profileTagProvider;
    private final Provider<GetOffersUseCase> goodsProvider;
    private final Provider<AddCommentUseCase> goodsItemProvider;
    private final Provider<DeleteCommentUseCase> goodsCategoryProvider;
    private final Provider<OfferCommentViewModelMapper> presenterProvider;


    public OfferCommentsPresenterFactoryWithDeps(Provider<NetworkStateProvider> networkProvider,
                                                 Provider<GetOwnProfileUseCase> profileProvider,
                                                 Provider<GetSelfUserId> profileTagProvider,
                                                 Provider<GetOffersUseCase> goodsProvider,
                                                 Provider<AddCommentUseCase> goodsItemProvider,
                                                 Provider<DeleteCommentUseCase> goodsCategoryProvider,
                                                 Provider<OfferCommentViewModelMapper> presenterProvider) {
        this.networkProvider = networkProvider;
        this.profileProvider = profileProvider;
        this.profileTagProvider = profileTagProvider;
        this.goodsProvider = goodsProvider;
        this.goodsItemProvider = goodsItemProvider;
        this.goodsCategoryProvider = goodsCategoryProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public OfferCommentsPresenterImpl get() {
        // Each provider is queried once per call, in declaration order. A provider with side
        // effects therefore acts before the presenter exists, and an exception from any provider
        // ends the call with no presenter built.
        return newInstance(networkProvider.get(), profileProvider.get(), profileTagProvider.get()
                , goodsProvider.get(), goodsItemProvider.get(), goodsCategoryProvider.get(), presenterProvider.get());
    }

    /**
     * Equivalent to the constructor and does no caching, so two calls return two separate
     * factories.
     */
    public static OfferCommentsPresenterFactoryWithDeps create(Provider<NetworkStateProvider> networkProvider,
                                                 Provider<GetOwnProfileUseCase> profileProvider,
                                                 Provider<GetSelfUserId> profileTagProvider,
                                                 Provider<GetOffersUseCase> goodsProvider,
                                                 Provider<AddCommentUseCase> goodsItemProvider,
                                                 Provider<DeleteCommentUseCase> goodsCategoryProvider,
                                                 Provider<OfferCommentViewModelMapper> presenterProvider) {
        return new OfferCommentsPresenterFactoryWithDeps(networkProvider, profileProvider, profileTagProvider,
                goodsProvider, goodsItemProvider, goodsCategoryProvider, presenterProvider);
    }

    /**
     * Argument order must match the OfferCommentsPresenterImpl constructor exactly: network state,
     * own profile, self user id, offers, add comment, delete comment, then the mapper.
     */
    public static OfferCommentsPresenterImpl newInstance(NetworkStateProvider networkProvider,
                                                         GetOwnProfileUseCase profileProvider,
                                                         GetSelfUserId profileTagProvider,
                                                         GetOffersUseCase goodsProvider,
                                                         AddCommentUseCase goodsItemProvider,
                                                         DeleteCommentUseCase goodsCategoryProvider,
                                                         OfferCommentViewModelMapper presenterProvider) {
        return new OfferCommentsPresenterImpl(networkProvider,profileProvider, profileTagProvider,
                goodsProvider, goodsItemProvider, goodsCategoryProvider,presenterProvider);
    }
}
