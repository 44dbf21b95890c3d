/*
 * Supplies LinkedAccountsPresenterImpl instances for Dagger from a self-authentication
 * subscription, an ID-token link use case and two unlink use cases, one for phone and one for
 * email. The constructor stores four providers. get() takes one value from each and passes them to
 * the static newInstance, which calls the presenter constructor. create() is the static way to
 * obtain the provider-holding form without touching any provider.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.auth.usecase.LinkIdTokenUseCase;
import com.velvabex.auth.usecase.UnlinkEmailUseCase;
import com.velvabex.auth.usecase.UnlinkPhoneUseCase;
import com.velvabex.profile.usecase.SubscribeSelfAuthentication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory<LinkedAccountsPresenterImpl> {

    private final Provider<SubscribeSelfAuthentication> profileProvider;
    private final Provider<LinkIdTokenUseCase> authProvider;
    private final Provider<UnlinkPhoneUseCase> authStateProvider;
    private final Provider<UnlinkEmailUseCase> deviceProvider;

    public NotificationSettingsFactory(Provider<SubscribeSelfAuthentication> profileProvider, Provider<LinkIdTokenUseCase> authProvider, Provider<UnlinkPhoneUseCase> authStateProvider, Provider<UnlinkEmailUseCase> deviceProvider) {
        this.profileProvider = profileProvider;
        this.authProvider = authProvider;
        this.authStateProvider = authStateProvider;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public LinkedAccountsPresenterImpl get() {
        // Providers are read on each call, in the order the presenter constructor expects, so
        // every call yields a separate presenter.
        return newInstance(profileProvider.get(), authProvider.get(), authStateProvider.get(), deviceProvider.get());
    }

    public static NotificationSettingsFactory create(Provider<SubscribeSelfAuthentication> profileProvider, Provider<LinkIdTokenUseCase> authProvider, Provider<UnlinkPhoneUseCase> authStateProvider, Provider<UnlinkEmailUseCase> deviceProvider) {
        return new NotificationSettingsFactory(profileProvider, authProvider, authStateProvider, deviceProvider);
    }

    public static LinkedAccountsPresenterImpl newInstance(SubscribeSelfAuthentication profileProvider, LinkIdTokenUseCase authProvider, UnlinkPhoneUseCase authStateProvider, UnlinkEmailUseCase deviceProvider) {
        return new LinkedAccountsPresenterImpl(profileProvider, authProvider, authStateProvider, deviceProvider);
    }
}
