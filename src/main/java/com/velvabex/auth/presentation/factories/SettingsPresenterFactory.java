/*
 * Builds VerifyCodePresenter objects for Dagger from providers of VerifyCodeUseCase, PhoneLogin,
 * ActivateProfile and ResendTimer. get() reads each provider once and passes the values through
 * newInstance() to the constructor, in that order. No presenter is kept, so every call returns a
 * new one.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.auth.usecase.PhoneLogin;
import com.velvabex.auth.usecase.ResendTimer;
import com.velvabex.auth.usecase.VerifyCodeUseCase;
import com.velvabex.profile.usecase.ActivateProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<VerifyCodePresenter> {
    private final Provider<VerifyCodeUseCase> profileProvider;
    private final Provider<PhoneLogin> sessionProvider;
    private final Provider<ActivateProfile> preferencesProvider;
    private final Provider<ResendTimer> navigatorProvider;

    public SettingsPresenterFactory(Provider<VerifyCodeUseCase> profileProvider, Provider<PhoneLogin> sessionProvider, Provider<ActivateProfile> preferencesProvider, Provider<ResendTimer> navigatorProvider) {
        this.profileProvider = profileProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static SettingsPresenterFactory create(Provider<VerifyCodeUseCase> profileProvider, Provider<PhoneLogin> sessionProvider, Provider<ActivateProfile> preferencesProvider, Provider<ResendTimer> navigatorProvider) {
        return new SettingsPresenterFactory(profileProvider, sessionProvider, preferencesProvider, navigatorProvider);
    }

    /**
     * Callers that already hold the objects can use this directly; the arguments go in the order
     * the VerifyCodePresenter constructor takes them.
     */
    public static VerifyCodePresenter newInstance(VerifyCodeUseCase profileProvider, PhoneLogin sessionProvider, ActivateProfile preferencesProvider, ResendTimer navigatorProvider) {
        return new VerifyCodePresenter(profileProvider, sessionProvider, preferencesProvider, navigatorProvider);
    }

    @Override
    public VerifyCodePresenter get() {
        // If the ResendTimer provider is unscoped, each presenter gets its own timer object; a
        // scoped provider would share one timer across presenters.
        return newInstance(profileProvider.get(), sessionProvider.get(), preferencesProvider.get(), navigatorProvider.get());
    }
}
