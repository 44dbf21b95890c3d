/*
 * Supplies FriendsPresenter instances for Dagger from a permission request use case, a rule
 * acceptance check, a PhonebookContactMapper, a contact page loader and a session closing use
 * case. The five providers are fixed at construction. get() draws one value from each and hands
 * them to the static newInstance, the only spot that calls the presenter constructor. create()
 * builds the factory from providers alone, so nothing is resolved until get() is called.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.phonebook.usecases.LoadContactsPageUseCase;
import com.velvabex.settings.di.CloseSessionUseCase;
import com.velvabex.settings.presentation.mapper.PhonebookContactMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhonebookSettingsFactory implements Factory<FriendsPresenter> {

    private final Provider<RequestPermissionUseCase> locationProvider;
    private final Provider<IsRuleAcceptedUseCase> gdprProvider;
    private final Provider<PhonebookContactMapper> presenterProvider;
    private final Provider<LoadContactsPageUseCase> phonebookProvider;
    private final Provider<CloseSessionUseCase> settingsProvider;

    public PhonebookSettingsFactory(Provider<RequestPermissionUseCase> locationProvider, Provider<IsRuleAcceptedUseCase> gdprProvider, Provider<PhonebookContactMapper> presenterProvider, Provider<LoadContactsPageUseCase> phonebookProvider, Provider<CloseSessionUseCase> settingsProvider) {
        this.locationProvider = locationProvider;
        this.gdprProvider = gdprProvider;
        this.presenterProvider = presenterProvider;
        this.phonebookProvider = phonebookProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public FriendsPresenter get() {
        // Each call draws all five values again, so repeated calls give distinct presenters. The
        // factory holds no presenter of its own.
        return newInstance(locationProvider.get(), gdprProvider.get(), presenterProvider.get(), phonebookProvider.get(), settingsProvider.get());
    }

    public static PhonebookSettingsFactory create(Provider<RequestPermissionUseCase> locationProvider, Provider<IsRuleAcceptedUseCase> gdprProvider, Provider<PhonebookContactMapper> presenterProvider, Provider<LoadContactsPageUseCase> phonebookProvider, Provider<CloseSessionUseCase> settingsProvider) {
        return new PhonebookSettingsFactory(locationProvider, gdprProvider, presenterProvider, phonebookProvider, settingsProvider);
    }

    /**
     * Argument order follows the presenter constructor: permission request, rule check, mapper,
     * contact loader, session closer.
     */
    public static FriendsPresenter newInstance(RequestPermissionUseCase locationProvider, IsRuleAcceptedUseCase gdprProvider, PhonebookContactMapper presenterProvider, LoadContactsPageUseCase phonebookProvider, CloseSessionUseCase settingsProvider) {
        return new FriendsPresenter(locationProvider, gdprProvider, presenterProvider, phonebookProvider, settingsProvider);
    }
}
