/*
 * Builds a VerifyRequestMapper from a ProfileApiToEntityMapper and a ProfileMapper, taking each
 * from its own provider on every get(). Nothing is cached, so each request builds a new mapper.
 * Callers that want one shared instance must wrap this factory in a caching provider.
 */
package com.velvabex.timeline.feed.provider;

import com.velvabex.profile.mapper.ProfileApiToEntityMapper;
import com.velvabex.profile.mapper.ProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineUseCaseFactory implements Factory<VerifyRequestMapper> {
    private final Provider<ProfileApiToEntityMapper> profileProvider;
    private final Provider<ProfileMapper> settingsProvider;

    public TimelineUseCaseFactory(Provider<ProfileApiToEntityMapper> profileProvider, Provider<ProfileMapper> settingsProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public VerifyRequestMapper get() {
        return newInstance(profileProvider.get(), settingsProvider.get());
    }

    public static TimelineUseCaseFactory create(Provider<ProfileApiToEntityMapper> profileProvider, Provider<ProfileMapper> settingsProvider) {
        return new TimelineUseCaseFactory(profileProvider, settingsProvider);
    }

    /**
     * Argument order follows the VerifyRequestMapper constructor: the ProfileApiToEntityMapper
     * first, then the ProfileMapper.
     */
    public static VerifyRequestMapper newInstance(ProfileApiToEntityMapper profileFetching, ProfileMapper upToDate) {
        return new VerifyRequestMapper(profileFetching, upToDate);
    }
}
