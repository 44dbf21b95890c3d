/*
 * Wraps a remote.SearchApi from a provider in a new SearchRepositoryImpl. This factory keeps no
 * instance, so sharing depends on an outer wrapper.
 */
package com.velvabex.search.api.impl;

import com.velvabex.search.remote.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMapperFactory implements Factory<SearchRepositoryImpl> {
    private final Provider<SearchApi> sourceProvider;

    public SearchMapperFactory(Provider<SearchApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SearchMapperFactory create(Provider<SearchApi> sourceProvider) {
        return new SearchMapperFactory(sourceProvider);
    }

    public static SearchRepositoryImpl newInstance(SearchApi source) {
        return new SearchRepositoryImpl(source);
    }

    @Override
    public SearchRepositoryImpl get() {
        // The provider is asked again on every call, so each get() builds a separate
        // SearchRepositoryImpl.
        return newInstance(sourceProvider.get());
    }
}
