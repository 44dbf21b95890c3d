/*
 * Supplies PaymentMapper objects with no dependencies through one shared factory; its get()
 * matches the PaymentMapper provider type that PresenterFactory takes.
 */
package com.velvabex.qrscanner.presentation.mapper;

import dagger.internal.Factory;

public final class ScannerPresenterFactory implements Factory<PaymentMapper> {

    public static ScannerPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentMapper newPresenter() {
        return new PaymentMapper();
    }

    @Override
    public PaymentMapper get() {
        return newPresenter();
    }

    private static final class InstanceHolder {
        /**
         * Initialized once, on first access through create(), by the JVM's lazy class
         * initialization.
         */
        private static final ScannerPresenterFactory INSTANCE = new ScannerPresenterFactory();
    }
}
