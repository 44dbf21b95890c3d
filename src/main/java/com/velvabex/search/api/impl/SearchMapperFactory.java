package com.velvabex.search.api.impl;

import com.velvabex.search.data.remote.SearchRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMapperFactory implements Factory<SearchRepositoryImpl> {
    private final Provider<SearchRemote> sourceProvider;

    public SearchMapperFactory(Provider<SearchRemote> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SearchMapperFactory create(Provider<SearchRemote> sourceProvider) {
        return new SearchMapperFactory(sourceProvider);
    }

    public static SearchRepositoryImpl newInstance(SearchRemote source) {
        return new SearchRepositoryImpl(source);
    }

    @Override
    public SearchRepositoryImpl get() {
        return newInstance(sourceProvider.get());
    }
}
