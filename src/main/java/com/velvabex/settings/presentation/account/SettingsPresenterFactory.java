/*
 * Supplies AccountSettingsPresenter objects for Dagger: get() resolves seven providers and passes
 * the values to newInstance, which forwards them unchanged to the presenter constructor. Arguments
 * are matched by position, not by name. Reordering any of the lists in the constructor, create,
 * newInstance or get would hand the presenter the wrong dependency or stop the code compiling.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.base.util3.Listener;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.IsSessionActive;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.usecase.ResetProfile;
import com.velvabex.settings.di.GetSessionCountUseCase;
import com.velvabex.settings.di.SyncSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<AccountSettingsPresenter> {
    private final Provider<Listener> resourceProvider;

    private final Provider<GetOwnProfileUseCase> profileRepositoryProvider;

    private final Provider<IsSessionActive> mapperProvider;

    private final Provider<ResetProfile> navigatorProvider;

    private final Provider<GetSessionCountUseCase> interactorProvider;

    private final Provider<SyncSettingsUseCase> trackerProvider;

    private final Provider<RelinkSocialSession> updaterProvider;

    /**
     * Only stores the providers; none is called until get() runs, so building the factory resolves
     * nothing.
     */
    public SettingsPresenterFactory(Provider<Listener> resourceProvider, Provider<GetOwnProfileUseCase> profileRepositoryProvider, Provider<IsSessionActive> mapperProvider, Provider<ResetProfile> navigatorProvider, Provider<GetSessionCountUseCase> interactorProvider, Provider<SyncSettingsUseCase> trackerProvider, Provider<RelinkSocialSession> updaterProvider) {
        this.resourceProvider = resourceProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.navigatorProvider = navigatorProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.updaterProvider = updaterProvider;
    }

    public static SettingsPresenterFactory create(Provider<Listener> resourceProvider, Provider<GetOwnProfileUseCase> profileRepositoryProvider, Provider<IsSessionActive> mapperProvider, Provider<ResetProfile> navigatorProvider, Provider<GetSessionCountUseCase> interactorProvider, Provider<SyncSettingsUseCase> trackerProvider, Provider<RelinkSocialSession> updaterProvider) {
        return new SettingsPresenterFactory(resourceProvider, profileRepositoryProvider, mapperProvider, navigatorProvider, interactorProvider, trackerProvider, updaterProvider);
    }

    /**
     * Builds the presenter from dependencies that are already resolved, bypassing the providers,
     * for callers that hold the values directly.
     */
    public static AccountSettingsPresenter newInstance(Listener resourceProvider, GetOwnProfileUseCase profileRepositoryProvider, IsSessionActive mapperProvider, ResetProfile navigatorProvider, GetSessionCountUseCase interactorProvider, SyncSettingsUseCase trackerProvider, RelinkSocialSession updaterProvider) {
        return new AccountSettingsPresenter(resourceProvider, profileRepositoryProvider, mapperProvider, navigatorProvider, interactorProvider, trackerProvider, updaterProvider);
    }

    @Override
    public AccountSettingsPresenter get() {
        // Resolves the providers left to right in constructor order and builds a fresh presenter
        // on every call; no instance is cached here.
        return newInstance(resourceProvider.get(), profileRepositoryProvider.get(), mapperProvider.get(), navigatorProvider.get(), interactorProvider.get(), trackerProvider.get(), updaterProvider.get());
    }
}
