/*
 * Assembles a PurchaseDetailsPresenter from five collaborators: GetPurchaseUseCase,
 * GetLastLocationUseCase, RequestPermissionUseCase, SendMessageUseCase and CreateChatUseCase.
 * Providers are stored on construction and resolved once each, in that order, on every get() call,
 * whose results go positionally to newInstance().
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.chat.usecase.CreateChatUseCase;
import com.velvabex.chat.usecase.SendMessageUseCase;
import com.velvabex.goods.usecase.GetPurchaseUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsLocationFactory implements Factory<PurchaseDetailsPresenter> {
    private final Provider<GetPurchaseUseCase> goodsItemProvider;

    private final Provider<GetLastLocationUseCase> locationProvider;

    private final Provider<RequestPermissionUseCase> locationAccessProvider;

    /**
     * SendMessageUseCase and the CreateChatUseCase below are distinct types, so the two chat slots
     * cannot be swapped without a compile error.
     */
    private final Provider<SendMessageUseCase> chatProvider;

    private final Provider<CreateChatUseCase> chatItemProvider;

    /**
     * Nothing is resolved or null-checked here, so a null provider shows up only when get() calls
     * it.
     */
    public GoodsLocationFactory(Provider<GetPurchaseUseCase> goodsItemProvider, Provider<GetLastLocationUseCase> locationProvider, Provider<RequestPermissionUseCase> locationAccessProvider, Provider<SendMessageUseCase> chatProvider, Provider<CreateChatUseCase> chatItemProvider) {
        this.goodsItemProvider = goodsItemProvider;
        this.locationProvider = locationProvider;
        this.locationAccessProvider = locationAccessProvider;
        this.chatProvider = chatProvider;
        this.chatItemProvider = chatItemProvider;
    }

    /**
     * Evaluated left to right: if locationAccessProvider.get() throws, the purchase and location
     * providers have already been called and the two chat providers have not.
     */
    @Override
    public PurchaseDetailsPresenter get() {
        return newInstance(goodsItemProvider.get(), locationProvider.get(), locationAccessProvider.get(), chatProvider.get(), chatItemProvider.get());
    }

    public static GoodsLocationFactory create(Provider<GetPurchaseUseCase> goodsItemProvider, Provider<GetLastLocationUseCase> locationProvider, Provider<RequestPermissionUseCase> locationAccessProvider, Provider<SendMessageUseCase> chatProvider, Provider<CreateChatUseCase> chatItemProvider) {
        return new GoodsLocationFactory(goodsItemProvider, locationProvider, locationAccessProvider, chatProvider, chatItemProvider);
    }

    /**
     * Direct construction from resolved objects, bypassing the providers.
     */
    public static PurchaseDetailsPresenter newInstance(GetPurchaseUseCase goodsItem, GetLastLocationUseCase location, RequestPermissionUseCase locationAccess, SendMessageUseCase chat, CreateChatUseCase chatItem) {
        return new PurchaseDetailsPresenter(goodsItem, location, locationAccess, chat, chatItem);
    }
}
