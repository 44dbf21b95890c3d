/*
 * Dagger factory that builds a ProductPurchasePresenter from five providers. create wraps the
 * providers; get asks each one for a value and passes the results to newInstance, which calls the
 * presenter constructor. The providers are read on every get and never at construction, so whether
 * a dependency is shared or new depends on how its binding is scoped.
 */
package com.velvabex.purchase.presenter;

import com.velvabex.purchase.domain.usecase.ClearPurchasesUseCase;
import com.velvabex.purchase.domain.usecase.GetBillingFlowParamsUseCase;
import com.velvabex.purchase.domain.usecase.GetPurchaseHistoryUseCase;
import com.velvabex.purchase.domain.usecase.ObservePurchaseUpdatesUseCase;
import com.velvabex.purchase.mapper.ProductViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePresenterFactory implements Factory<ProductPurchasePresenter> {
    private final Provider<ClearPurchasesUseCase> purchaseApi;
    private final Provider<GetPurchaseHistoryUseCase> repository;
    private final Provider<GetBillingFlowParamsUseCase> interactor;
    private final Provider<ObservePurchaseUpdatesUseCase> mapper;
    private final Provider<ProductViewModelMapper> store;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public PurchasePresenterFactory(Provider<ClearPurchasesUseCase> provider, Provider<GetPurchaseHistoryUseCase> provider2, Provider<GetBillingFlowParamsUseCase> provider3, Provider<ObservePurchaseUpdatesUseCase> provider4, Provider<ProductViewModelMapper> provider5) {
        this.purchaseApi = provider;
        this.repository = provider2;
        this.interactor = provider3;
        this.mapper = provider4;
        this.store = provider5;
    }

    public static PurchasePresenterFactory create(Provider<ClearPurchasesUseCase> purchaseApi, Provider<GetPurchaseHistoryUseCase> repository, Provider<GetBillingFlowParamsUseCase> interactor, Provider<ObservePurchaseUpdatesUseCase> mapper, Provider<ProductViewModelMapper> store) {
        return new PurchasePresenterFactory(purchaseApi, repository, interactor, mapper, store);
    }

    /**
     * Arguments are passed by position, so their order must match the presenter constructor:
     * clear, history, billing params, purchase updates, then the mapper.
     */
    public static ProductPurchasePresenter newInstance(ClearPurchasesUseCase purchaseApi, GetPurchaseHistoryUseCase repository, GetBillingFlowParamsUseCase interactor, ObservePurchaseUpdatesUseCase mapper, ProductViewModelMapper store) {
        return new ProductPurchasePresenter(purchaseApi, repository, interactor, mapper, store);
    }

    /**
     * Each call resolves all five providers again and returns a new presenter; nothing is cached
     * here.
     */
    @Override
    public ProductPurchasePresenter get() {
        return newInstance(this.purchaseApi.get(), this.repository.get(), this.interactor.get(), this.mapper.get(), this.store.get());
    }
}
