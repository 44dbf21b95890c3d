/*
 * Builds PostWithShowEntityMapper objects from a PostV3EntityMapper, imported from
 * feed.di.repository, and a ShowInfoEntityMapper, the type NestedLoaderFactory constructs.
 * NestedGraphFactory takes the resulting type as the first input of FeedItemEntityMapper. get()
 * resolves the PostV3EntityMapper provider first, then the show info provider, and hands both to
 * newInstance().
 */
package com.velvabex.feed.mapping.show;

import com.velvabex.feed.di.repository.PostV3EntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NestedRouterFactory implements Factory<PostWithShowEntityMapper>  {
    private final Provider<PostV3EntityMapper> postV3EntityMapperProvider;
    private final Provider<ShowInfoEntityMapper> showInfoEntityMapperProvider;

    public NestedRouterFactory(
            Provider<PostV3EntityMapper> postV3EntityMapperProvider,
            Provider<ShowInfoEntityMapper> showInfoEntityMapperProvider) {
        this.postV3EntityMapperProvider = postV3EntityMapperProvider;
        this.showInfoEntityMapperProvider = showInfoEntityMapperProvider;
    }

    @Override
    public PostWithShowEntityMapper get() {
        return newInstance(postV3EntityMapperProvider.get(), showInfoEntityMapperProvider.get());
    }

    public static NestedRouterFactory create(
            Provider<PostV3EntityMapper> postV3EntityMapperProvider,
            Provider<ShowInfoEntityMapper> showInfoEntityMapperProvider) {
        return new NestedRouterFactory(postV3EntityMapperProvider, showInfoEntityMapperProvider);
    }

    public static PostWithShowEntityMapper newInstance(
            PostV3EntityMapper postV3EntityMapper,
            ShowInfoEntityMapper showInfoEntityMapper) {
        // Arguments keep the constructor's order, post mapper before show info mapper; because the
        // two types differ, swapping them would not compile.
        return new PostWithShowEntityMapper(postV3EntityMapper, showInfoEntityMapper);
    }
}
