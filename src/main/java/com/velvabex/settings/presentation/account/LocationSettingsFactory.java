/*
 * Supplies ProfileEditPresenter instances for Dagger from five dependencies: an own-profile use
 * case, a photo update use case, a ProfileMapper, a permission request use case and a rule
 * acceptance check. The constructor stores one provider for each. get() draws a value from every
 * provider and forwards the five, in constructor order, to the static newInstance, the only place
 * the presenter is constructed. create() only wraps the providers, so no dependency is requested
 * before get() runs.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.settings.di.UpdateProfilePhotoUseCase;
import com.velvabex.settings.presentation.mapper.ProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettingsFactory implements Factory<ProfileEditPresenter> {

    private final Provider<GetOwnProfileUseCase> profileProvider;
    private final Provider<UpdateProfilePhotoUseCase> settingsProvider;
    private final Provider<ProfileMapper> presenterProvider;
    private final Provider<RequestPermissionUseCase> locationProvider;
    private final Provider<IsRuleAcceptedUseCase> gdprProvider;

    public LocationSettingsFactory(Provider<GetOwnProfileUseCase> profileProvider, Provider<UpdateProfilePhotoUseCase> settingsProvider, Provider<ProfileMapper> presenterProvider, Provider<RequestPermissionUseCase> locationProvider, Provider<IsRuleAcceptedUseCase> gdprProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
        this.presenterProvider = presenterProvider;
        this.locationProvider = locationProvider;
        this.gdprProvider = gdprProvider;
    }

    @Override
    public ProfileEditPresenter get() {
        // Every call asks all five providers again and builds a new presenter. Whether the
        // presenters share dependencies depends on how those providers are bound, not on this
        // factory.
        return newInstance(profileProvider.get(), settingsProvider.get(), presenterProvider.get(), locationProvider.get(), gdprProvider.get());
    }

    public static LocationSettingsFactory create(Provider<GetOwnProfileUseCase> profileProvider, Provider<UpdateProfilePhotoUseCase> settingsProvider, Provider<ProfileMapper> presenterProvider, Provider<RequestPermissionUseCase> locationProvider, Provider<IsRuleAcceptedUseCase> gdprProvider) {
        return new LocationSettingsFactory(profileProvider, settingsProvider, presenterProvider, locationProvider, gdprProvider);
    }

    /**
     * Usable without providers when all five values already exist; the parameter order must match
     * the presenter constructor.
     */
    public static ProfileEditPresenter newInstance(GetOwnProfileUseCase profileProvider, UpdateProfilePhotoUseCase settingsProvider, ProfileMapper presenterProvider, RequestPermissionUseCase locationProvider, IsRuleAcceptedUseCase gdprProvider) {
        return new ProfileEditPresenter(profileProvider, settingsProvider, presenterProvider, locationProvider, gdprProvider);
    }
}
