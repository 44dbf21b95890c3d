/*
 * Dagger factory that builds a SubscriptionPurchasePresenter from seven providers: a profile sync
 * use case, five purchase use cases and the subscription view-model mapper. create only wraps the
 * providers; get resolves each of them and passes the values to newInstance, which calls the
 * presenter constructor. Nothing is cached here: each get call yields a new presenter, while the
 * providers decide whether its dependencies are shared.
 */
package com.velvabex.purchase.presenter;

import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.purchase.domain.usecase.ConsumePurchasesUseCase;
import com.velvabex.purchase.domain.usecase.GetActiveSubscriptionUseCase;
import com.velvabex.purchase.domain.usecase.GetOrderBillingParamsUseCase;
import com.velvabex.purchase.domain.usecase.GetSubscriptionsUseCase;
import com.velvabex.purchase.domain.usecase.ObservePurchaseUpdatesUseCase;
import com.velvabex.purchase.mapper.SubscriptionViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenterFactory implements Factory<SubscriptionPurchasePresenter> {
    /**
     * Each field is read only in get. Its Provider type, not its name, says which use case it
     * yields, e.g. subscribeBillingResultUseCase yields a GetOrderBillingParamsUseCase.
     */
    private final Provider<SyncSelfProfile> syncSelfUseCase;
    private final Provider<GetActiveSubscriptionUseCase> subscriptionsDetailsUseCase;
    private final Provider<ConsumePurchasesUseCase> processingPurchaseUseCase;
    private final Provider<GetSubscriptionsUseCase> subscriptionsUseCase;
    private final Provider<GetOrderBillingParamsUseCase> subscribeBillingResultUseCase;
    private final Provider<ObservePurchaseUpdatesUseCase> syncSubscriptionPurchasesUseCase;
    private final Provider<SubscriptionViewModelMapper> subscriptionViewModelMapper;

    /**
     * Providers are kept unresolved, so building this factory never builds their object graphs;
     * resolution waits for get.
     */
    public SubscriptionPresenterFactory(Provider<SyncSelfProfile> provider, Provider<GetActiveSubscriptionUseCase> provider2, Provider<ConsumePurchasesUseCase> provider3, Provider<GetSubscriptionsUseCase> provider4, Provider<GetOrderBillingParamsUseCase> provider5, Provider<ObservePurchaseUpdatesUseCase> provider6, Provider<SubscriptionViewModelMapper> provider7) {
        this.syncSelfUseCase = provider;
        this.subscriptionsDetailsUseCase = provider2;
        this.processingPurchaseUseCase = provider3;
        this.subscriptionsUseCase = provider4;
        this.subscribeBillingResultUseCase = provider5;
        this.syncSubscriptionPurchasesUseCase = provider6;
        this.subscriptionViewModelMapper = provider7;
    }

    public static SubscriptionPresenterFactory create(Provider<SyncSelfProfile> syncSelfUseCase, Provider<GetActiveSubscriptionUseCase> subscriptionsDetailsUseCase, Provider<ConsumePurchasesUseCase> processingPurchaseUseCase, Provider<GetSubscriptionsUseCase> subscriptionsUseCase, Provider<GetOrderBillingParamsUseCase> subscribeBillingResultUseCase, Provider<ObservePurchaseUpdatesUseCase> syncSubscriptionPurchasesUseCase, Provider<SubscriptionViewModelMapper> subscriptionViewModelMapper) {
        return new SubscriptionPresenterFactory(syncSelfUseCase, subscriptionsDetailsUseCase, processingPurchaseUseCase, subscriptionsUseCase, subscribeBillingResultUseCase, syncSubscriptionPurchasesUseCase, subscriptionViewModelMapper);
    }

    /**
     * Arguments pass by position in the presenter constructor's order. All seven types differ, so
     * a swapped pair fails to compile rather than binding the wrong use case.
     */
    public static SubscriptionPurchasePresenter newInstance(SyncSelfProfile syncSelfUseCase, GetActiveSubscriptionUseCase subscriptionsDetailsUseCase, ConsumePurchasesUseCase processingPurchaseUseCase, GetSubscriptionsUseCase subscriptionsUseCase, GetOrderBillingParamsUseCase subscribeBillingResultUseCase, ObservePurchaseUpdatesUseCase syncSubscriptionPurchasesUseCase, SubscriptionViewModelMapper subscriptionViewModelMapper) {
        return new SubscriptionPurchasePresenter(syncSelfUseCase, subscriptionsDetailsUseCase, processingPurchaseUseCase, subscriptionsUseCase, subscribeBillingResultUseCase, syncSubscriptionPurchasesUseCase, subscriptionViewModelMapper);
    }

    /**
     * Each call resolves all seven providers anew, in field order, so if any provider throws, no
     * presenter is built.
     */
    @Override
    public SubscriptionPurchasePresenter get() {
        return newInstance(this.syncSelfUseCase.get(), this.subscriptionsDetailsUseCase.get(), this.processingPurchaseUseCase.get(), this.subscriptionsUseCase.get(), this.subscribeBillingResultUseCase.get(), this.syncSubscriptionPurchasesUseCase.get(), this.subscriptionViewModelMapper.get());
    }
}
