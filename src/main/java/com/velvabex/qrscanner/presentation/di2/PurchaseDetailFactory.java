/*
 * Builds LockedPaymentPresenter objects for Dagger from four providers. The constructor stores the
 * providers by position, and get() asks each one for a value. newInstance then forwards the four
 * values in the same order to the presenter's constructor. newInstance can also be called directly
 * with ready objects, without going through the providers.
 */
package com.velvabex.qrscanner.presentation.di2;

import com.velvabex.qrscaner.usecase.CancelPaymentUseCase;
import com.velvabex.qrscaner.usecase.GetPaymentUseCase;
import com.velvabex.qrscanner.presentation.mapper.LockedPaymentMapper;
import com.velvabex.transaction.usecase.NotImplementedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDetailFactory implements Factory<LockedPaymentPresenter> {
    /**
     * The four provider fields pair by position with the constructor parameters:
     * GetPaymentUseCase, CancelPaymentUseCase, LockedPaymentMapper, then NotImplementedUseCase.
     */
    private final Provider<GetPaymentUseCase> scannerProvider;
    private final Provider<CancelPaymentUseCase> configProvider;
    private final Provider<LockedPaymentMapper> presenterProvider;
    private final Provider<NotImplementedUseCase> transactionProvider;

    public PurchaseDetailFactory(Provider<GetPaymentUseCase> provider, Provider<CancelPaymentUseCase> provider2, Provider<LockedPaymentMapper> provider3, Provider<NotImplementedUseCase> provider4) {
        this.scannerProvider = provider;
        this.configProvider = provider2;
        this.presenterProvider = provider3;
        this.transactionProvider = provider4;
    }

    public static PurchaseDetailFactory create(Provider<GetPaymentUseCase> provider, Provider<CancelPaymentUseCase> provider2, Provider<LockedPaymentMapper> provider3, Provider<NotImplementedUseCase> provider4) {
        return new PurchaseDetailFactory(provider, provider2, provider3, provider4);
    }

    public static LockedPaymentPresenter newInstance(GetPaymentUseCase getPaymentUseCase, CancelPaymentUseCase cancelPaymentUseCase, LockedPaymentMapper lockedPaymentMapper, NotImplementedUseCase notImplementedUseCase) {
        return new LockedPaymentPresenter(getPaymentUseCase, cancelPaymentUseCase, lockedPaymentMapper, notImplementedUseCase);
    }

    @Override
    public LockedPaymentPresenter get() {
        // Each provider is asked once per get(), in argument order. The four types differ, so a
        // swapped argument would not type-check, and every call yields a new presenter.
        return newInstance(this.scannerProvider.get(), this.configProvider.get(), this.presenterProvider.get(), this.transactionProvider.get());
    }
}
