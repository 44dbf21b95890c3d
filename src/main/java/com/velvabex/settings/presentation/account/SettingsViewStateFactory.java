/*
 * Supplies NewcomerShowPresenterImpl instances for Dagger from a follow use case, a profile feed
 * use case and a FeedItemMapper. The constructor stores the three providers. get() takes one value
 * from each and passes them to the static newInstance, the only call of the presenter constructor.
 * create() returns the provider-holding form without calling any provider.
 */
package com.velvabex.settings.presentation.account;

import com.velvabex.feed.domain.factory2.FollowProfile;
import com.velvabex.feed.domain.factory2.GetProfileFeed;
import com.velvabex.settings.presentation.mapper.FeedItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewStateFactory implements Factory<NewcomerShowPresenterImpl> {

    private final Provider<FollowProfile> feedProvider;
    private final Provider<GetProfileFeed> feedStateProvider;
    private final Provider<FeedItemMapper> routerProvider;

    public SettingsViewStateFactory(Provider<FollowProfile> feedProvider, Provider<GetProfileFeed> feedStateProvider, Provider<FeedItemMapper> routerProvider) {
        this.feedProvider = feedProvider;
        this.feedStateProvider = feedStateProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public NewcomerShowPresenterImpl get() {
        // Reads all three providers each time, in constructor order, so every call gives a
        // separate presenter; the factory keeps no state beyond its providers.
        return newInstance(feedProvider.get(), feedStateProvider.get(), routerProvider.get());
    }

    public static SettingsViewStateFactory create(Provider<FollowProfile> feedProvider, Provider<GetProfileFeed> feedStateProvider, Provider<FeedItemMapper> routerProvider) {
        return new SettingsViewStateFactory(feedProvider, feedStateProvider, routerProvider);
    }

    /**
     * Callable directly when the three values already exist; argument order must match the
     * presenter constructor.
     */
    public static NewcomerShowPresenterImpl newInstance(FollowProfile feedProvider, GetProfileFeed feedStateProvider, FeedItemMapper routerProvider) {
        return new NewcomerShowPresenterImpl(feedProvider, feedStateProvider, routerProvider);
    }
}
