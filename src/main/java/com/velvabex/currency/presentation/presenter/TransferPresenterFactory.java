/*
 * Supplies TransferCurrencyPresenter instances for Dagger, wiring eight dependencies: profile
 * observation and lookup, Dominim cost, coin and Dominim transfers, transfer requests, the
 * transaction count and the ProfileModelMapper. Each dependency is held as a provider from
 * construction and resolved only when get is called, once per dependency per call. The
 * constructor, create, newInstance and get all use the same argument order, and that order must
 * stay aligned with the presenter's constructor.
 */
package com.velvabex.currency.presentation.presenter;

import com.velvabex.currency.presentation.mapper.ProfileModelMapper;
import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.profile.usecase.GetProfile;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.TransferCoins;
import com.velvabex.transaction.usecase.GetTransactionCount;
import com.velvabex.transaction.usecase.RequestTransfer;
import com.velvabex.transaction.usecase.TransferDominim;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link TransferCurrencyPresenter }
 */
public final class TransferPresenterFactory implements Factory<TransferCurrencyPresenter> {
    /**
     * Named feeProvider but typed for ObserveProfile; its value becomes the presenter's first
     * argument.
     */
    private final Provider<ObserveProfile> feeProvider;
    /**
     * Yields GetDominimCostUseCase, passed second.
     */
    private final Provider<GetDominimCostUseCase> dominimCostUseCaseProvider;
    /**
     * TransferCoins and TransferDominim come from separate providers and are passed third and
     * fourth.
     */
    private final Provider<TransferCoins> transferCoinsProvider;
    private final Provider<TransferDominim> transferDominimProvider;
    /**
     * Yields RequestTransfer, passed fifth.
     */
    private final Provider<RequestTransfer> requestTransferProvider;
    /**
     * Yields the ProfileModelMapper, passed sixth.
     */
    private final Provider<ProfileModelMapper> profileModelMapperProvider;
    /**
     * GetTransactionCount and GetProfile close the argument list, in seventh and eighth place.
     */
    private final Provider<GetTransactionCount> transactionCountProvider;
    private final Provider<GetProfile> profileProvider;


    /**
     * Only stores the eight providers and does not resolve any of them, so constructing the
     * factory has no effect on the dependencies.
     */
    public TransferPresenterFactory(Provider<ObserveProfile> feeProvider, Provider<GetDominimCostUseCase> dominimCostUseCaseProvider, Provider<TransferCoins> transferCoinsProvider, Provider<TransferDominim> transferDominimProvider, Provider<RequestTransfer> requestTransferProvider, Provider<ProfileModelMapper> profileModelMapperProvider, Provider<GetTransactionCount> transactionCountProvider, Provider<GetProfile> profileProvider) {
        this.feeProvider = feeProvider;
        this.dominimCostUseCaseProvider = dominimCostUseCaseProvider;
        this.transferCoinsProvider = transferCoinsProvider;
        this.transferDominimProvider = transferDominimProvider;
        this.requestTransferProvider = requestTransferProvider;
        this.profileModelMapperProvider = profileModelMapperProvider;
        this.transactionCountProvider = transactionCountProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Allocates a new factory each time, holding exactly the providers passed in.
     */
    public static TransferPresenterFactory create(Provider<ObserveProfile> feeProvider,
                                                  Provider<GetDominimCostUseCase> dominimCostUseCaseProvider,
                                                  Provider<TransferCoins> transferCoinsProvider,
                                                  Provider<TransferDominim> transferDominimProvider,
                                                  Provider<RequestTransfer> requestTransferProvider,
                                                  Provider<ProfileModelMapper> profileModelMapperProvider,
                                                  Provider<GetTransactionCount> transactionCountProvider,
                                                  Provider<GetProfile> profileProvider) {
        return new TransferPresenterFactory(feeProvider, dominimCostUseCaseProvider, transferCoinsProvider, transferDominimProvider, requestTransferProvider, profileModelMapperProvider, transactionCountProvider, profileProvider);
    }

    /**
     * Its parameters keep the provider-style names of the factory fields but take resolved
     * objects, not providers.
     */
    public static TransferCurrencyPresenter newInstance(ObserveProfile feeProvider, GetDominimCostUseCase dominimCostUseCaseProvider,
                                                        TransferCoins transferCoinsProvider, TransferDominim transferDominimProvider,
                                                        RequestTransfer requestTransferProvider, ProfileModelMapper profileModelMapperProvider,
                                                        GetTransactionCount transactionCountProvider, GetProfile profileProvider) {
        return new TransferCurrencyPresenter(feeProvider, dominimCostUseCaseProvider, transferCoinsProvider, transferDominimProvider, requestTransferProvider, profileModelMapperProvider, transactionCountProvider, profileProvider);
    }

    @Override
    public TransferCurrencyPresenter get() {
        // All eight providers are queried on every call, so each get resolves every dependency
        // before the presenter is constructed.
        return new TransferCurrencyPresenter(feeProvider.get(), dominimCostUseCaseProvider.get(),
                transferCoinsProvider.get(), transferDominimProvider.get(),
                requestTransferProvider.get(), profileModelMapperProvider.get(),
                transactionCountProvider.get(), profileProvider.get());
    }
}
