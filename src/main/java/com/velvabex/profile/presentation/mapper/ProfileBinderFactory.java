/*
 * Builds a new ProfileViewModelMapper around a NominationsMapper taken from a provider on every
 * get.
 */
package com.velvabex.profile.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBinderFactory implements Factory<ProfileViewModelMapper> {
    private final Provider<NominationsMapper> profileHelperProvider;

    public ProfileBinderFactory(Provider<NominationsMapper> profileHelperProvider) {
        this.profileHelperProvider = profileHelperProvider;
    }

    @Override
    public ProfileViewModelMapper get() {
        // Asks the provider for a helper on each call, so whether two mappers share a helper
        // depends on that provider.
        return createInstance(profileHelperProvider.get());
    }
    public static ProfileBinderFactory create(Provider<NominationsMapper> profileHelperProvider) {
        return new ProfileBinderFactory(profileHelperProvider);

    }

    /**
     * Static path for callers that already hold a helper and need no Provider.
     */
    public static ProfileViewModelMapper createInstance(NominationsMapper profileHelper) {
        return new ProfileViewModelMapper(profileHelper);
    }
}
