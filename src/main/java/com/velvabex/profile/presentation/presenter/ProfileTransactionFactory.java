package com.velvabex.profile.presentation.presenter;

import com.velvabex.profile.usecase.FollowProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This FollowProfile is the type from com.velvabex.profile.domain.usecase, not the feed one used by
 * the other presenter factories; the two are not interchangeable.
 */
public final class ProfileTransactionFactory implements Factory<ProfileVerificationPresenter> {

    private final Provider<FollowProfile> followProfileProvider;

    public ProfileTransactionFactory(Provider<FollowProfile> followProfileProvider) {
        this.followProfileProvider = followProfileProvider;
    }

    public static ProfileTransactionFactory create(Provider<FollowProfile> followProfileProvider) {
        return new ProfileTransactionFactory(followProfileProvider);
    }

    public static ProfileVerificationPresenter createInstance(FollowProfile followProfile) {
        return new ProfileVerificationPresenter(followProfile);
    }

    /**
     * Builds a new ProfileVerificationPresenter on every call, with no caching.
     */
    @Override
    public ProfileVerificationPresenter get() {
        return createInstance(followProfileProvider.get());
    }
}
