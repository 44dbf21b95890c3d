/*
 * Produces a new LinkPhonePresenter from a request-code use case and a verify-code use case on
 * each get(), drawing fresh values from both providers. Any caching is left to the caller, as
 * PhoneAuthComponent does with DoubleCheck.
 */
package com.velvabex.phone.auth.presentation.factory;

import com.velvabex.auth.usecase.RequestPhoneCodeUseCase;
import com.velvabex.auth.usecase.VerifyPhoneCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<LinkPhonePresenter> {
    private final Provider<RequestPhoneCodeUseCase> authProvider;
    private final Provider<VerifyPhoneCodeUseCase> verificationProvider;

    public AuthPresenterFactory(Provider<RequestPhoneCodeUseCase> authProvider,
                                Provider<VerifyPhoneCodeUseCase> verificationProvider) {
        this.authProvider = authProvider;
        this.verificationProvider = verificationProvider;
    }

    public static AuthPresenterFactory of(Provider<RequestPhoneCodeUseCase> authProvider,
                                          Provider<VerifyPhoneCodeUseCase> verificationProvider) {
        return new AuthPresenterFactory(authProvider, verificationProvider);
    }

    /**
     * Lets callers that already hold both use cases build a presenter without providers; get()
     * delegates here, so both paths construct it the same way.
     */
    public static LinkPhonePresenter create(RequestPhoneCodeUseCase authUseCase,
                                            VerifyPhoneCodeUseCase verificationUseCase) {
        return new LinkPhonePresenter(authUseCase, verificationUseCase);
    }

    @Override
    public LinkPhonePresenter get() {
        // The request provider is called before the verification provider, and a failure in either
        // propagates out of get().
        return create(authProvider.get(), verificationProvider.get());
    }
}
