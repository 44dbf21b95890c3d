/*
 * Builds a data.repository.SearchRepository from three inputs: a ProfileApiModelMapper, a
 * SuggestionsApiModelMapper and an api.SearchRepository. Each input comes from its own provider.
 * The static create lets a component wire in providers, and newInstance lets callers that already
 * hold the three values build one directly.
 */
package com.velvabex.search.data;

import com.velvabex.search.di.factory.ProfileApiModelMapper;
import com.velvabex.search.di.factory.SuggestionsApiModelMapper;
import com.velvabex.search.data.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCaseFactory implements Factory<SearchRepository> {
    private final Provider<ProfileApiModelMapper> repositoryProvider;
    private final Provider<SuggestionsApiModelMapper> cacheProvider;
    /**
     * Supplies the api-package SearchRepository, which is the third constructor argument. It is a
     * different type from the data.repository SearchRepository this factory returns.
     */
    private final Provider<com.velvabex.search.api.SearchRepository> mapperProvider;

    public SearchUseCaseFactory(Provider<ProfileApiModelMapper> repositoryProvider, Provider<SuggestionsApiModelMapper> cacheProvider, Provider<com.velvabex.search.api.SearchRepository> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
    }

    public static SearchUseCaseFactory create(Provider<ProfileApiModelMapper> repositoryProvider, Provider<SuggestionsApiModelMapper> cacheProvider, Provider<com.velvabex.search.api.SearchRepository> mapperProvider) {
        return new SearchUseCaseFactory(repositoryProvider, cacheProvider, mapperProvider);
    }

    public static SearchRepository newInstance(ProfileApiModelMapper repository, SuggestionsApiModelMapper cache, com.velvabex.search.api.SearchRepository mapper) {
        return new SearchRepository(repository, cache, mapper);
    }

    @Override
    public SearchRepository get() {
        // Pulls one value from each provider in constructor order. If a provider throws, no
        // repository is built, and nothing is cached between calls.
        return newInstance(repositoryProvider.get(), cacheProvider.get(), mapperProvider.get());
    }
}
