/*
 * Builds LockedPaymentMapper objects for Dagger by wrapping a PaymentMapper taken from the stored
 * provider; newInstance can also wrap a mapper passed in directly.
 */
package com.velvabex.qrscanner.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<LockedPaymentMapper> {
    private final Provider<PaymentMapper> presenterProvider;

    public PresenterFactory(Provider<PaymentMapper> provider) {
        this.presenterProvider = provider;
    }

    public static PresenterFactory create(Provider<PaymentMapper> provider) {
        return new PresenterFactory(provider);
    }

    public static LockedPaymentMapper newInstance(PaymentMapper paymentMapper) {
        return new LockedPaymentMapper(paymentMapper);
    }

    @Override
    public LockedPaymentMapper get() {
        // A new LockedPaymentMapper is made on every call, around whatever PaymentMapper the
        // provider returns at that moment.
        return newInstance(this.presenterProvider.get());
    }
}
