/*
 * Creates SmsCodeInputPresenter objects that take no dependencies; one shared factory is exposed
 * through instance(), while get() still returns a new presenter per call.
 */
package com.velvabex.phone.auth.presentation.factory;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<SmsCodeInputPresenter> {

    public static PresenterFactory instance() {
        return PresenterFactoryHolder.INSTANCE;
    }

    public static SmsCodeInputPresenter createPresenter() {
        return new SmsCodeInputPresenter();
    }

    @Override
    public SmsCodeInputPresenter get() {
        return createPresenter();
    }

    /**
     * The holder class delays creating the shared factory until instance() first runs, relying on
     * JVM class initialization to create it exactly once.
     */
    private static final class PresenterFactoryHolder {
        private static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
