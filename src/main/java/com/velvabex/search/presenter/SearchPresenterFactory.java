/*
 * Builds a SearchMediaUseCase from an api2.SearchApi, a ThreadExecutor and a PostExecutionThread.
 * Each get() asks all three providers and constructs a new use case, so any sharing of those
 * inputs comes from the providers themselves.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchMediaUseCase> {
    private final Provider<SearchApi> searchProvider;

    /**
     * Supplies the ThreadExecutor, passed second to the use case.
     */
    private final Provider<ThreadExecutor> locationProvider;

    private final Provider<PostExecutionThread> sessionProvider;

    public SearchPresenterFactory(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.searchProvider = searchProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SearchPresenterFactory create(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new SearchPresenterFactory(searchProvider, locationProvider, sessionProvider);
    }

    public static SearchMediaUseCase newInstance(SearchApi search, ThreadExecutor location, PostExecutionThread session) {
        return new SearchMediaUseCase(search, location, session);
    }

    @Override
    public SearchMediaUseCase get() {
        // A provider that throws here stops construction. Otherwise a distinct SearchMediaUseCase
        // is returned.
        return newInstance(searchProvider.get(), locationProvider.get(), sessionProvider.get());
    }
}
