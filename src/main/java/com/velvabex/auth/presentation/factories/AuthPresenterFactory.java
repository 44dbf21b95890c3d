/*
 * Builds InviteCodePresenter objects for Dagger from three providers. create() only stores the
 * providers. get() pulls one value from each and passes them, in a fixed order, to newInstance(),
 * which calls the presenter constructor. Callers that already hold the use cases and preferences
 * can call newInstance directly. No instance is cached here, so each get() yields a new presenter.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.auth.usecase.CheckInviteCodeUseCase;
import com.velvabex.auth.usecase.LinkAuthByCodeUseCase;
import com.velvabex.base.di.storage.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<InviteCodePresenter> {
    private final Provider<CheckInviteCodeUseCase> loginProvider;
    private final Provider<LinkAuthByCodeUseCase> accountProvider;
    private final Provider<AppPreferences> schedulerProvider;

    public AuthPresenterFactory(Provider<CheckInviteCodeUseCase> loginProvider, Provider<LinkAuthByCodeUseCase> accountProvider, Provider<AppPreferences> schedulerProvider) {
        this.loginProvider = loginProvider;
        this.accountProvider = accountProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AuthPresenterFactory create(Provider<CheckInviteCodeUseCase> loginProvider, Provider<LinkAuthByCodeUseCase> accountProvider, Provider<AppPreferences> schedulerProvider) {
        return new AuthPresenterFactory(loginProvider, accountProvider, schedulerProvider);
    }

    public static InviteCodePresenter newInstance(CheckInviteCodeUseCase loginProvider, LinkAuthByCodeUseCase accountProvider, AppPreferences schedulerProvider) {
        return new InviteCodePresenter(loginProvider, accountProvider, schedulerProvider);
    }

    @Override
    public InviteCodePresenter get() {
        // Providers are read on every call, so whether the use cases and preferences are shared
        // between presenters depends on how those providers are scoped.
        return newInstance(loginProvider.get(), accountProvider.get(), schedulerProvider.get());
    }
}
