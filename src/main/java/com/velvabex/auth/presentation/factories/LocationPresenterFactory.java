/*
 * Builds AvatarPresenter objects for Dagger from five providers of profile, permission and
 * referrer use cases. The constructor and create() only store the providers. get() reads each one
 * once and forwards the values to newInstance(), which passes them to the AvatarPresenter
 * constructor in the same order. No presenter is kept, so each get() gives a new one.
 */
package com.velvabex.auth.presentation.factories;

import com.velvabex.auth.usecase.GetReferrerProfile;
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.UpdateProfileAvatar2;
import com.velvabex.profile.usecase.UpdateProfileMedia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPresenterFactory implements Factory<AvatarPresenter> {
    private final Provider<ObserveProfile> profileProvider;
    private final Provider<UpdateProfileAvatar2> userProvider;
    private final Provider<RequestPermissionUseCase> locationProvider;
    private final Provider<UpdateProfileMedia> permissionProvider;
    private final Provider<GetReferrerProfile> settingsProvider;

    public LocationPresenterFactory(Provider<ObserveProfile> profileProvider, Provider<UpdateProfileAvatar2> userProvider, Provider<RequestPermissionUseCase> locationProvider, Provider<UpdateProfileMedia> permissionProvider, Provider<GetReferrerProfile> settingsProvider) {
        this.profileProvider = profileProvider;
        this.userProvider = userProvider;
        this.locationProvider = locationProvider;
        this.permissionProvider = permissionProvider;
        this.settingsProvider = settingsProvider;
    }

    public static LocationPresenterFactory create(Provider<ObserveProfile> profileProvider, Provider<UpdateProfileAvatar2> userProvider, Provider<RequestPermissionUseCase> locationProvider, Provider<UpdateProfileMedia> permissionProvider, Provider<GetReferrerProfile> settingsProvider) {
        return new LocationPresenterFactory(profileProvider, userProvider, locationProvider, permissionProvider, settingsProvider);
    }

    /**
     * Can be called directly with ready objects, skipping the providers; the argument order is
     * ObserveProfile, UpdateProfileAvatar2, RequestPermissionUseCase, UpdateProfileMedia,
     * GetReferrerProfile, the same as the constructor.
     */
    public static AvatarPresenter newInstance(ObserveProfile profileProvider, UpdateProfileAvatar2 userProvider, RequestPermissionUseCase locationProvider, UpdateProfileMedia permissionProvider, GetReferrerProfile settingsProvider) {
        return new AvatarPresenter(profileProvider, userProvider, locationProvider, permissionProvider, settingsProvider);
    }

    @Override
    public AvatarPresenter get() {
        // Each provider is asked once per call, in field order; if any provider throws, no
        // presenter is built.
        return newInstance(profileProvider.get(), userProvider.get(), locationProvider.get(), permissionProvider.get(), settingsProvider.get());
    }
}
