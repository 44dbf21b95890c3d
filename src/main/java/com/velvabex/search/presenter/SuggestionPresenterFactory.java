/*
 * Builds a SearchByQueryUseCase from an api2.SearchApi, a ThreadExecutor and a
 * PostExecutionThread, each taken from its provider when get() runs. No result is cached, and
 * newInstance lets callers construct one directly from values they already hold.
 */
package com.velvabex.search.presenter;

import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.search.api2.SearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionPresenterFactory implements Factory<SearchByQueryUseCase> {
    private final Provider<SearchApi> searchProvider;

    /**
     * Supplies the ThreadExecutor, the second constructor argument. sessionProvider supplies the
     * third.
     */
    private final Provider<ThreadExecutor> locationProvider;

    private final Provider<PostExecutionThread> sessionProvider;

    public SuggestionPresenterFactory(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        this.searchProvider = searchProvider;
        this.locationProvider = locationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SuggestionPresenterFactory create(Provider<SearchApi> searchProvider, Provider<ThreadExecutor> locationProvider, Provider<PostExecutionThread> sessionProvider) {
        return new SuggestionPresenterFactory(searchProvider, locationProvider, sessionProvider);
    }

    public static SearchByQueryUseCase newInstance(SearchApi search, ThreadExecutor location, PostExecutionThread session) {
        return new SearchByQueryUseCase(search, location, session);
    }

    @Override
    public SearchByQueryUseCase get() {
        // Fetches the three values in constructor order on each call and builds a new use case
        // from them.
        return newInstance(searchProvider.get(), locationProvider.get(), sessionProvider.get());
    }
}
