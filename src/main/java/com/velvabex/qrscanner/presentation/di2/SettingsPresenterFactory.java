/*
 * Supplies PaymentPresenter objects that take no dependencies: create() returns one shared factory
 * instance, and each get() builds a new presenter.
 */
package com.velvabex.qrscanner.presentation.di2;

import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<PaymentPresenter> {

    public static SettingsPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentPresenter newPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public PaymentPresenter get() {
        return newPresenter();
    }

    private static final class InstanceHolder {
        /**
         * Created once, the first time create() touches InstanceHolder, through the JVM's lazy
         * class initialization.
         */
        private static final SettingsPresenterFactory INSTANCE = new SettingsPresenterFactory();
    }
}
