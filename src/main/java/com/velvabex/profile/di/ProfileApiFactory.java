/*
 * Produces the ProfileService by passing a Retrofit from its provider to
 * ProfileModule.provideService and rejecting null. Each get() calls the module again, so the
 * single shared service in DaggerProfileComponent comes from its DoubleCheck wrapper.
 */
package com.velvabex.profile.di;

import com.velvabex.profile.api.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileApiFactory implements Factory<ProfileService> {
    private final Provider<Retrofit> retrofitProvider;

    public ProfileApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProfileService get() {
        return provideProfileApi(retrofitProvider.get());
    }

    /**
     * This method can be used without a factory instance when a Retrofit is already at hand.
     */
    public static ProfileService provideProfileApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(ProfileModule.provideService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProfileApiFactory(retrofitProvider);
    }
}
