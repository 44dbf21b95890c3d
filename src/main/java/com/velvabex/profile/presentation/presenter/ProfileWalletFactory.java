/*
 * Builds a ProfileShowPresenter from three providers, the feed-domain FollowProfile and
 * GetProfileFeed plus a ShowViewModelMapper, resolving each once per get in that order. Every call
 * returns a new presenter, and create mirrors the constructor.
 */
package com.velvabex.profile.presentation.presenter;

import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.show.presentation.factory.ShowViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileWalletFactory implements Factory<ProfileShowPresenter> {

    /**
     * All three provider types are also among the twelve that ProfileFeedPresenterFactory takes.
     */
    private final Provider<FollowProfile> followProfileProvider;

    private final Provider<GetProfileFeed> getProfileFeedProvider;

    private final Provider<ShowViewModelMapper> showViewModelMapperProvider;

    public ProfileWalletFactory(
            Provider<FollowProfile> followProfileProvider,
            Provider<GetProfileFeed> getProfileFeedProvider,
            Provider<ShowViewModelMapper> showViewModelMapperProvider) {
        this.followProfileProvider = followProfileProvider;
        this.getProfileFeedProvider = getProfileFeedProvider;
        this.showViewModelMapperProvider = showViewModelMapperProvider;
    }

    public static ProfileWalletFactory create(
            Provider<FollowProfile> followProfileProvider,
            Provider<GetProfileFeed> getProfileFeedProvider,
            Provider<ShowViewModelMapper> showViewModelMapperProvider) {
        return new ProfileWalletFactory(followProfileProvider, getProfileFeedProvider, showViewModelMapperProvider);
    }

    /**
     * Argument order follows the ProfileShowPresenter constructor; the three types are distinct,
     * so passing them in the wrong order fails to compile.
     */
    public static ProfileShowPresenter createInstance(
            FollowProfile followProfile,
            GetProfileFeed getProfileFeed,
            ShowViewModelMapper showViewModelMapper) {
        return new ProfileShowPresenter(followProfile, getProfileFeed, showViewModelMapper);
    }

    /**
     * Resolves the providers left to right: if getProfileFeedProvider throws,
     * followProfileProvider has already been called and showViewModelMapperProvider is not.
     */
    @Override
    public ProfileShowPresenter get() {
        return createInstance(
                followProfileProvider.get(),
                getProfileFeedProvider.get(),
                showViewModelMapperProvider.get());
    }
}
