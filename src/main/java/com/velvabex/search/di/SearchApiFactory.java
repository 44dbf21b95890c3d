/*
 * Turns a Retrofit from its provider into a SearchService via
 * SearchServiceModule.provideSearchService. get() repeats that on every call, so
 * DaggerSearchComponent wraps this factory in DoubleCheck to keep one service.
 */
package com.velvabex.search.di;

import com.velvabex.search.remote.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Factory<SearchService> {
    private final Provider<Retrofit> retrofitProvider;

    public SearchApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SearchApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new SearchApiFactory(retrofitProvider);
    }

    public static SearchService provideSearchApi(Retrofit retrofit) {
        // A null from the module method becomes a NullPointerException with this message instead
        // of a null service reaching callers.
        return Preconditions.checkNotNull(SearchServiceModule.provideSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchService get() {
        return provideSearchApi(retrofitProvider.get());
    }
}
