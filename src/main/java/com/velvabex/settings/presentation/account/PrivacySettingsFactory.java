/*
 * Supplies InvitePresenter instances for Dagger from an own-id observer, a ClipboardHelper, a
 * profile observer and an unread count use case. The constructor keeps one provider for each.
 * get() reads all four and forwards them to the static newInstance, which constructs the
 * presenter. create() returns the provider-holding form and does not call any provider.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.base.datetime.ClipboardHelper;
import com.velvabex.profile.usecase.GetUnreadCountUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.ObserveSelfId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingsFactory implements Factory<InvitePresenter> {

    private final Provider<ObserveSelfId> accountProvider;
    private final Provider<ClipboardHelper> resourceProvider;
    private final Provider<ObserveProfile> routerProvider;
    private final Provider<GetUnreadCountUseCase> profileProvider;

    public PrivacySettingsFactory(Provider<ObserveSelfId> accountProvider, Provider<ClipboardHelper> resourceProvider, Provider<ObserveProfile> routerProvider, Provider<GetUnreadCountUseCase> profileProvider) {
        this.accountProvider = accountProvider;
        this.resourceProvider = resourceProvider;
        this.routerProvider = routerProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public InvitePresenter get() {
        // Reads every provider on each call and passes the values in constructor order, so each
        // call yields a new presenter.
        return newInstance(accountProvider.get(), resourceProvider.get(), routerProvider.get(), profileProvider.get());
    }

    public static PrivacySettingsFactory create(Provider<ObserveSelfId> accountProvider, Provider<ClipboardHelper> resourceProvider, Provider<ObserveProfile> routerProvider, Provider<GetUnreadCountUseCase> profileProvider) {
        return new PrivacySettingsFactory(accountProvider, resourceProvider, routerProvider, profileProvider);
    }

    public static InvitePresenter newInstance(ObserveSelfId accountProvider, ClipboardHelper resourceProvider, ObserveProfile routerProvider, GetUnreadCountUseCase profileProvider) {
        return new InvitePresenter(accountProvider, resourceProvider, routerProvider, profileProvider);
    }
}
