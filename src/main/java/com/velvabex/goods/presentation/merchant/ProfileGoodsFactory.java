/*
 * Builds a ContentOwnerPresenter from a GetProfile use case and a ProfileViewModelMapper, both
 * from the profile package, through Providers that are resolved only when get() runs.
 */
package com.velvabex.goods.presentation.merchant;

import com.velvabex.profile.presentation.mapper.ProfileViewModelMapper;
import com.velvabex.profile.usecase.GetProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileGoodsFactory implements Factory<ContentOwnerPresenter> {
    private final Provider<GetProfile> profileProvider;

    private final Provider<ProfileViewModelMapper> profilePresenterProvider;

    public ProfileGoodsFactory(Provider<GetProfile> profileProvider, Provider<ProfileViewModelMapper> profilePresenterProvider) {
        this.profileProvider = profileProvider;
        this.profilePresenterProvider = profilePresenterProvider;
    }

    /**
     * Calls profileProvider before profilePresenterProvider. If the first throws, the mapper
     * provider is never asked and no presenter is returned.
     */
    @Override
    public ContentOwnerPresenter get() {
        return newInstance(profileProvider.get(), profilePresenterProvider.get());
    }

    public static ProfileGoodsFactory create(Provider<GetProfile> profileProvider, Provider<ProfileViewModelMapper> profilePresenterProvider) {
        return new ProfileGoodsFactory(profileProvider, profilePresenterProvider);
    }

    /**
     * Direct construction path for callers that already hold both objects.
     */
    public static ContentOwnerPresenter newInstance(GetProfile profile, ProfileViewModelMapper profilePresenter) {
        return new ContentOwnerPresenter(profile, profilePresenter);
    }
}
